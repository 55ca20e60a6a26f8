/*
 * Binds the single-workout layout. It feeds element 0 of the view model's workoutDays LiveData
 * list into one included day-item binding and fixes that item to show its date as a single entry.
 * Setters and the change callback mark bits in mDirtyFlags and request a rebind; executeBindings
 * copies and clears the bits, reruns the affected blocks, and then runs the included binding. The
 * constructor ends with invalidateAll so that the first pass sets everything.
 */
package com.evdelio.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.dashboard.BR;
import com.evdelio.dashboard.R;

public class LastWorkoutBindingImpl extends LastWorkoutBinding  {

    /**
     * Two binding slots: the root at 0 and the included day-item layout at 1, which is passed to
     * the base constructor as first.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"workout_day_item_new"},
            new int[] {1},
            new int[] {R.layout.workout_day_item_new});
        // No extra views are mapped by id.
        sViewsWithIds = null;
    }

    public LastWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LastWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases in onFieldChange: the workoutDays
        // LiveData at 0 and first at 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit 0x8 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Bit 0x8 is in both masks used by executeBindings (0xd and 0x8). On its own it reloads the
     * item and applies the fixed showDate and isSingle values again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        first.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set, or if the included binding has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (first.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.dashboardVM is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dashboardVM == variableId) {
            setDashboardVM((com.evdelio.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in mask 0xd, so a new model causes its workoutDays to be read again on the next
     * pass.
     */
    @Override
    public void setDashboardVM(@Nullable com.evdelio.dashboard.DashboardViewModel DashboardVM) {
        this.mDashboardVM = DashboardVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dashboardVM);
        super.requestRebind();
    }

    /**
     * The included binding receives the same owner, so its LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        first.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes by registration slot. A true result makes the framework request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardVMWorkoutDays((androidx.lifecycle.LiveData<java.util.List<com.evdelio.core.domain.model.WorkoutDay>>) object, fieldId);
            case 1 :
                return onChangeFirst((com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData updates arrive with BR._all and set bit 0x1, which is in mask 0xd.
     */
    private boolean onChangeDashboardVMWorkoutDays(androidx.lifecycle.LiveData<java.util.List<com.evdelio.core.domain.model.WorkoutDay>> DashboardVMWorkoutDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-binding change sets bit 0x2. Changes to a single property return false.
     */
    private boolean onChangeFirst(com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding First, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing under the lock keeps changes made during the pass for the next one. A
     * null model, LiveData or list, or an empty list, leaves the item null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.evdelio.core.domain.model.WorkoutDay>> dashboardVMWorkoutDays = null;
        com.evdelio.core.domain.model.WorkoutDay dashboardVMWorkoutDays0 = null;
        com.evdelio.dashboard.DashboardViewModel dashboardVM = mDashboardVM;
        java.util.List<com.evdelio.core.domain.model.WorkoutDay> dashboardVMWorkoutDaysGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {


                if (dashboardVM != null) {
                    // read dashboardVM.workoutDays
                    dashboardVMWorkoutDays = dashboardVM.getWorkoutDays();
                }
            // Registering slot 0 again on each pass drops the old LiveData when the model is
            // swapped, and registering null removes the observation entirely.
            updateLiveDataRegistration(0, dashboardVMWorkoutDays);


                if (dashboardVMWorkoutDays != null) {
                    // read dashboardVM.workoutDays.getValue()
                    dashboardVMWorkoutDaysGetValue = dashboardVMWorkoutDays.getValue();
                }


                // For an empty list, getFromList returns null, so the item is bound as null
                // instead of throwing.
                if (dashboardVMWorkoutDaysGetValue != null) {
                    // read dashboardVM.workoutDays.getValue().get(0)
                    dashboardVMWorkoutDays0 = getFromList(dashboardVMWorkoutDaysGetValue, 0);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                this.first.setItem(dashboardVMWorkoutDays0);
        }
        // These values are constants, so they are set only on a full pass (bit 0x8) and not when
        // the model or the list changes.
        if ((dirtyFlags & 0x8L) != 0) {

                this.first.setShowDate(true);
                this.first.setIsSingle(true);
        }
        // Runs the included binding after its item is set, so the new item reaches its views in
        // this same pass.
        executeBindingsOn(first);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces that with 0x8
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardVM.workoutDays
        flag 1 (0x2L): first
        flag 2 (0x4L): dashboardVM
        flag 3 (0x8L): null
    flag mapping end*/
}
