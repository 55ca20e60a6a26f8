/*
 * Binds a layout of four workout-day rows, with the backgrounds, separators and center dates
 * between them, to a dashboard view model and six nullable Boolean grouping flags. Each setter
 * stores its value, sets one dirty bit under the instance lock and requests a rebind. Changes
 * reported by the four included row bindings or by the view model's workout-day LiveData reach
 * onFieldChange, which only marks bits. executeBindings then copies and clears the bits, gives
 * rows 0 to 3 the list entries at those indexes, and turns the flags into date, single and
 * visibility settings before running the row bindings.
 */
package com.evdelio.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.dashboard.BR;
import com.evdelio.dashboard.R;

/**
 * Each row is an included WorkoutDayItemNewBinding, so this class forwards invalidation, pending
 * checks and lifecycle owner to all four rows as well as handling its own views.
 */
public class LastFourWorkoutsBindingImpl extends LastFourWorkoutsBinding {

    /**
     * Root slot 0 holds four includes of the same item layout, placed at binding slots 10 to 13.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression; llGrouper and llGrouper2 get slots 14 and 15 only
     * so the superclass constructor can receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the total slot count, one past the highest slot 15, and must equal the count
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"workout_day_item_new", "workout_day_item_new", "workout_day_item_new", "workout_day_item_new"},
            new int[] {10, 11, 12, 13},
            new int[] {R.layout.workout_day_item_new,
                R.layout.workout_day_item_new,
                R.layout.workout_day_item_new,
                R.layout.workout_day_item_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llGrouper, 14);
        sViewsWithIds.put(R.id.llGrouper2, 15);
    }

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark the fourth, first, third and second rows, and 0x10 marks the
     * LiveData. Bits 0x20 to 0x800 mark the variables and 0x1000 a full invalidation. Bits from
     * 0x2000 upward are only set on the local copy in executeBindings to record which branch a
     * flag took. For example, setGroupAll sets 0x800.
     */
    private long mDirtyFlags = -1L;

