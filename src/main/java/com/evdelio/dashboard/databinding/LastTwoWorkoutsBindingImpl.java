/*
 * Binds a layout that shows up to two workout days, feeding elements 0 and 1 of the view model's
 * workoutDays LiveData list into two included day-item bindings and switching a grouped
 * presentation on the groupAll flag. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits, recomputes just the blocks
 * whose bits are set, and then runs the included bindings. The constructor must end with
 * invalidateAll so that the first pass fills every view.
 */
package com.evdelio.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.dashboard.BR;
import com.evdelio.dashboard.R;

/**
 * Holds the dashboardVM model and the groupAll flag inherited from its base class, and decides
 * what to recompute from the bits in mDirtyFlags.
 */
public class LastTwoWorkoutsBindingImpl extends LastTwoWorkoutsBinding  {

    /**
     * Seven binding slots in all. The root layout at slot 0 includes the same day-item layout
     * twice, and those two includes land in slots 5 and 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The parallel arrays give, for each include, its tag name, its slot in the bindings array
        // and its layout resource. The constructor then passes slots 5 and 6 to the base class as
        // the two included bindings.
        sIncludes.setIncludes(0, 
            new String[] {"workout_day_item_new", "workout_day_item_new"},
            new int[] {5, 6},
            new int[] {R.layout.workout_day_item_new, R.layout.workout_day_item_new});
        // No extra views are looked up by id; only the slots that mapBindings fills are used.
        sViewsWithIds = null;
    }

    public LastTwoWorkoutsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 7-slot array, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LastTwoWorkoutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: the workoutDays LiveData in slot 0 and the
        // two included bindings in slots 1 and 2, matching the cases in onFieldChange. The casts
        // depend on the slot order set in sIncludes.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding) bindings[6]
            );
        // Clears the tags used to find views during mapping, now that those views are held in
        // fields.
        this.container.setTag(null);
        this.firstBg.setTag(null);
        this.firstCenterDate.setTag(null);
        this.firstSeparator.setTag(null);
        this.llGrouper.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view returns it.
        setRootTag(root);
        // Replaces the all-ones start value with the full-pass bit and schedules the first rebind;
        // without this call no rebind would be scheduled.
        invalidateAll();
    }

    /**
     * Bit 0x20 is in both masks used by executeBindings (0x29 and 0x30), so this one bit
     * recomputes every expression. Assigning instead of OR-ing clears any other pending bits. The
     * included bindings are invalidated as well because they keep their own dirty flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        first.invalidateAll();
        second.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set, or if either included binding
     * does.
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
        if (second.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for an id this layout does not use, so callers can
     * tell the value was ignored. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dashboardVM == variableId) {
            setDashboardVM((com.evdelio.dashboard.DashboardViewModel) variable);
        }
        else if (BR.groupAll == variableId) {
            setGroupAll((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x8 is set, so the next executeBindings reads the new value.
     * Bit 0x8 falls in mask 0x29, so the list items are read again.
     */
    @Override
    public void setDashboardVM(@Nullable com.evdelio.dashboard.DashboardViewModel DashboardVM) {
        this.mDashboardVM = DashboardVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dashboardVM);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls only in mask 0x30, so a new groupAll value reruns just the grouping block and
     * leaves the list items alone.
     */
    @Override
    public void setGroupAll(@Nullable java.lang.Boolean GroupAll) {
        this.mGroupAll = GroupAll;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.groupAll);
        super.requestRebind();
    }

    /**
     * Passes the owner to both included bindings so any LiveData they observe follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        first.setLifecycleOwner(lifecycleOwner);
        second.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The id is the registration slot: 0 for the LiveData registered in executeBindings, 1 and 2
     * for the included bindings. A true result makes the framework request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardVMWorkoutDays((androidx.lifecycle.LiveData<java.util.List<com.evdelio.core.domain.model.WorkoutDay>>) object, fieldId);
            case 1 :
                return onChangeFirst((com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding) object, fieldId);
            case 2 :
                return onChangeSecond((com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData updates arrive with BR._all, so each one sets bit 0x1, and the 0x29 block reloads
     * both items.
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
     * Only a whole-binding change (BR._all) sets bit 0x2. Changes to a single property return
     * false and leave the flags as they are.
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
     * Follows the same rule as onChangeFirst, using bit 0x4 for the second item.
     */
    private boolean onChangeSecond(com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding Second, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a change that arrives during the pass
     * sets bits for the next pass instead of being lost. Every local starts as null, false or 0,
     * so a missing model, LiveData, list or element binds null. Views are written only after all
     * values are read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.evdelio.core.domain.model.WorkoutDay>> dashboardVMWorkoutDays = null;
        com.evdelio.core.domain.model.WorkoutDay dashboardVMWorkoutDays1 = null;
        com.evdelio.dashboard.DashboardViewModel dashboardVM = mDashboardVM;
        int groupAllViewVISIBLEViewINVISIBLE = 0;
        java.util.Date dashboardVMWorkoutDays1Date = null;
        java.util.List<com.evdelio.core.domain.model.WorkoutDay> dashboardVMWorkoutDaysGetValue = null;
        com.evdelio.core.domain.model.WorkoutDay dashboardVMWorkoutDays0 = null;
        java.lang.Boolean groupAll = mGroupAll;
        boolean GroupAll1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxGroupAll = false;

        // This block runs for bits 0x1, 0x8 or 0x20: a list update, a new model, or a full pass.
        if ((dirtyFlags & 0x29L) != 0) {


                if (dashboardVM != null) {
                    // read dashboardVM.workoutDays
                    dashboardVMWorkoutDays = dashboardVM.getWorkoutDays();
                }
            // Registering slot 0 on every pass, even with null, replaces the earlier registration.
            // Swapping the model therefore stops updates from the old LiveData.
            updateLiveDataRegistration(0, dashboardVMWorkoutDays);


                if (dashboardVMWorkoutDays != null) {
                    // read dashboardVM.workoutDays.getValue()
                    dashboardVMWorkoutDaysGetValue = dashboardVMWorkoutDays.getValue();
                }


                // getFromList returns null for an index past the end of the list. A one-item list
                // yields an item at index 0 and null at index 1; an empty list yields null for
                // both.
                if (dashboardVMWorkoutDaysGetValue != null) {
                    // read dashboardVM.workoutDays.getValue().get(1)
                    dashboardVMWorkoutDays1 = getFromList(dashboardVMWorkoutDaysGetValue, 1);
                    // read dashboardVM.workoutDays.getValue().get(0)
                    dashboardVMWorkoutDays0 = getFromList(dashboardVMWorkoutDaysGetValue, 0);
                }


                // Only element 1's date is read here; it feeds the centre date text below.
                if (dashboardVMWorkoutDays1 != null) {
                    // read dashboardVM.workoutDays.getValue().get(1).date
                    dashboardVMWorkoutDays1Date = dashboardVMWorkoutDays1.getDate();
                }
        }
        // This block runs for bits 0x10 or 0x20. safeUnbox and the null check both make a null
        // groupAll act as false.
        if ((dirtyFlags & 0x30L) != 0) {

                if (groupAll != null) {
                    // read ViewDataBinding.safeUnbox(groupAll)
                    androidxDatabindingViewDataBindingSafeUnboxGroupAll = androidx.databinding.ViewDataBinding.safeUnbox(groupAll);
                }
            if ((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxGroupAll) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !ViewDataBinding.safeUnbox(groupAll)
                GroupAll1 = !androidxDatabindingViewDataBindingSafeUnboxGroupAll;
                // read !ViewDataBinding.safeUnbox(groupAll) ? View.INVISIBLE : View.VISIBLE
                groupAllViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxGroupAll) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Views change under the same mask as the reads above. The included bindings take the new
        // items into their views in executeBindingsOn at the end of this method.
        if ((dirtyFlags & 0x29L) != 0) {

                this.first.setItem(dashboardVMWorkoutDays0);
            // The centre date shows element 1's date, and receives null when the list has no
            // second element.
            com.evdelio.ui.CommonBindingAdaptersKt.dateTextShortOrToday(this.firstCenterDate, dashboardVMWorkoutDays1Date);
                this.second.setItem(dashboardVMWorkoutDays1);
        }
        // Example: with groupAll true, both items get showDate and isSingle false, the background,
        // centre date and separator get present(true), and llGrouper becomes VISIBLE. With
        // groupAll false or null, the items get true, the views get present(false), and llGrouper
        // becomes INVISIBLE, which hides it but keeps its space.
        if ((dirtyFlags & 0x30L) != 0) {

                this.first.setShowDate(GroupAll1);
                this.first.setIsSingle(GroupAll1);
                com.evdelio.ui.CommonBindingAdaptersKt.present(this.firstBg, androidxDatabindingViewDataBindingSafeUnboxGroupAll);
                com.evdelio.ui.CommonBindingAdaptersKt.present(this.firstCenterDate, androidxDatabindingViewDataBindingSafeUnboxGroupAll);
                com.evdelio.ui.CommonBindingAdaptersKt.present(this.firstSeparator, androidxDatabindingViewDataBindingSafeUnboxGroupAll);
                this.llGrouper.setVisibility(groupAllViewVISIBLEViewINVISIBLE);
                this.second.setShowDate(GroupAll1);
                this.second.setIsSingle(GroupAll1);
        }
        // Runs the included bindings after their variables were set above, so item and flag
        // changes reach their views in this same pass rather than the next.
        executeBindingsOn(first);
        executeBindingsOn(second);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces that with 0x20
     * before any pass. Each read and write in the methods here holds the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardVM.workoutDays
        flag 1 (0x2L): first
        flag 2 (0x4L): second
        flag 3 (0x8L): dashboardVM
        flag 4 (0x10L): groupAll
        flag 5 (0x20L): null
        flag 6 (0x40L): !groupAll
        flag 7 (0x80L): groupAll
    flag mapping end*/
}
