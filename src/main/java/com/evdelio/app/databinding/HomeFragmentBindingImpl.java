/*
 * Binds the home screen layout to its variables. Each setter stores a value, sets its bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The visibility of the filtered and
 * unfiltered lists, the filter labels, the loading indicators and the peak performance and media
 * containers comes from Boolean variables. The click listener goes to the filter labels through
 * one reused wrapper, and the range and view-model values go to the included dashboard banner
 * binding, which shares this binding's lifecycle owner, invalidation and execution.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.util.BindingAdapters;

/**
 * Holds 30 binding slots: indices up to 17 are views or the included banner found through binding
 * tags, and indices 18 to 29 are views found only by their ids.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 30 slots; setIncludes records that the view in
        // slot 2 contains the dashboard_banner layout, whose binding is placed in slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(2, 
            new String[] {"dashboard_banner"},
            new int[] {17},
            new int[] {com.evdelio.app.R.layout.dashboard_banner});
        // Maps view ids to slots 18 to 29 for views that have ids but no binding expressions; the
        // private constructor casts these slots when it passes them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evdelio.app.R.id.cl_container, 18);
        sViewsWithIds.put(com.evdelio.app.R.id.txt_no_results, 19);
        sViewsWithIds.put(com.evdelio.app.R.id.trendingTitle, 20);
        sViewsWithIds.put(com.evdelio.app.R.id.trendingList, 21);
        sViewsWithIds.put(com.evdelio.app.R.id.newReleaseTitle, 22);
        sViewsWithIds.put(com.evdelio.app.R.id.newReleaseList, 23);
        sViewsWithIds.put(com.evdelio.app.R.id.myFavoritesTitle, 24);
        sViewsWithIds.put(com.evdelio.app.R.id.myFavoritesList, 25);
        sViewsWithIds.put(com.evdelio.app.R.id.tutorialTitle, 26);
        sViewsWithIds.put(com.evdelio.app.R.id.tutorialList, 27);
        sViewsWithIds.put(com.evdelio.app.R.id.profile_popup, 28);
        sViewsWithIds.put(com.evdelio.app.R.id.tv_filtered_no_results, 29);
    }
    /**
     * Slots 0 and 12 are kept here instead of in the base class: slot 0 is the root FrameLayout,
     * and slot 12 is the ConstraintLayout whose visibility is the opposite of showPeakPerformance.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    // listeners
    private OnClickListenerImpl mListenerOnClick;

    /**
     * Collects all 30 slots in one pass over the view tree with mapBindings, then hands the array
     * to the private constructor.
     */
    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the included banner
        // binding, which onFieldChange handles as local field 0. Each argument casts a fixed slot,
        // so the slot numbers must match the static tables above.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.Button) bindings[11]
            , (com.evdelio.dashboard.databinding.DashboardBannerBinding) bindings[17]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[15]
            , (com.evdelio.app.view.home.ProfileMenuFragment) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings read to find these views, so the
        // views keep no leftover tag.
        this.categoryFilterLabel.setTag(null);
        this.clearFilterLabel.setTag(null);
        this.durationFilterLabel.setTag(null);
        this.filterLabels.setTag(null);
        this.filteredList.setTag(null);
        this.homeFragmentContainer.setTag(null);
        this.instructorFilterLabel.setTag(null);
        this.levelFilterLabel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.musicFilterLabel.setTag(null);
        this.myxMediaContainer.setTag(null);
        this.peakPerformanceContainer.setTag(null);
        this.progressBar.setTag(null);
        this.progressBarFilter.setTag(null);
        this.typeFilterLabel.setTag(null);
        this.unfilteredViews.setTag(null);
        // Tags the root with this binding, then forces a first full bind through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        dashboardBannerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dashboardBannerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (84 == variableId) {
            setRangeZone3((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setShowLoadingFilters((java.lang.Boolean) variable);
        }
        else if (110 == variableId) {
            setShowMyxMedia((java.lang.Boolean) variable);
        }
        else if (102 == variableId) {
            setShowLoading((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setHasFilters((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setRangeZone1((java.lang.String) variable);
        }
        else if (134 == variableId) {
            setVideoBanner((com.evdelio.model.output.VideoInfo.Video) variable);
        }
        else if (19 == variableId) {
            setDashboardVM((com.evdelio.dashboard.DashboardViewModel) variable);
        }
        else if (113 == variableId) {
            setShowPeakPerformance((java.lang.Boolean) variable);
        }
        else if (83 == variableId) {
            setRangeZone2((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setRangeZone3(@Nullable java.lang.String RangeZone3) {
        this.mRangeZone3 = RangeZone3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setShowLoadingFilters(@Nullable java.lang.Boolean ShowLoadingFilters) {
        this.mShowLoadingFilters = ShowLoadingFilters;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setShowMyxMedia(@Nullable java.lang.Boolean ShowMyxMedia) {
        this.mShowMyxMedia = ShowMyxMedia;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setShowLoading(@Nullable java.lang.Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setHasFilters(@Nullable java.lang.Boolean HasFilters) {
        this.mHasFilters = HasFilters;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setRangeZone1(@Nullable java.lang.String RangeZone1) {
        this.mRangeZone1 = RangeZone1;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setVideoBanner(@Nullable com.evdelio.model.output.VideoInfo.Video VideoBanner) {
        this.mVideoBanner = VideoBanner;
    }
    @Override
    public void setDashboardVM(@Nullable com.evdelio.dashboard.DashboardViewModel DashboardVM) {
        this.mDashboardVM = DashboardVM;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setShowPeakPerformance(@Nullable java.lang.Boolean ShowPeakPerformance) {
        this.mShowPeakPerformance = ShowPeakPerformance;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setRangeZone2(@Nullable java.lang.String RangeZone2) {
        this.mRangeZone2 = RangeZone2;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dashboardBannerContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardBannerContainer((com.evdelio.dashboard.databinding.DashboardBannerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported with field id 0 sets bit 0x1 and returns true, which asks the base class
     * to rebind; any other field id returns false.
     */
    private boolean onChangeDashboardBannerContainer(com.evdelio.dashboard.databinding.DashboardBannerBinding DashboardBannerContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        // Each field is read once into a local after the snapshot, and the pass works only on
        // these copies.
        android.view.View.OnClickListener listenerOnClick = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String rangeZone3 = mRangeZone3;
        int hasFiltersViewGONEViewVISIBLE = 0;
        boolean showPeakPerformanceValue = false;
        boolean showLoadingFiltersValue = false;
        int hasFiltersViewVISIBLEViewGONE = 0;
        java.lang.Boolean showLoadingFilters = mShowLoadingFilters;
        int showLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean showMyxMedia = mShowMyxMedia;
        int showPeakPerformanceViewVISIBLEViewGONE = 0;
        java.lang.Boolean showLoading = mShowLoading;
        java.lang.Boolean hasFilters = mHasFilters;
        boolean hasFiltersValue = false;
        boolean notShowMyxMediaValue = false;
        java.lang.String rangeZone1 = mRangeZone1;
        boolean showMyxMediaValue = false;
        com.evdelio.dashboard.DashboardViewModel dashboardVM = mDashboardVM;
        boolean notShowPeakPerformance = false;
        java.lang.Boolean showPeakPerformance = mShowPeakPerformance;
        java.lang.String rangeZone2 = mRangeZone2;
        boolean hasFiltersAndNotShowPeakPerformance = false;

        // A null listener leaves listenerOnClick null, so the filter labels are later given a null
        // click listener. The wrapper is created once and reused, and setValue only swaps its
        // delegate.
        if ((dirtyFlags & 0x1002L) != 0 && listener != null) {
            // reuse the cached click wrapper
            OnClickListenerImpl listenerOnClickImpl = this.mListenerOnClick;
            if (listenerOnClickImpl == null) {
                listenerOnClickImpl = new OnClickListenerImpl();
                this.mListenerOnClick = listenerOnClickImpl;
            }
            listenerOnClick = listenerOnClickImpl.setValue(listener);
        }
        // safeUnbox reads a null Boolean as false, so an unset visibility variable counts as
        // false.
        if ((dirtyFlags & 0x1008L) != 0) {
            showLoadingFiltersValue = ViewDataBinding.safeUnbox(showLoadingFilters);
        }
        // The two containers swap: with showMyxMedia true, myxMediaContainer gets true and
        // homeFragmentContainer gets false; with false or null it is the other way round.
        if ((dirtyFlags & 0x1010L) != 0) {
            showMyxMediaValue = ViewDataBinding.safeUnbox(showMyxMedia);
            boolean notShowMyxMedia = !showMyxMediaValue;
            notShowMyxMediaValue = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notShowMyxMedia));
        }
        // Bits 0x20000 and 0x40000 lie above the variable bits and record only the branch taken,
        // in the local copy; they are never written back to mDirtyFlags.
        if ((dirtyFlags & 0x1020L) != 0) {
            boolean showLoadingValue = ViewDataBinding.safeUnbox(showLoading);
            if((dirtyFlags & 0x1020L) != 0) {
                if(showLoadingValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            showLoadingViewVISIBLEViewGONE = ((showLoadingValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x1440 covers both hasFilters and showPeakPerformance, because the filter label
        // visibility depends on both. Bit 0x400000 records that hasFilters is true and is checked
        // further down.
        if ((dirtyFlags & 0x1440L) != 0) {
            hasFiltersValue = ViewDataBinding.safeUnbox(hasFilters);
            if((dirtyFlags & 0x1440L) != 0) {
                if(hasFiltersValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // Example: hasFilters true makes notHasFilters false, so filteredList becomes VISIBLE
            // and unfilteredViews GONE; false or null gives the reverse.
            if ((dirtyFlags & 0x1040L) != 0) {
                boolean notHasFilters = !hasFiltersValue;
                if ((dirtyFlags & 0x1040L) != 0) {
                    if (notHasFilters) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                hasFiltersViewGONEViewVISIBLE = ((notHasFilters) ? (View.GONE) : (View.VISIBLE));
                hasFiltersViewVISIBLEViewGONE = ((notHasFilters) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // mboundView12 is shown when peak performance is off, while peakPerformanceContainer
        // receives showPeakPerformanceValue, so the two swap.
        if ((dirtyFlags & 0x1400L) != 0) {
            showPeakPerformanceValue = ViewDataBinding.safeUnbox(showPeakPerformance);
            notShowPeakPerformance = !showPeakPerformanceValue;
            if((dirtyFlags & 0x1400L) != 0) {
                if(notShowPeakPerformance) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            showPeakPerformanceViewVISIBLEViewGONE = ((notShowPeakPerformance) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: after setHasFilters(true) alone, bit 0x400 is clear and the block above is
        // skipped, so without this block notShowPeakPerformance would stay at its default false
        // and the labels would hide whatever showPeakPerformance holds.
        if ((dirtyFlags & 0x400000L) != 0) {
            // needed when only hasFilters changed
            showPeakPerformanceValue = ViewDataBinding.safeUnbox(showPeakPerformance);
            notShowPeakPerformance = !showPeakPerformanceValue;
            if((dirtyFlags & 0x1400L) != 0) {
                if(notShowPeakPerformance) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // The filter labels show only when filters are set and peak performance is off. For
        // example, hasFilters true with showPeakPerformance null gives true, and hasFilters false
        // gives false.
        if ((dirtyFlags & 0x1440L) != 0) {
            hasFiltersAndNotShowPeakPerformance = ((hasFiltersValue) ? (notShowPeakPerformance) : (false));
        }
        // All seven filter labels receive the same wrapper, and the delegate gets the clicked View
        // as its argument.
        if ((dirtyFlags & 0x1002L) != 0) {
            this.categoryFilterLabel.setOnClickListener(listenerOnClick);
            this.clearFilterLabel.setOnClickListener(listenerOnClick);
            this.durationFilterLabel.setOnClickListener(listenerOnClick);
            this.instructorFilterLabel.setOnClickListener(listenerOnClick);
            this.levelFilterLabel.setOnClickListener(listenerOnClick);
            this.musicFilterLabel.setOnClickListener(listenerOnClick);
            this.typeFilterLabel.setOnClickListener(listenerOnClick);
        }
        // Banner variables are pushed only when their own bit or the full-invalidation bit is set;
        // the banner applies them when executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x1200L) != 0) {
            this.dashboardBannerContainer.setDashboardVM(dashboardVM);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.dashboardBannerContainer.setRangeZone1(rangeZone1);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.dashboardBannerContainer.setRangeZone2(rangeZone2);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            this.dashboardBannerContainer.setRangeZone3(rangeZone3);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.filterLabels, hasFiltersAndNotShowPeakPerformance);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.filteredList.setVisibility(hasFiltersViewGONEViewVISIBLE);
            this.unfilteredViews.setVisibility(hasFiltersViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.homeFragmentContainer, notShowMyxMediaValue);
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.myxMediaContainer, showMyxMediaValue);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.mboundView12.setVisibility(showPeakPerformanceViewVISIBLEViewGONE);
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.peakPerformanceContainer, showPeakPerformanceValue);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            this.progressBar.setVisibility(showLoadingViewVISIBLEViewGONE);
        }
        // The gif loader is applied only on a full invalidation, such as the first bind, because
        // no variable feeds it.
        if ((dirtyFlags & 0x1000L) != 0) {
            BindingAdapters.setGifLoader(this.progressBar, true);
            BindingAdapters.setGifLoader(this.progressBarFilter, true);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.progressBarFilter, showLoadingFiltersValue);
        }
        // Runs the included banner's pending bindings after this pass has pushed its values, so
        // the banner shows them in the same pass.
        executeBindingsOn(dashboardBannerContainer);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate, so the view gets no listener at all rather than a
         * wrapper with nothing to call; onClick relies on value having been set to a non-null
         * listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardBannerContainer
        flag 1 (0x2L): listener
        flag 2 (0x4L): rangeZone3
        flag 3 (0x8L): showLoadingFilters
        flag 4 (0x10L): showMyxMedia
        flag 5 (0x20L): showLoading
        flag 6 (0x40L): hasFilters
        flag 7 (0x80L): rangeZone1
        flag 8 (0x100L): videoBanner
        flag 9 (0x200L): dashboardVM
        flag 10 (0x400L): showPeakPerformance
        flag 11 (0x800L): rangeZone2
        flag 12 (0x1000L): null
    flag mapping end*/
}