    public LastFourWorkoutsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View view) {
        // mapBindings walks the inflated view into a 16-entry array using sIncludes and
        // sViewsWithIds; the private constructor then casts each entry to its view or binding
        // type.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }
    private LastFourWorkoutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View view, Object[] bindings) {
        // 5 is the number of local field ids, 0 to 4, that onFieldChange dispatches on.
        super(bindingComponent, view, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding) bindings[12]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that were used to locate these views during mapping, so they carry no
        // leftover tag values.
        this.container.setTag(null);
        this.firstBg.setTag(null);
        this.firstCenterDate.setTag(null);
        this.firstSeparator.setTag(null);
        this.secondBg.setTag(null);
        this.secondCenterDate.setTag(null);
        this.secondSeparator.setTag(null);
        this.thirdBg.setTag(null);
        this.thirdCenterDate.setTag(null);
        this.thirdSeparator.setTag(null);
        setRootTag(view);
        // Marks everything dirty and schedules the first full bind, so the views are filled before
        // any setter is called.
        invalidateAll();
    }

    /**
     * Assigning 0x1000 rather than OR-ing it replaces any pending bits; this is safe because
     * 0x1000 appears in every mask tested in executeBindings, so every output is recomputed
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The row bindings are invalidated too, so they rebind fully when executeBindingsOn runs
        // them at the end of executeBindings.
        fourth.invalidateAll();
        third.invalidateAll();
        second.invalidateAll();
        first.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit, or if any of the four row bindings has
     * pending work, checked in the order fourth, third, second, first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fourth.hasPendingBindings()) {
            return true;
        }
        if (third.hasPendingBindings()) {
            return true;
        }
        if (second.hasPendingBindings()) {
            return true;
        }
        if (first.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a BR id to its typed setter and returns false for ids this layout does not use. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.groupLastThree == variableId) {
            setGroupLastThree((java.lang.Boolean) variable);
        }
        else if (BR.groupLastTwo == variableId) {
            setGroupLastTwo((java.lang.Boolean) variable);
        }
        else if (BR.groupMiddle == variableId) {
            setGroupMiddle((java.lang.Boolean) variable);
        }
        else if (BR.groupFirstTwo == variableId) {
            setGroupFirstTwo((java.lang.Boolean) variable);
        }
        else if (BR.groupFirstThree == variableId) {
            setGroupFirstThree((java.lang.Boolean) variable);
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
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * listeners of that BR property, then request a rebind. Bit 0x20 feeds the fourth row's flags,
     * the third background and separator, the second row's date and single settings, the second
     * background and separator, and the third row's single setting.
     */
    @Override
    public void setGroupLastThree(@Nullable java.lang.Boolean GroupLastThree) {
        this.mGroupLastThree = GroupLastThree;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.groupLastThree);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds the fourth row's flags, the third background and separator, the third row's
     * date and single settings, and thirdCenterDate's visibility.
     */
    @Override
    public void setGroupLastTwo(@Nullable java.lang.Boolean GroupLastTwo) {
        this.mGroupLastTwo = GroupLastTwo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.groupLastTwo);
        super.requestRebind();
    }
    /**
     * Bit 0x80 feeds secondCenterDate, the second row's date and single settings, the second
     * background and separator, and the third row's date and single settings.
     */
    @Override
    public void setGroupMiddle(@Nullable java.lang.Boolean GroupMiddle) {
        this.mGroupMiddle = GroupMiddle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.groupMiddle);
        super.requestRebind();
    }
    /**
     * Bit 0x100 feeds the first row's flags, the first background and separator, firstCenterDate's
     * visibility, and the second row's date and single settings.
     */
    @Override
    public void setGroupFirstTwo(@Nullable java.lang.Boolean GroupFirstTwo) {
        this.mGroupFirstTwo = GroupFirstTwo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.groupFirstTwo);
        super.requestRebind();
    }
    /**
     * Bit 0x200 feeds the first row's flags, the first background and separator, the second
     * background and separator, the second row's single setting, and the third row's date and
     * single settings.
     */
    @Override
    public void setGroupFirstThree(@Nullable java.lang.Boolean GroupFirstThree) {
        this.mGroupFirstThree = GroupFirstThree;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.groupFirstThree);
        super.requestRebind();
    }
    /**
     * Bit 0x400 sits only in mask 0x1410, so swapping the view model re-reads its workout-day
     * LiveData, re-registers the observation and reassigns all four rows and center-date texts.
     */
    @Override
    public void setDashboardVM(@Nullable com.evdelio.dashboard.DashboardViewModel DashboardVM) {
        this.mDashboardVM = DashboardVM;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.dashboardVM);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is part of every flag-driven mask, because groupAll joins each of the OR chains.
     */
    @Override
    public void setGroupAll(@Nullable java.lang.Boolean GroupAll) {
        this.mGroupAll = GroupAll;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.groupAll);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each row binding so that LiveData inside the rows is observed with the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fourth.setLifecycleOwner(lifecycleOwner);
        third.setLifecycleOwner(lifecycleOwner);
        second.setLifecycleOwner(lifecycleOwner);
        first.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0 to 3 are the row bindings and 4 is the workout-day LiveData; an unknown id
     * returns false so no rebind is caused.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFourth((com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding) object, fieldId);
            case 1 :
                return onChangeFirst((com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding) object, fieldId);
            case 2 :
                return onChangeThird((com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding) object, fieldId);
            case 3 :
                return onChangeSecond((com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding) object, fieldId);
            case 4 :
                return onChangeWorkoutDays((androidx.lifecycle.LiveData<java.util.List<com.evdelio.core.domain.model.WorkoutDay>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change sets bit 0x1; any other fieldId returns false. Bits 0x1 to 0x8 enter
     * no mask in executeBindings, so their effect here is to make hasPendingBindings return true.
     */
    private boolean onChangeFourth(com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding FourthObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirst(com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding FirstObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThird(com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding ThirdObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecond(com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding SecondObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in mask 0x1410, so a new list value re-reads the list and reassigns the rows and
     * the center-date texts.
     */
    private boolean onChangeWorkoutDays(androidx.lifecycle.LiveData<java.util.List<com.evdelio.core.domain.model.WorkoutDay>> WorkoutDaysObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a setter that runs during this pass sets bits
     * for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A block that is skipped leaves these defaults unused, because each write block below
        // uses the same mask as the block that computes its value.
        java.util.List<com.evdelio.core.domain.model.WorkoutDay> workoutDaysGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.evdelio.core.domain.model.WorkoutDay>> workoutDays = null;
        com.evdelio.core.domain.model.WorkoutDay workoutDaysGetValue0 = null;
        com.evdelio.core.domain.model.WorkoutDay workoutDaysGetValue1 = null;
        com.evdelio.core.domain.model.WorkoutDay workoutDaysGetValue2 = null;
        com.evdelio.core.domain.model.WorkoutDay workoutDaysGetValue3 = null;
        java.util.Date workoutDaysGetValue1DateGetDate = null;
        java.util.Date workoutDaysGetValue2DateGetDate = null;
        java.util.Date workoutDaysGetValue3DateGetDate = null;
        java.lang.Boolean groupLastThree = mGroupLastThree;
        java.lang.Boolean groupLastTwo = mGroupLastTwo;
        java.lang.Boolean groupMiddle = mGroupMiddle;
        java.lang.Boolean groupFirstTwo = mGroupFirstTwo;
        java.lang.Boolean groupFirstThree = mGroupFirstThree;
        java.lang.Boolean groupAll = mGroupAll;
        com.evdelio.dashboard.DashboardViewModel dashboardVM = mDashboardVM;
        boolean groupLastThreeBooleanTrue = false;
        boolean groupLastTwoBooleanTrue = false;
        boolean groupMiddleBooleanTrue = false;
        boolean groupFirstTwoBooleanTrue = false;
        boolean groupFirstThreeBooleanTrue = false;
        boolean groupAllBooleanTrue = false;
        boolean groupFirstTwoBooleanTrueGroupMiddle = false;
        boolean groupFirstTwoBooleanTrueGroupFirstThree = false;
        boolean groupFirstTwoBooleanTrueGroupMiddleBooleanTrueGroupLastThree = false;
        boolean groupFirstTwoBooleanTrueGroupFirstThreeBooleanTrueGroupAll = false;
        boolean notFirstTwoOrFirstThreeOrAll = false;
        boolean groupFirstTwoBooleanTrueGroupMiddleBooleanTrueGroupLastThreeBooleanTrueGroupAll = false;
        boolean notFirstTwoOrMiddleOrLastThreeOrAll = false;
        boolean notFirstTwoOrMiddleOrLastThreeOrAllOrFirstThree = false;
        boolean groupFirstThreeBooleanTrueGroupMiddle = false;
        boolean groupFirstThreeBooleanTrueGroupMiddleBooleanTrueGroupLastThree = false;
        boolean groupMiddleBooleanTrueGroupAll = false;
        boolean groupFirstThreeBooleanTrueGroupMiddleBooleanTrueGroupLastTwo = false;
        boolean groupLastTwoBooleanTrueGroupLastThree = false;
        boolean groupFirstThreeBooleanTrueGroupMiddleBooleanTrueGroupLastTwoBooleanTrueGroupAll = false;
        boolean notFirstThreeOrMiddleOrLastTwoOrAll = false;
        boolean groupFirstThreeBooleanTrueGroupMiddleBooleanTrueGroupLastThreeBooleanTrueGroupAll = false;
        boolean groupLastTwoBooleanTrueGroupLastThreeBooleanTrueGroupAll = false;
        boolean notLastTwoOrLastThreeOrAll = false;
        boolean notFirstThreeOrMiddleOrLastTwoOrAllOrLastThree = false;

        // Each group flag is unboxed only when a dirty bit shows it is needed; branch bits mark later reads.
        if ((dirtyFlags & 0x1860L) != 0) {
            groupLastTwoBooleanTrue = ViewDataBinding.safeUnbox(groupLastTwo);
            // Each flag records its outcome as a pair of branch bits. Later blocks test the false
            // bit to unbox a further flag only when an OR chain is still false, which mirrors the
            // short-circuit behaviour of ||.
            if ((dirtyFlags & 0x1860L) != 0) {
                if (groupLastTwoBooleanTrue) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            groupMiddleBooleanTrue = ViewDataBinding.safeUnbox(groupMiddle);
            if ((dirtyFlags & 0x1880L) != 0) {
                if (groupMiddleBooleanTrue) {
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x1ba0L) != 0) {
            groupFirstTwoBooleanTrue = ViewDataBinding.safeUnbox(groupFirstTwo);
            if ((dirtyFlags & 0x1ba0L) != 0) {
                if (groupFirstTwoBooleanTrue) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x1b00L) != 0) {
                if (groupFirstTwoBooleanTrue) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }
        if ((dirtyFlags & 0x1ae0L) != 0) {
            groupFirstThreeBooleanTrue = ViewDataBinding.safeUnbox(groupFirstThree);
            if ((dirtyFlags & 0x1ae0L) != 0) {
                if (groupFirstThreeBooleanTrue) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        // A null view model leaves workoutDays null. updateLiveDataRegistration(4, ...) moves the
        // observation to the current LiveData, or drops it when that is null, so later value
        // changes arrive as local field 4.
        if ((dirtyFlags & 0x1410L) != 0) {
            if (dashboardVM != null) {
                workoutDays = dashboardVM.getWorkoutDays();
            }
            updateLiveDataRegistration(4, workoutDays);
            if (workoutDays != null) {
                workoutDaysGetValue = workoutDays.getValue();
            }
            if (workoutDaysGetValue != null) {
                // ViewDataBinding.getFromList returns null for an index outside the list. A list
                // of two entries therefore gives the third and fourth rows a null item and null
                // dates.
                workoutDaysGetValue0 = getFromList(workoutDaysGetValue, 0);
                workoutDaysGetValue1 = getFromList(workoutDaysGetValue, 1);
                workoutDaysGetValue2 = getFromList(workoutDaysGetValue, 2);
                workoutDaysGetValue3 = getFromList(workoutDaysGetValue, 3);
            }
            // Only entries 1 to 3 need a date: firstCenterDate shows entry 1, secondCenterDate
            // shows entry 2 and thirdCenterDate shows entry 3.
            if (workoutDaysGetValue1 != null) {
                workoutDaysGetValue1DateGetDate = workoutDaysGetValue1.getDate();
            }
            if (workoutDaysGetValue2 != null) {
                workoutDaysGetValue2DateGetDate = workoutDaysGetValue2.getDate();
            }
            if (workoutDaysGetValue3 != null) {
                workoutDaysGetValue3DateGetDate = workoutDaysGetValue3.getDate();
            }
        }
        // Bit 0x20000000 means groupFirstTwo was false, so groupMiddle is unboxed here to continue
        // the OR chain.
        if ((dirtyFlags & 0x20000000L) != 0) {
            groupMiddleBooleanTrue = ViewDataBinding.safeUnbox(groupMiddle);
            if ((dirtyFlags & 0x1880L) != 0) {
                if (groupMiddleBooleanTrue) {
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        }
        // Bit 0x200000000 means groupFirstTwo was false, so groupFirstThree is needed for firstTwo
        // || firstThree.
        if ((dirtyFlags & 0x200000000L) != 0) {
            groupFirstThreeBooleanTrue = ViewDataBinding.safeUnbox(groupFirstThree);
            if ((dirtyFlags & 0x1ae0L) != 0) {
                if (groupFirstThreeBooleanTrue) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x1ba0L) != 0) {
            // The ternary with true is an OR: groupFirstTwo || groupMiddle. Its branch bits decide
            // whether groupLastThree has to be read.
            groupFirstTwoBooleanTrueGroupMiddle = groupFirstTwoBooleanTrue ? true : groupMiddleBooleanTrue;
            if ((dirtyFlags & 0x1ba0L) != 0) {
                if (groupFirstTwoBooleanTrueGroupMiddle) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x1b00L) != 0) {
            groupFirstTwoBooleanTrueGroupFirstThree = groupFirstTwoBooleanTrue ? true : groupFirstThreeBooleanTrue;
            if ((dirtyFlags & 0x1b00L) != 0) {
                if (groupFirstTwoBooleanTrueGroupFirstThree) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
        // groupLastThree is read only when firstTwo || middle came out false (bit 0x8000).
        if ((dirtyFlags & 0x8000L) != 0) {
            groupLastThreeBooleanTrue = ViewDataBinding.safeUnbox(groupLastThree);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            groupAllBooleanTrue = ViewDataBinding.safeUnbox(groupAll);
        }
        if ((dirtyFlags & 0x1ba0L) != 0) {
            groupFirstTwoBooleanTrueGroupMiddleBooleanTrueGroupLastThree = groupFirstTwoBooleanTrueGroupMiddle ? true : groupLastThreeBooleanTrue;
            if ((dirtyFlags & 0x1ba0L) != 0) {
                if (groupFirstTwoBooleanTrueGroupMiddleBooleanTrueGroupLastThree) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x1b00L) != 0) {
            // firstTwo || firstThree || all drives the first background and separator; its
            // negation is passed to the first row as both showDate and isSingle.
            groupFirstTwoBooleanTrueGroupFirstThreeBooleanTrueGroupAll = groupFirstTwoBooleanTrueGroupFirstThree ? true : groupAllBooleanTrue;
            notFirstTwoOrFirstThreeOrAll = !groupFirstTwoBooleanTrueGroupFirstThreeBooleanTrueGroupAll;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            groupAllBooleanTrue = ViewDataBinding.safeUnbox(groupAll);
        }
        if ((dirtyFlags & 0x1ba0L) != 0) {
            groupFirstTwoBooleanTrueGroupMiddleBooleanTrueGroupLastThreeBooleanTrueGroupAll = groupFirstTwoBooleanTrueGroupMiddleBooleanTrueGroupLastThree ? true : groupAllBooleanTrue;
            if ((dirtyFlags & 0x1ba0L) != 0) {
                if (groupFirstTwoBooleanTrueGroupMiddleBooleanTrueGroupLastThreeBooleanTrueGroupAll) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            // The negation is stored only when a flag that feeds the second row's showDate
            // changed; mask 0x19a0 leaves out groupFirstThree.
            if ((dirtyFlags & 0x19a0L) != 0) {
                notFirstTwoOrMiddleOrLastThreeOrAll = !groupFirstTwoBooleanTrueGroupMiddleBooleanTrueGroupLastThreeBooleanTrueGroupAll;
            }
        }
        // groupFirstThree is read only when firstTwo || middle || lastThree || all was false, to
        // extend the chain for the second row's isSingle.
        if ((dirtyFlags & 0x800000000L) != 0) {
            groupFirstThreeBooleanTrue = ViewDataBinding.safeUnbox(groupFirstThree);
            if ((dirtyFlags & 0x1ae0L) != 0) {
                if (groupFirstThreeBooleanTrue) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x1ba0L) != 0) {
            // Adds groupFirstThree to the chain, so the second row is single only when none of the
            // five flags is set.
            boolean firstTwoOrMiddleOrLastThreeOrAllOrFirstThree = groupFirstTwoBooleanTrueGroupMiddleBooleanTrueGroupLastThreeBooleanTrueGroupAll ? true : groupFirstThreeBooleanTrue;
            notFirstTwoOrMiddleOrLastThreeOrAllOrFirstThree = !firstTwoOrMiddleOrLastThreeOrAllOrFirstThree;
        }
        // Bit 0x200000 means groupFirstThree was false, so groupMiddle is needed for firstThree ||
        // middle.
        if ((dirtyFlags & 0x200000L) != 0) {
            groupMiddleBooleanTrue = ViewDataBinding.safeUnbox(groupMiddle);
            if ((dirtyFlags & 0x1880L) != 0) {
                if (groupMiddleBooleanTrue) {
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x1ae0L) != 0) {
            groupFirstThreeBooleanTrueGroupMiddle = groupFirstThreeBooleanTrue ? true : groupMiddleBooleanTrue;
            // The two pairs of branch bits serve different chains: the 0x1aa0 pair continues with
            // groupLastThree toward the second background, and the 0x1ae0 pair continues with
            // groupLastTwo toward the third row.
            if ((dirtyFlags & 0x1aa0L) != 0) {
                if (groupFirstThreeBooleanTrueGroupMiddle) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x1ae0L) != 0) {
                if (groupFirstThreeBooleanTrueGroupMiddle) {
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            groupLastThreeBooleanTrue = ViewDataBinding.safeUnbox(groupLastThree);
        }
        if ((dirtyFlags & 0x20000000000L) != 0) {
            groupLastTwoBooleanTrue = ViewDataBinding.safeUnbox(groupLastTwo);
            if ((dirtyFlags & 0x1860L) != 0) {
                if (groupLastTwoBooleanTrue) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
            groupAllBooleanTrue = ViewDataBinding.safeUnbox(groupAll);
        }
        if ((dirtyFlags & 0x1aa0L) != 0) {
            // firstThree || middle || lastThree; OR-ed with groupAll in the 0x1aa0 block below, it
            // sets the visibility of secondBg and secondSeparator.
            groupFirstThreeBooleanTrueGroupMiddleBooleanTrueGroupLastThree = groupFirstThreeBooleanTrueGroupMiddle ? true : groupLastThreeBooleanTrue;
            if ((dirtyFlags & 0x1aa0L) != 0) {
                if (groupFirstThreeBooleanTrueGroupMiddleBooleanTrueGroupLastThree) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // secondCenterDate is shown when groupMiddle or groupAll is true, whatever the other
            // flags are.
            groupMiddleBooleanTrueGroupAll = groupMiddleBooleanTrue ? true : groupAllBooleanTrue;
        }
        if ((dirtyFlags & 0x1ae0L) != 0) {
            groupFirstThreeBooleanTrueGroupMiddleBooleanTrueGroupLastTwo = groupFirstThreeBooleanTrueGroupMiddle ? true : groupLastTwoBooleanTrue;
            if ((dirtyFlags & 0x1ae0L) != 0) {
                if (groupFirstThreeBooleanTrueGroupMiddleBooleanTrueGroupLastTwo) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            groupLastThreeBooleanTrue = ViewDataBinding.safeUnbox(groupLastThree);
        }
        // Mask 0x88000000 joins two false branches, firstThree || middle || lastTwo and firstThree
        // || middle || lastThree; either one means groupAll must be read.
        if ((dirtyFlags & 0x88000000L) != 0) {
            groupAllBooleanTrue = ViewDataBinding.safeUnbox(groupAll);
        }
        if ((dirtyFlags & 0x1860L) != 0) {
            // lastTwo || lastThree, then OR-ed with groupAll below, sets the visibility of the
            // third background and separator and the fourth row's flags.
            groupLastTwoBooleanTrueGroupLastThree = groupLastTwoBooleanTrue ? true : groupLastThreeBooleanTrue;
            if ((dirtyFlags & 0x1860L) != 0) {
                if (groupLastTwoBooleanTrueGroupLastThree) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x1ae0L) != 0) {
            groupFirstThreeBooleanTrueGroupMiddleBooleanTrueGroupLastTwoBooleanTrueGroupAll = groupFirstThreeBooleanTrueGroupMiddleBooleanTrueGroupLastTwo ? true : groupAllBooleanTrue;
            if ((dirtyFlags & 0x1ae0L) != 0) {
                if (groupFirstThreeBooleanTrueGroupMiddleBooleanTrueGroupLastTwoBooleanTrueGroupAll) {
                    dirtyFlags |= 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            // The third row's showDate leaves out groupLastThree, which is why mask 0x1ac0 omits
            // bit 0x20.
            if ((dirtyFlags & 0x1ac0L) != 0) {
                notFirstThreeOrMiddleOrLastTwoOrAll = !groupFirstThreeBooleanTrueGroupMiddleBooleanTrueGroupLastTwoBooleanTrueGroupAll;
            }
        }
        if ((dirtyFlags & 0x1aa0L) != 0) {
            groupFirstThreeBooleanTrueGroupMiddleBooleanTrueGroupLastThreeBooleanTrueGroupAll = groupFirstThreeBooleanTrueGroupMiddleBooleanTrueGroupLastThree ? true : groupAllBooleanTrue;
        }
        if ((dirtyFlags & 0x8000000000L) != 0) {
            groupLastThreeBooleanTrue = ViewDataBinding.safeUnbox(groupLastThree);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            groupAllBooleanTrue = ViewDataBinding.safeUnbox(groupAll);
        }
        if ((dirtyFlags & 0x1860L) != 0) {
            groupLastTwoBooleanTrueGroupLastThreeBooleanTrueGroupAll = groupLastTwoBooleanTrueGroupLastThree ? true : groupAllBooleanTrue;
            notLastTwoOrLastThreeOrAll = !groupLastTwoBooleanTrueGroupLastThreeBooleanTrueGroupAll;
        }
        if ((dirtyFlags & 0x1ae0L) != 0) {
            // Adds groupLastThree, so the third row is single only when none of firstThree,
            // middle, lastTwo, all or lastThree is set.
            boolean firstThreeOrMiddleOrLastTwoOrAllOrLastThree = groupFirstThreeBooleanTrueGroupMiddleBooleanTrueGroupLastTwoBooleanTrueGroupAll ? true : groupLastThreeBooleanTrue;
            notFirstThreeOrMiddleOrLastTwoOrAllOrLastThree = !firstThreeOrMiddleOrLastTwoOrAllOrLastThree;
        }
        // Rows get list entries 0 to 3 in order, and each center date is formatted from the entry
        // of the row below it, which may be null.
        if ((dirtyFlags & 0x1410L) != 0) {
            this.first.setItem(workoutDaysGetValue0);
            com.evdelio.ui.CommonBindingAdaptersKt.dateTextShortOrToday(this.firstCenterDate, workoutDaysGetValue1DateGetDate);
            this.fourth.setItem(workoutDaysGetValue3);
            this.second.setItem(workoutDaysGetValue1);
            com.evdelio.ui.CommonBindingAdaptersKt.dateTextShortOrToday(this.secondCenterDate, workoutDaysGetValue2DateGetDate);
            this.third.setItem(workoutDaysGetValue2);
            com.evdelio.ui.CommonBindingAdaptersKt.dateTextShortOrToday(this.thirdCenterDate, workoutDaysGetValue3DateGetDate);
        }
        // Example: with only groupFirstTwo true, the OR is true, so the first row gets showDate
        // false and isSingle false and the first background and separator are passed true. With
        // every flag false or null, the row shows its date, counts as single, and both views are
        // passed false.
        if ((dirtyFlags & 0x1b00L) != 0) {
            this.first.setShowDate(notFirstTwoOrFirstThreeOrAll);
            this.first.setIsSingle(notFirstTwoOrFirstThreeOrAll);
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.firstBg, groupFirstTwoBooleanTrueGroupFirstThreeBooleanTrueGroupAll);
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.firstSeparator, groupFirstTwoBooleanTrueGroupFirstThreeBooleanTrueGroupAll);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // firstCenterDate depends on groupFirstTwo alone, unlike the background, which also
            // reacts to groupFirstThree and groupAll.
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.firstCenterDate, groupFirstTwoBooleanTrue);
        }
        if ((dirtyFlags & 0x1860L) != 0) {
            // The fourth row uses the same negated value for showDate and isSingle; only
            // groupLastTwo, groupLastThree or groupAll can turn both off.
            this.fourth.setShowDate(notLastTwoOrLastThreeOrAll);
            this.fourth.setIsSingle(notLastTwoOrLastThreeOrAll);
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.thirdBg, groupLastTwoBooleanTrueGroupLastThreeBooleanTrueGroupAll);
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.thirdSeparator, groupLastTwoBooleanTrueGroupLastThreeBooleanTrueGroupAll);
        }
        if ((dirtyFlags & 0x19a0L) != 0) {
            // Example: with only groupFirstThree true, the second row keeps showDate true, because
            // that flag is not in its chain, but isSingle becomes false at the next block.
            this.second.setShowDate(notFirstTwoOrMiddleOrLastThreeOrAll);
        }
        if ((dirtyFlags & 0x1ba0L) != 0) {
            this.second.setIsSingle(notFirstTwoOrMiddleOrLastThreeOrAllOrFirstThree);
        }
        if ((dirtyFlags & 0x1aa0L) != 0) {
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.secondBg, groupFirstThreeBooleanTrueGroupMiddleBooleanTrueGroupLastThreeBooleanTrueGroupAll);
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.secondSeparator, groupFirstThreeBooleanTrueGroupMiddleBooleanTrueGroupLastThreeBooleanTrueGroupAll);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.secondCenterDate, groupMiddleBooleanTrueGroupAll);
        }
        if ((dirtyFlags & 0x1ac0L) != 0) {
            // Example: with only groupLastThree true, the third row keeps showDate true but gets
            // isSingle false, while the fourth row gets showDate false.
            this.third.setShowDate(notFirstThreeOrMiddleOrLastTwoOrAll);
        }
        if ((dirtyFlags & 0x1ae0L) != 0) {
            this.third.setIsSingle(notFirstThreeOrMiddleOrLastTwoOrAllOrLastThree);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            // thirdCenterDate depends on groupLastTwo alone.
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.thirdCenterDate, groupLastTwoBooleanTrue);
        }
        // The row bindings run after setItem, setShowDate and setIsSingle have been called on
        // them, so they apply this pass's values right away.
        executeBindingsOn(fourth);
        executeBindingsOn(third);
        executeBindingsOn(second);
        executeBindingsOn(first);
    }
}
