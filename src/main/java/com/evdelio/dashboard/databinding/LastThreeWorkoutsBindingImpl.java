/*
 * Binds a three-card recent-workouts panel. The first three entries of the dashboard view model's
 * workout-day LiveData go into three included workout-day item bindings. Three Boolean flags
 * (groupFirstTwo, groupLastTwo, groupAll) decide which cards merge behind a shared background with
 * separators and a center date. Each setter or observed change ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings later snapshots and clears those bits, recomputes only what
 * the changed inputs affect, updates the views and child bindings, then runs the children.
 * Lifecycle owner, invalidation and pending-binding checks are forwarded to all three children.
 */
package com.evdelio.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.evdelio.core.domain.model.WorkoutDay;
import com.evdelio.dashboard.BR;
import com.evdelio.dashboard.DashboardViewModel;
import com.evdelio.dashboard.R;
import com.evdelio.ui.CommonBindingAdaptersKt;

import java.util.Date;
import java.util.List;

/**
 * Bits in mDirtyFlags: 0x1 second, 0x2 workoutDays LiveData, 0x4 first, 0x8 third, 0x10
 * groupFirstTwo, 0x20 groupLastTwo, 0x40 dashboardVM, 0x80 groupAll, 0x100 full invalidation. Bits
 * from 0x200 up are set only inside executeBindings, to record which branch of a Boolean OR was
 * taken.
 */
