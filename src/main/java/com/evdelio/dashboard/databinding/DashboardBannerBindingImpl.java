/*
 * Drives the dashboard banner: it reads LiveData values from the view model, pushes them into the
 * banner's own views and into three nested bindings, and forwards the range-zone strings to the
 * stats binding. Each setter and each LiveData change sets one bit in mDirtyFlags and requests a
 * rebind; executeBindings later takes the bits, recomputes only the values whose masks match, and
 * then flushes the nested bindings. Bit 0x400 marks a full invalidate and appears in every mask,
 * so one invalidateAll refreshes everything. The lifecycle owner is passed down to all three
 * nested bindings.
 */
package com.evdelio.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.dashboard.BR;

public class DashboardBannerBindingImpl extends DashboardBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven mapped slots: the root at 0, the title and list at 1 and 2, the included stats,
        // intro and featured layouts at 3, 4 and 5, and the container at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"dashboard_stats", "dashboard_banner_intro", "dashboard_featured_workout"},
            new int[] {3, 4, 5},
            new int[] {com.evdelio.dashboard.R.layout.dashboard_stats, com.evdelio.dashboard.R.layout.dashboard_banner_intro,
                com.evdelio.dashboard.R.layout.dashboard_featured_workout});
        sViewsWithIds = new SparseIntArray();
        // Maps the container's id to slot 6 so mapBindings places that view there; no expression
        // in executeBindings targets it.
        sViewsWithIds.put(com.evdelio.dashboard.R.id.banner_workouts_container, 6);
    }
    @NonNull
    private final com.evdelio.dashboard.databinding.DashboardBannerIntroBinding mboundView4;

    public DashboardBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven matches the slot count declared for sIncludes, so the bindings array has room for
        // indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DashboardBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves local field ids 0 to 5 that onFieldChange handles: two nested bindings
        // and four LiveData properties.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.evdelio.dashboard.databinding.DashboardFeaturedWorkoutBinding) bindings[5]
            , (com.evdelio.dashboard.databinding.DashboardStatsBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clearing the tags on the bound views and the root, then calling setRootTag, links the
        // root to this binding.
        this.bannerWorkoutsList.setTag(null);
        this.bannerWorkoutsTitle.setTag(null);
        // Assigned and registered as contained after super returns, because the base constructor
        // only takes the two public nested bindings.
        this.mboundView4 = (com.evdelio.dashboard.databinding.DashboardBannerIntroBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them: 0x400 alone sits in every mask, so
                // the next pass recomputes every value and sets every view.
                mDirtyFlags = 0x400L;
        }
        // Invalidating the nested bindings too makes them rebind their own content, not only the
        // values handed to them from here.
        dashboardStatsContainer.invalidateAll();
        mboundView4.invalidateAll();
        dashboardFeatured.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while this binding or any of the three nested bindings still has
        // dirty flags.
        if (dashboardStatsContainer.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (dashboardFeatured.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare fall through to false, so callers can detect a variable
        // that was not applied.
        if (BR.dashboardVM == variableId) {
            setDashboardVM((com.evdelio.dashboard.DashboardViewModel) variable);
        }
        else if (BR.rangeZone2 == variableId) {
            setRangeZone2((java.lang.String) variable);
        }
        else if (BR.rangeZone1 == variableId) {
            setRangeZone1((java.lang.String) variable);
        }
        else if (BR.rangeZone3 == variableId) {
            setRangeZone3((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashboardVM(@Nullable com.evdelio.dashboard.DashboardViewModel DashboardVM) {
        this.mDashboardVM = DashboardVM;
        synchronized(this) {
            // Bit 0x40 is in every mask derived from the view model, so a new view model rereads
            // all four LiveData properties and re-registers their observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.dashboardVM);
        super.requestRebind();
    }
    public void setRangeZone2(@Nullable java.lang.String RangeZone2) {
        this.mRangeZone2 = RangeZone2;
        synchronized(this) {
            // Each range setter marks only its own bit, so only the matching stats setter runs on
            // the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.rangeZone2);
        super.requestRebind();
    }
    public void setRangeZone1(@Nullable java.lang.String RangeZone1) {
        this.mRangeZone1 = RangeZone1;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.rangeZone1);
        super.requestRebind();
    }
    public void setRangeZone3(@Nullable java.lang.String RangeZone3) {
        this.mRangeZone3 = RangeZone3;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.rangeZone3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to all three nested bindings so they use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        dashboardStatsContainer.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        dashboardFeatured.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 are the nested bindings, and 1, 3, 4 and 5 are the LiveData slots registered
        // in executeBindings; returning true tells the base that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardStatsContainer((com.evdelio.dashboard.databinding.DashboardStatsBinding) object, fieldId);
            case 1 :
                return onChangeDashboardVMFeaturedWorkout((androidx.lifecycle.LiveData<com.evdelio.core.domain.model.Video>) object, fieldId);
            case 2 :
                return onChangeDashboardFeatured((com.evdelio.dashboard.databinding.DashboardFeaturedWorkoutBinding) object, fieldId);
            case 3 :
                return onChangeDashboardVMBannerWorkouts((androidx.lifecycle.LiveData<java.util.List<com.evdelio.core.domain.model.BannerWorkout>>) object, fieldId);
            case 4 :
                return onChangeDashboardVMIsNewUser((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDashboardVMBannerWorkoutTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDashboardStatsContainer(com.evdelio.dashboard.databinding.DashboardStatsBinding DashboardStatsContainer, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id returns false and
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Neither 0x1 nor the matching 0x4 for the featured binding is tested by any
                    // mask below, so these changes only schedule a pass whose end flushes the
                    // nested bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardVMFeaturedWorkout(androidx.lifecycle.LiveData<com.evdelio.core.domain.model.Video> DashboardVMFeaturedWorkout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 belongs only to the 0x442 mask, so a new featured-workout value
                    // reruns just that read and the featured binding's setter.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardFeatured(com.evdelio.dashboard.databinding.DashboardFeaturedWorkoutBinding DashboardFeatured, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardVMBannerWorkouts(androidx.lifecycle.LiveData<java.util.List<com.evdelio.core.domain.model.BannerWorkout>> DashboardVMBannerWorkouts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 belongs to the 0x448 mask, which rereads the list and reruns the
                    // bannerWorkouts adapter.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardVMIsNewUser(androidx.lifecycle.LiveData<java.lang.Boolean> DashboardVMIsNewUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 belongs to the 0x450 mask, which recomputes both visibility flags.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardVMBannerWorkoutTitle(androidx.lifecycle.LiveData<java.lang.String> DashboardVMBannerWorkoutTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 belongs to the 0x460 mask, which rereads the title and sets the
                    // text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside the lock lets a change made during this pass set
            // fresh bits and trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean dashboardVMIsNewUserGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDashboardVMIsNewUserGetValue2 = false;
        com.evdelio.dashboard.DashboardViewModel dashboardVM = mDashboardVM;
        androidx.lifecycle.LiveData<com.evdelio.core.domain.model.Video> dashboardVMFeaturedWorkout = null;
        com.evdelio.core.domain.model.Video dashboardVMFeaturedWorkoutGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.evdelio.core.domain.model.BannerWorkout>> dashboardVMBannerWorkouts = null;
        java.lang.String rangeZone2 = mRangeZone2;
        java.lang.String rangeZone1 = mRangeZone1;
        androidx.lifecycle.LiveData<java.lang.Boolean> dashboardVMIsNewUser = null;
        java.lang.String rangeZone3 = mRangeZone3;
        androidx.lifecycle.LiveData<java.lang.String> dashboardVMBannerWorkoutTitle = null;
        java.lang.String dashboardVMBannerWorkoutTitleGetValue = null;
        boolean dashboardVMIsNewUserGetValuveAndroidxDatabindingViewDataBindingSafeUnboxDashboardVMIsNewUserGetValue3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDashboardVMIsNewUser = false;
        java.util.List<com.evdelio.core.domain.model.BannerWorkout> dashboardVMBannerWorkoutsGetValue = null;

        // 0x47a covers the full-invalidate, view-model and LiveData bits; when only range strings
        // changed, the view model is not read at all.
        if ((dirtyFlags & 0x47aL) != 0) {


            if ((dirtyFlags & 0x442L) != 0) {

                    if (dashboardVM != null) {
                        // read dashboardVM.featuredWorkout
                        dashboardVMFeaturedWorkout = dashboardVM.getFeaturedWorkout();
                    }
                    // Called even with a null LiveData, so slot 1 stops observing any LiveData
                    // left from an earlier view model.
                    updateLiveDataRegistration(1, dashboardVMFeaturedWorkout);


                    // A null view model or LiveData leaves the value null, and setFeaturedWorkout
                    // then receives null.
                    if (dashboardVMFeaturedWorkout != null) {
                        // read dashboardVM.featuredWorkout.getValue()
                        dashboardVMFeaturedWorkoutGetValue = dashboardVMFeaturedWorkout.getValue();
                    }
            }
            if ((dirtyFlags & 0x448L) != 0) {

                    if (dashboardVM != null) {
                        // read dashboardVM.bannerWorkouts
                        dashboardVMBannerWorkouts = dashboardVM.getBannerWorkouts();
                    }
                    // Slot 3 is re-registered on each pass that matches 0x448, including when the
                    // view model is null.
                    updateLiveDataRegistration(3, dashboardVMBannerWorkouts);


                    if (dashboardVMBannerWorkouts != null) {
                        // read dashboardVM.bannerWorkouts.getValue()
                        dashboardVMBannerWorkoutsGetValue = dashboardVMBannerWorkouts.getValue();
                    }
            }
            if ((dirtyFlags & 0x450L) != 0) {

                    if (dashboardVM != null) {
                        // read dashboardVM.isNewUser
                        dashboardVMIsNewUser = dashboardVM.isNewUser();
                    }
                    // Slot 4 is re-registered whenever 0x450 matches, so the visibility flags
                    // follow the current view model's LiveData.
                    updateLiveDataRegistration(4, dashboardVMIsNewUser);


                    if (dashboardVMIsNewUser != null) {
                        // read dashboardVM.isNewUser.getValue()
                        dashboardVMIsNewUserGetValue = dashboardVMIsNewUser.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dashboardVM.isNewUser.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDashboardVMIsNewUserGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(dashboardVMIsNewUserGetValue);
                // safeUnbox turns a null Boolean into false. Worked case: a value of true gives
                // the intro true and the stats false, while null or false gives the intro false
                // and the stats true, so exactly one of the two is passed true.
                dashboardVMIsNewUserGetValuveAndroidxDatabindingViewDataBindingSafeUnboxDashboardVMIsNewUserGetValue3 = !(androidxDatabindingViewDataBindingSafeUnboxDashboardVMIsNewUserGetValue2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(dashboardVM.isNewUser.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxDashboardVMIsNewUser = androidx.databinding.ViewDataBinding.safeUnbox(dashboardVMIsNewUserGetValuveAndroidxDatabindingViewDataBindingSafeUnboxDashboardVMIsNewUserGetValue3);
            }
            if ((dirtyFlags & 0x460L) != 0) {

                    if (dashboardVM != null) {
                        // read dashboardVM.bannerWorkoutTitle
                        dashboardVMBannerWorkoutTitle = dashboardVM.getBannerWorkoutTitle();
                    }
                    // Slot 5 follows the title LiveData of the current view model, or is cleared
                    // when there is none.
                    updateLiveDataRegistration(5, dashboardVMBannerWorkoutTitle);


                    if (dashboardVMBannerWorkoutTitle != null) {
                        // read dashboardVM.bannerWorkoutTitle.getValue()
                        dashboardVMBannerWorkoutTitleGetValue = dashboardVMBannerWorkoutTitle.getValue();
                    }
            }
        }
        // The view model is passed along with the list, so a new view model (bit 0x40) reruns the
        // list adapter even if the list value is unchanged.
        if ((dirtyFlags & 0x448L) != 0) {

            com.evdelio.dashboard.ui.DashboardBindingAdapterKt.bannerWorkouts(this.bannerWorkoutsList, dashboardVMBannerWorkoutsGetValue, dashboardVM);
        }
        if ((dirtyFlags & 0x460L) != 0) {

            // A title read from a missing view model or LiveData stays null and is passed to
            // setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerWorkoutsTitle, dashboardVMBannerWorkoutTitleGetValue);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            this.dashboardFeatured.setFeaturedWorkout(dashboardVMFeaturedWorkoutGetValue);
        }
        // 0x440 matches only on a new view model or a full invalidate; the same object is handed
        // to the featured binding as its open-video listener and to the stats and intro bindings.
        if ((dirtyFlags & 0x440L) != 0) {

            this.dashboardFeatured.setOpenVideoListener(dashboardVM);
            this.dashboardStatsContainer.setDashboardVM(dashboardVM);
            this.mboundView4.setDashboardVM(dashboardVM);
        }
        if ((dirtyFlags & 0x450L) != 0) {

            // The stats container gets the negated flag and the intro gets the raw flag, as traced
            // where the flags are computed.
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.dashboardStatsContainer.getRoot(), androidxDatabindingViewDataBindingSafeUnboxDashboardVMIsNewUser);
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.mboundView4.getRoot(), androidxDatabindingViewDataBindingSafeUnboxDashboardVMIsNewUserGetValue2);
        }
        // Each range string reaches the stats binding only when its own bit (0x200, 0x80 or 0x100)
        // or the full-invalidate bit is set.
        if ((dirtyFlags & 0x600L) != 0) {

            this.dashboardStatsContainer.setRangeZone3(rangeZone3);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.dashboardStatsContainer.setRangeZone2(rangeZone2);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.dashboardStatsContainer.setRangeZone1(rangeZone1);
        }
        // Runs the nested bindings' pending work now, after their variables were set above, so
        // they update in this same pass.
        executeBindingsOn(dashboardStatsContainer);
        executeBindingsOn(mboundView4);
        executeBindingsOn(dashboardFeatured);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardStatsContainer
        flag 1 (0x2L): dashboardVM.featuredWorkout
        flag 2 (0x4L): dashboardFeatured
        flag 3 (0x8L): dashboardVM.bannerWorkouts
        flag 4 (0x10L): dashboardVM.isNewUser
        flag 5 (0x20L): dashboardVM.bannerWorkoutTitle
        flag 6 (0x40L): dashboardVM
        flag 7 (0x80L): rangeZone2
        flag 8 (0x100L): rangeZone1
        flag 9 (0x200L): rangeZone3
    flag mapping end*/
}
