/*
 * Keeps the dashboard_stats views in step with three range strings and a DashboardViewModel. Each
 * setter and each LiveData change ORs one bit into mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears all bits under the lock and updates only the views whose
 * mask they meet. The view model's badges, hideMyxScoreHistory and workoutDays LiveData are
 * observed as local fields 0 to 2 and are re-registered whenever the model changes or a full
 * invalidation is pending, so replacing the model moves observation to its new LiveData. A click
 * on workoutButton goes through mCallback4 to startAssessment on the current model.
 */
package com.evdelio.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.dashboard.BR;
import com.evdelio.dashboard.R;

public class DashboardStatsBindingImpl extends DashboardStatsBinding implements com.evdelio.dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the views listed below and the tagged bound views are
        // mapped.
        sIncludes = null;
        
        // Views that take no bound expression are found by id and placed in slots 7 to 16 of the
        // bindings array; slots 0 to 6 hold the root and the six bound views, which are found by
        // their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.workout_week_title, 7);
        sViewsWithIds.put(R.id.workout_stats_container, 8);
        sViewsWithIds.put(R.id.badges_container, 9);
        sViewsWithIds.put(R.id.badges_title, 10);
        sViewsWithIds.put(R.id.badges_list_container, 11);
        sViewsWithIds.put(R.id.myx_zones_title, 12);
        sViewsWithIds.put(R.id.myx_zones_value_container, 13);
        sViewsWithIds.put(R.id.label_zone_3, 14);
        sViewsWithIds.put(R.id.label_zone_2, 15);
        sViewsWithIds.put(R.id.label_zone_1, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DashboardStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index from 0 to 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DashboardStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching ids 0 to 2 in onFieldChange; each
        // cast takes the slot assigned above, for example slot 1 is workoutWeekList and slot 9 is
        // badgesContainer.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (com.evdelio.dashboard.ui.custom.DashboardStatsContainer) bindings[8]
            , (com.evdelio.dashboard.ui.custom.WorkoutsContainer) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags the layout used to mark the bound views, now that mapBindings has found
        // them.
        this.badgesList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rangeZone1.setTag(null);
        this.rangeZone2.setTag(null);
        this.rangeZone3.setTag(null);
        this.workoutButton.setTag(null);
        this.workoutWeekList.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.evdelio.dashboard.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to update every view, because every mask in executeBindings
        // includes 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 7 alone already selects every branch, so other
                // pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including a LiveData change that has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rangeZone1 == variableId) {
            // A value that is not a String throws ClassCastException from the cast, while null
            // passes through and clears the text.
            setRangeZone1((String) variable);
        }
        else if (BR.rangeZone3 == variableId) {
            setRangeZone3((String) variable);
        }
        else if (BR.dashboardVM == variableId) {
            setDashboardVM((com.evdelio.dashboard.DashboardViewModel) variable);
        }
        else if (BR.rangeZone2 == variableId) {
            setRangeZone2((String) variable);
        }
        else {
            // Unknown variable ids leave every field untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks flag 3 and requests a rebind; the text is set later in
     * executeBindings, so several calls before the next pass produce a single update.
     */
    public void setRangeZone1(@Nullable String RangeZone1) {
        this.mRangeZone1 = RangeZone1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rangeZone1);
        super.requestRebind();
    }
    public void setRangeZone3(@Nullable String RangeZone3) {
        this.mRangeZone3 = RangeZone3;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.rangeZone3);
        super.requestRebind();
    }
    /**
     * Flag 5 is in masks 0xa1, 0xa2 and 0xa4, so all three LiveData are re-read and re-registered
     * against the new model; with null, observation stops and null values go to the adapters.
     */
    public void setDashboardVM(@Nullable com.evdelio.dashboard.DashboardViewModel DashboardVM) {
        this.mDashboardVM = DashboardVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dashboardVM);
        super.requestRebind();
    }
    public void setRangeZone2(@Nullable String RangeZone2) {
        this.mRangeZone2 = RangeZone2;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.rangeZone2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration (0 badges, 1
        // hideMyxScoreHistory, 2 workoutDays); returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardVMBadges((androidx.lifecycle.LiveData<java.util.List<com.evdelio.core.domain.model.Badge>>) object, fieldId);
            case 1 :
                return onChangeDashboardVMHideMyxScoreHistory((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDashboardVMWorkoutDays((androidx.lifecycle.LiveData<java.util.List<com.evdelio.core.domain.model.WorkoutDay>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDashboardVMBadges(androidx.lifecycle.LiveData<java.util.List<com.evdelio.core.domain.model.Badge>> DashboardVMBadges, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardVMHideMyxScoreHistory(androidx.lifecycle.LiveData<java.lang.Boolean> DashboardVMHideMyxScoreHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardVMWorkoutDays(androidx.lifecycle.LiveData<java.util.List<com.evdelio.core.domain.model.WorkoutDay>> DashboardVMWorkoutDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so flags set by a setter while binding runs stay for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.evdelio.core.domain.model.Badge> dashboardVMBadgesGetValue = null;
        java.lang.String rangeZone1 = mRangeZone1;
        java.lang.String rangeZone3 = mRangeZone3;
        androidx.lifecycle.LiveData<java.lang.Boolean> dashboardVMHideMyxScoreHistory = null;
        com.evdelio.dashboard.DashboardViewModel dashboardVM = mDashboardVM;
        androidx.lifecycle.LiveData<java.util.List<com.evdelio.core.domain.model.Badge>> dashboardVMBadges = null;
        androidx.lifecycle.LiveData<java.util.List<com.evdelio.core.domain.model.WorkoutDay>> dashboardVMWorkoutDays = null;
        java.lang.String rangeZone2 = mRangeZone2;
        java.lang.Boolean dashboardVMHideMyxScoreHistoryGetValue = null;
        java.util.List<com.evdelio.core.domain.model.WorkoutDay> dashboardVMWorkoutDaysGetValue = null;
        boolean dashboardVMHideMyxScoreHistoryWorkoutBtnVisible = false;

        // 0xa7 joins flags 0, 1, 2, 5 and 7: any LiveData change, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0xa7L) != 0) {


            // 0xa1 is flags 0, 5 and 7. Example: after only a badges change dirtyFlags is 0x1, so
            // 0x1 & 0xa1 is nonzero while 0x1 & 0xa2 and 0x1 & 0xa4 are zero, and only the badges
            // list is refreshed.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (dashboardVM != null) {
                        // read dashboardVM.badges
                        dashboardVMBadges = dashboardVM.getBadges();
                    }
                    // Moves observation from the previously registered LiveData to the current
                    // one; when the model or its LiveData is null nothing is observed and the list
                    // receives null.
                    updateLiveDataRegistration(0, dashboardVMBadges);


                    if (dashboardVMBadges != null) {
                        // read dashboardVM.badges.getValue()
                        dashboardVMBadgesGetValue = dashboardVMBadges.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (dashboardVM != null) {
                        // read dashboardVM.hideMyxScoreHistory
                        dashboardVMHideMyxScoreHistory = dashboardVM.getHideMyxScoreHistory();
                    }
                    updateLiveDataRegistration(1, dashboardVMHideMyxScoreHistory);


                    // A null LiveData or a null value leaves the Boolean null, which safeUnbox
                    // turns into false.
                    if (dashboardVMHideMyxScoreHistory != null) {
                        // read dashboardVM.hideMyxScoreHistory.getValue()
                        dashboardVMHideMyxScoreHistoryGetValue = dashboardVMHideMyxScoreHistory.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dashboardVM.hideMyxScoreHistory.getValue())
                    dashboardVMHideMyxScoreHistoryWorkoutBtnVisible = androidx.databinding.ViewDataBinding.safeUnbox(dashboardVMHideMyxScoreHistoryGetValue);
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (dashboardVM != null) {
                        // read dashboardVM.workoutDays
                        dashboardVMWorkoutDays = dashboardVM.getWorkoutDays();
                    }
                    updateLiveDataRegistration(2, dashboardVMWorkoutDays);


                    if (dashboardVMWorkoutDays != null) {
                        // read dashboardVM.workoutDays.getValue()
                        dashboardVMWorkoutDaysGetValue = dashboardVMWorkoutDays.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so the list gets the value just read, which may be
        // null.
        if ((dirtyFlags & 0xa1L) != 0) {

            com.evdelio.dashboard.ui.DashboardBindingAdapterKt.dashboardBadges(this.badgesList, dashboardVMBadgesGetValue);
        }
        // 0x88 is flag 3 or a full invalidation. Example: setRangeZone2("x") leaves dirtyFlags at
        // 0x40, which misses 0xa7, 0x88 and 0x90 but meets 0xc0, so only rangeZone2's text
        // changes.
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rangeZone1, rangeZone1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rangeZone2, rangeZone2);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rangeZone3, rangeZone3);
        }
        // The listener object never changes, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.workoutButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Passes the unboxed hideMyxScoreHistory value, false when missing, to the visible
            // adapter for workoutButton.
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.workoutButton, dashboardVMHideMyxScoreHistoryWorkoutBtnVisible);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The adapter receives the view model together with the days, and it is rerun when
            // either of them changes.
            com.evdelio.dashboard.ui.DashboardBindingAdapterKt.workoutsContainer(this.workoutWeekList, dashboardVM, dashboardVMWorkoutDaysGetValue);
        }
    }
    /**
     * sourceId is not checked; mCallback4, created with id 1, is the only callback here.
     * mDashboardVM is read at click time, so a click after the model is replaced goes to the new
     * one, and with no model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dashboardVM
        com.evdelio.dashboard.DashboardViewModel dashboardVM = mDashboardVM;
        // dashboardVM != null
        boolean dashboardVMJavaLangObjectNull = false;



        dashboardVMJavaLangObjectNull = (dashboardVM) != (null);
        if (dashboardVMJavaLangObjectNull) {


            dashboardVM.startAssessment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardVM.badges
        flag 1 (0x2L): dashboardVM.hideMyxScoreHistory
        flag 2 (0x4L): dashboardVM.workoutDays
        flag 3 (0x8L): rangeZone1
        flag 4 (0x10L): rangeZone3
        flag 5 (0x20L): dashboardVM
        flag 6 (0x40L): rangeZone2
        flag 7 (0x80L): null
    flag mapping end*/
}