public class LastThreeWorkoutsBindingImpl extends LastThreeWorkoutsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: index 0 is the root ConstraintLayout, 1 to 6 the tagged
        // backgrounds, separators and center dates, 7 to 9 the three included workout_day_item_new
        // layouts, and 10 the llGrouper frame found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"workout_day_item_new", "workout_day_item_new", "workout_day_item_new"},
            new int[] {7, 8, 9},
            new int[] {com.evdelio.dashboard.R.layout.workout_day_item_new,
                com.evdelio.dashboard.R.layout.workout_day_item_new,
                com.evdelio.dashboard.R.layout.workout_day_item_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llGrouper, 10);
    }

    public LastThreeWorkoutsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LastThreeWorkoutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, matching ids 0 to 3 handled in onFieldChange; the array
        // indices must line up with the slot layout built in the static block.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding) bindings[9]
            );
        // These tags were needed only by mapBindings to locate the views, so they are cleared once
        // the views are held in fields.
        this.container.setTag(null);
        this.firstBg.setTag(null);
        this.firstCenterDate.setTag(null);
        this.firstSeparator.setTag(null);
        this.secondBg.setTag(null);
        this.secondCenterDate.setTag(null);
        this.secondSeparator.setTag(null);
        setRootTag(root);
        // Starts with 0x100 set so the first executeBindings pass evaluates every input mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any finer bits, which is harmless because
                // 0x100 is part of every input mask (0x1b0, 0x190, 0x1a0, 0x142, 0x110), so the
                // next pass recomputes everything.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated too, because they keep their own dirty state.
        first.invalidateAll();
        second.invalidateAll();
        third.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, since executeBindings runs the children after
        // this binding.
        if (first.hasPendingBindings()) {
            return true;
        }
        if (second.hasPendingBindings()) {
            return true;
        }
        if (third.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare; a known id with a value of the wrong
        // type fails at the cast.
        if (BR.groupFirstTwo == variableId) {
            setGroupFirstTwo((java.lang.Boolean) variable);
        }
        else if (BR.groupLastTwo == variableId) {
            setGroupLastTwo((java.lang.Boolean) variable);
        }
        else if (BR.dashboardVM == variableId) {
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
     * Each setter stores the value, marks its own bit and requests a rebind; the views change only
     * when executeBindings runs. A null flag is read as false by safeUnbox.
     */
    public void setGroupFirstTwo(@Nullable java.lang.Boolean GroupFirstTwo) {
        this.mGroupFirstTwo = GroupFirstTwo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.groupFirstTwo);
        super.requestRebind();
    }
    public void setGroupLastTwo(@Nullable java.lang.Boolean GroupLastTwo) {
        this.mGroupLastTwo = GroupLastTwo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.groupLastTwo);
        super.requestRebind();
    }
    public void setDashboardVM(@Nullable com.evdelio.dashboard.DashboardViewModel DashboardVM) {
        this.mDashboardVM = DashboardVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.dashboardVM);
        super.requestRebind();
    }
    public void setGroupAll(@Nullable java.lang.Boolean GroupAll) {
        this.mGroupAll = GroupAll;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.groupAll);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        first.setLifecycleOwner(lifecycleOwner);
        second.setLifecycleOwner(lifecycleOwner);
        third.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0, 2 and 3 are the second, first and third child bindings; 1 is the
        // workoutDays LiveData registered in executeBindings. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSecond((com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding) object, fieldId);
            case 1 :
                return onChangeDashboardVMWorkoutDays((androidx.lifecycle.LiveData<java.util.List<com.evdelio.core.domain.model.WorkoutDay>>) object, fieldId);
            case 2 :
                return onChangeFirst((com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding) object, fieldId);
            case 3 :
                return onChangeThird((com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecond(com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding Second, int fieldId) {
        // Only BR._all marks the child as changed; a narrower property id returns false and
        // triggers no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardVMWorkoutDays(androidx.lifecycle.LiveData<java.util.List<com.evdelio.core.domain.model.WorkoutDay>> DashboardVMWorkoutDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirst(com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding First, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThird(com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding Third, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during binding sets a fresh bit
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean groupLastTwoBooleanTrueGroupAll = false;
        List<WorkoutDay> dashboardVMWorkoutDaysGetValue = null;
        Date dashboardVMWorkoutDays1Date = null;
        WorkoutDay dashboardVMWorkoutDays0 = null;
        WorkoutDay dashboardVMWorkoutDays2 = null;
        boolean groupFirstTwoBooleanTrueGroupLastTwo = false;
        boolean GroupLastTwoBooleanTrueGroupAll1 = false;
        java.lang.Boolean groupFirstTwo = mGroupFirstTwo;
        boolean groupFirstTwoBoolean = false;
        WorkoutDay dashboardVMWorkoutDays1 = null;
        LiveData<List<WorkoutDay>> dashboardVMWorkoutDays = null;
        java.lang.Boolean groupLastTwo = mGroupLastTwo;
        boolean groupLastTwoBoolean = false;
        DashboardViewModel dashboardVM = mDashboardVM;
        boolean GroupFirstTwoBooleanTrueGroupLastTwoBooleanTrueGroupAll1 = false;
        boolean groupFirstTwoBooleanTrueGroupAll = false;
        boolean groupAllBooleanTrueGroupLastTwo = false;
        java.lang.Boolean groupAll = mGroupAll;
        boolean GroupFirstTwoBooleanTrueGroupAll1 = false;
        Date dashboardVMWorkoutDays2Date = null;
        boolean groupAllBoolean = false;

        // Runs when any grouping flag or full invalidation is dirty. groupFirstTwo is unboxed
        // first because it short-circuits the ORs below; the branch taken is recorded as 0x400 or
        // 0x200 for the three-way OR and as 0x40000 or 0x20000 for the first-card OR.
        if ((dirtyFlags & 0x1b0L) != 0) {
            groupFirstTwoBoolean = ViewDataBinding.safeUnbox(groupFirstTwo);
            if ((dirtyFlags & 0x1b0L) != 0) {
                if(groupFirstTwoBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if(groupFirstTwoBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // When groupLastTwo or groupAll changed, both are unboxed here; otherwise each is unboxed
        // further down only if an OR actually needs it.
        if ((dirtyFlags & 0x1a0L) != 0) {
            groupLastTwoBoolean = ViewDataBinding.safeUnbox(groupLastTwo);
            groupAllBoolean = ViewDataBinding.safeUnbox(groupAll);
            if ((dirtyFlags & 0x1a0L) != 0) {
                if(groupLastTwoBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if(groupAllBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Runs on a new view model, a LiveData emission or full invalidation.
        if ((dirtyFlags & 0x142L) != 0) {
            if (dashboardVM != null) {
                dashboardVMWorkoutDays = dashboardVM.getWorkoutDays();
            }
            // Moves the observer to the current LiveData, or drops it when there is none, so a
            // later emission reaches onFieldChange with id 1; emissions arrive only while a
            // lifecycle owner is set.
            updateLiveDataRegistration(1, dashboardVMWorkoutDays);
            if (dashboardVMWorkoutDays != null) {
                dashboardVMWorkoutDaysGetValue = dashboardVMWorkoutDays.getValue();
            }
            // With a two-day list, item 2 and its date stay null; with a null list every card gets
            // a null item.
            if (dashboardVMWorkoutDaysGetValue != null) {
                // getFromList yields null for indices outside the list
                dashboardVMWorkoutDays0 = getFromList(dashboardVMWorkoutDaysGetValue, 0);
                dashboardVMWorkoutDays2 = getFromList(dashboardVMWorkoutDaysGetValue, 2);
                dashboardVMWorkoutDays1 = getFromList(dashboardVMWorkoutDaysGetValue, 1);
            }
            if (dashboardVMWorkoutDays2 != null) {
                dashboardVMWorkoutDays2Date = dashboardVMWorkoutDays2.getDate();
            }
            if (dashboardVMWorkoutDays1 != null) {
                dashboardVMWorkoutDays1Date = dashboardVMWorkoutDays1.getDate();
            }
        }
        // 0x200 means groupFirstTwo is false, so groupLastTwo decides groupFirstTwo ||
        // groupLastTwo; this covers a pass where only groupFirstTwo changed and the block above
        // skipped groupLastTwo.
        if ((dirtyFlags & 0x200L) != 0) {
            groupLastTwoBoolean = ViewDataBinding.safeUnbox(groupLastTwo);
            if ((dirtyFlags & 0x1a0L) != 0) {
                if(groupLastTwoBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x20000 means groupFirstTwo is false in the first-card OR, so groupAll has to be read
        // even when only groupFirstTwo changed.
        if ((dirtyFlags & 0x20000L) != 0) {
            groupAllBoolean = ViewDataBinding.safeUnbox(groupAll);
            if ((dirtyFlags & 0x1a0L) != 0) {
                if(groupAllBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
                // For example, groupFirstTwo null and groupLastTwo true: safeUnbox gives false, so
                // the result falls to groupLastTwo and is true.
                groupFirstTwoBooleanTrueGroupLastTwo = ((groupFirstTwoBoolean) ? (true) : (groupLastTwoBoolean));
            if ((dirtyFlags & 0x1b0L) != 0) {
                if(groupFirstTwoBooleanTrueGroupLastTwo) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
                // The first card merges when groupFirstTwo or groupAll holds; the negation drives
                // its showDate and isSingle flags.
                GroupFirstTwoBooleanTrueGroupAll1 = ((groupFirstTwoBoolean) ? (true) : (groupAllBoolean));
                groupFirstTwoBooleanTrueGroupAll = !(GroupFirstTwoBooleanTrueGroupAll1);
        }
        // 0x2000 (first two not grouped) or 0x800 (last two not grouped) leaves groupAll as the
        // deciding operand, so it is unboxed here if it was skipped earlier.
        if ((dirtyFlags & 0x2800L) != 0) {
            groupAllBoolean = ViewDataBinding.safeUnbox(groupAll);
            if ((dirtyFlags & 0x1a0L) != 0) {
                if(groupAllBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                // The second background and center date, and the third card's merge, depend on
                // groupLastTwo or groupAll.
                GroupLastTwoBooleanTrueGroupAll1 = ((groupLastTwoBoolean) ? (true) : (groupAllBoolean));
                groupLastTwoBooleanTrueGroupAll = !(GroupLastTwoBooleanTrueGroupAll1);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
                // The second card stands alone only when none of the three flags is set.
                boolean groupFirstTwoBooleanTrueGroupLastTwoBooleanTrueGroupAll = ((groupFirstTwoBooleanTrueGroupLastTwo) ? (true) : (groupAllBoolean));
                GroupFirstTwoBooleanTrueGroupLastTwoBooleanTrueGroupAll1 = !(groupFirstTwoBooleanTrueGroupLastTwoBooleanTrueGroupAll);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                // Same value as the OR above with operands swapped; it drives the second
                // separator.
                groupAllBooleanTrueGroupLastTwo = ((groupAllBoolean) ? (true) : (groupLastTwoBoolean));
        }

        if ((dirtyFlags & 0x142L) != 0) {
            // Cards take list items 0, 1 and 2 in order.
            this.first.setItem(dashboardVMWorkoutDays0);
            // the date between two grouped cards belongs to the later card
            CommonBindingAdaptersKt.dateTextShortOrToday(this.firstCenterDate, dashboardVMWorkoutDays1Date);
            this.second.setItem(dashboardVMWorkoutDays1);
            CommonBindingAdaptersKt.dateTextShortOrToday(this.secondCenterDate, dashboardVMWorkoutDays2Date);
            this.third.setItem(dashboardVMWorkoutDays2);
        }
        // For example, with groupAll true and the others false, all three cards get showDate and
        // isSingle false, both backgrounds and separators show, firstCenterDate is hidden and
        // secondCenterDate is shown.
        if ((dirtyFlags & 0x190L) != 0) {
            this.first.setShowDate(groupFirstTwoBooleanTrueGroupAll);
            this.first.setIsSingle(groupFirstTwoBooleanTrueGroupAll);
            CommonBindingAdaptersKt.visible(this.firstBg, GroupFirstTwoBooleanTrueGroupAll1);
            CommonBindingAdaptersKt.visible(this.firstSeparator, GroupFirstTwoBooleanTrueGroupAll1);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The first center date depends on groupFirstTwo alone, so groupAll by itself does not
            // show it.
            CommonBindingAdaptersKt.visible(this.firstCenterDate, groupFirstTwoBoolean);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            this.second.setShowDate(GroupFirstTwoBooleanTrueGroupLastTwoBooleanTrueGroupAll1);
            this.second.setIsSingle(GroupFirstTwoBooleanTrueGroupLastTwoBooleanTrueGroupAll1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            CommonBindingAdaptersKt.visible(this.secondBg, GroupLastTwoBooleanTrueGroupAll1);
            CommonBindingAdaptersKt.visible(this.secondCenterDate, GroupLastTwoBooleanTrueGroupAll1);
            CommonBindingAdaptersKt.visible(this.secondSeparator, groupAllBooleanTrueGroupLastTwo);
            this.third.setShowDate(groupLastTwoBooleanTrueGroupAll);
            this.third.setIsSingle(groupLastTwoBooleanTrueGroupAll);
        }
        // Children bind now, after their variables were set above, so the whole panel updates in
        // one pass.
        executeBindingsOn(first);
        executeBindingsOn(second);
        executeBindingsOn(third);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
