/*
 * Binds a media screen layout to nine nullable Boolean inputs that drive its filter controls,
 * filter tag, loading indicator and no-results view. A setter that takes part stores its value,
 * sets one bit in mDirtyFlags under the object lock, notifies property listeners and requests a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * bits are set. Bit 0x200 marks a full refresh: invalidateAll sets it and every check in
 * executeBindings includes it, so the first pass after construction writes every bound view. Null
 * inputs bind as false.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public class MyxMediaFragmentBindingImpl extends MyxMediaFragmentBinding  {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found only by id go to slots 11 to 19 of the 20-slot bindings array; the
        // lower slots hold the views that have bindings, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.media_fragment_container, 11);
        sViewsWithIds.put(R.id.unfilteredViews, 12);
        sViewsWithIds.put(R.id.subCategoryList, 13);
        sViewsWithIds.put(R.id.myxMediaTitle, 14);
        sViewsWithIds.put(R.id.type_filter_label, 15);
        sViewsWithIds.put(R.id.duration_filter_label, 16);
        sViewsWithIds.put(R.id.coach_filter_label, 17);
        sViewsWithIds.put(R.id.music_filter_label, 18);
        sViewsWithIds.put(R.id.myxMediaList, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held only for the canShowMusicFilter binding in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public MyxMediaFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the size of the bindings array, one slot for each view index 0 to 19 read in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MyxMediaFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are observed, which is why
        // onFieldChange always returns false. Each cast takes a slot from bindings in the order
        // the parent constructor expects its views.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[17]
            , (com.evdelio.ui.widgets.MyxFilterDropdown) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.evdelio.ui.widgets.MyxDropdownInstructor) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.evdelio.ui.widgets.MyxFilterDropdown) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.evdelio.ui.widgets.MyxFilterDropdown) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Tags are cleared once the views have been located through them.
        this.chipTag.setTag(null);
        this.duration.setTag(null);
        this.filterLabels.setTag(null);
        this.filteredNoResults.setTag(null);
        this.instructors.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.music.setTag(null);
        this.myxContentFilter.setTag(null);
        this.progressBarFilter.setTag(null);
        this.type.setTag(null);
        // setRootTag links the root view back to this binding so a later lookup on that view finds
        // it. invalidateAll comes last so the first pass runs with every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-refresh bit 0x200, then schedules a pass that
     * rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including 0x200 from invalidateAll, means some view still lags behind its
     * inputs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare. A value of another type fails the Boolean cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (118 == variableId) {
            setShowTypeFilter((java.lang.Boolean) variable);
        }
        else if (97 == variableId) {
            setShowDurationFilter((java.lang.Boolean) variable);
        }
        else if (105 == variableId) {
            setShowLoadingVideos((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setFilteredByScenicRide((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setCanShowMusicFilter((java.lang.Boolean) variable);
        }
        else if (101 == variableId) {
            setShowInstructorFilter((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setNoResults((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setShowFilterTag((java.lang.Boolean) variable);
        }
        else if (109 == variableId) {
            setShowMusicFilter((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pattern shared by the setters below: store the value, set this input's bit under the lock,
     * notify with the same id that setVariable matches, then request a rebind. Bit 0x1 updates
     * only the type view.
     */
    public void setShowTypeFilter(@Nullable Boolean ShowTypeFilter) {
        this.mShowTypeFilter = ShowTypeFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setShowDurationFilter(@Nullable Boolean ShowDurationFilter) {
        this.mShowDurationFilter = ShowDurationFilter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setShowLoadingVideos(@Nullable Boolean ShowLoadingVideos) {
        this.mShowLoadingVideos = ShowLoadingVideos;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setFilteredByScenicRide(@Nullable Boolean FilteredByScenicRide) {
        this.mFilteredByScenicRide = FilteredByScenicRide;
    }
    public void setCanShowMusicFilter(@Nullable Boolean CanShowMusicFilter) {
        this.mCanShowMusicFilter = CanShowMusicFilter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setShowInstructorFilter(@Nullable Boolean ShowInstructorFilter) {
        this.mShowInstructorFilter = ShowInstructorFilter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    /**
     * Bit 0x40 updates only filteredNoResults.
     */
    public void setNoResults(@Nullable Boolean NoResults) {
        this.mNoResults = NoResults;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives three views at once: chipTag, filterLabels and myxContentFilter.
     */
    public void setShowFilterTag(@Nullable Boolean ShowFilterTag) {
        this.mShowFilterTag = ShowFilterTag;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setShowMusicFilter(@Nullable Boolean ShowMusicFilter) {
        this.mShowMusicFilter = ShowMusicFilter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read into locals once. safeUnbox turns null into false, so an input that was
        // never set binds as false.
        java.lang.Boolean showTypeFilter = mShowTypeFilter;
        java.lang.Boolean showDurationFilter = mShowDurationFilter;
        java.lang.Boolean showLoadingVideos = mShowLoadingVideos;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoadingVideos = false;
        java.lang.Boolean canShowMusicFilter = mCanShowMusicFilter;
        java.lang.Boolean showInstructorFilter = mShowInstructorFilter;
        java.lang.Boolean noResults = mNoResults;
        java.lang.Boolean showFilterTag = mShowFilterTag;
        java.lang.Boolean showMusicFilter = mShowMusicFilter;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowTypeFilter = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowDurationFilter = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCanShowMusicFilter = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowInstructorFilter = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNoResults = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowFilterTag = false;
        int showFilterTagViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowMusicFilter = false;

        // Each mask pairs one input's bit with 0x200, so an input is re-read when it changes or on
        // a full refresh.
        if ((dirtyFlags & 0x201L) != 0) {
            // read showTypeFilter
            androidxDatabindingViewDataBindingSafeUnboxShowTypeFilter = androidx.databinding.ViewDataBinding.safeUnbox(showTypeFilter);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // read showDurationFilter
            androidxDatabindingViewDataBindingSafeUnboxShowDurationFilter = androidx.databinding.ViewDataBinding.safeUnbox(showDurationFilter);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // read showLoadingVideos
            androidxDatabindingViewDataBindingSafeUnboxShowLoadingVideos = androidx.databinding.ViewDataBinding.safeUnbox(showLoadingVideos);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // read canShowMusicFilter
            androidxDatabindingViewDataBindingSafeUnboxCanShowMusicFilter = androidx.databinding.ViewDataBinding.safeUnbox(canShowMusicFilter);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // read showInstructorFilter
            androidxDatabindingViewDataBindingSafeUnboxShowInstructorFilter = androidx.databinding.ViewDataBinding.safeUnbox(showInstructorFilter);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // read noResults
            androidxDatabindingViewDataBindingSafeUnboxNoResults = androidx.databinding.ViewDataBinding.safeUnbox(noResults);
        }
        // Example: after setShowFilterTag(true) alone, dirtyFlags is 0x80, so this block yields
        // View.VISIBLE and only the filter-tag block below writes views. With null or false the
        // three views become GONE.
        if ((dirtyFlags & 0x280L) != 0) {
            // read showFilterTag
            androidxDatabindingViewDataBindingSafeUnboxShowFilterTag = androidx.databinding.ViewDataBinding.safeUnbox(showFilterTag);
            if((dirtyFlags & 0x280L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowFilterTag) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxShowFilterTag ? View.VISIBLE : View.GONE
                showFilterTagViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowFilterTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showMusicFilter feeds the music view, while canShowMusicFilter separately feeds
        // mboundView7.
        if ((dirtyFlags & 0x300L) != 0) {
            // read showMusicFilter
            androidxDatabindingViewDataBindingSafeUnboxShowMusicFilter = androidx.databinding.ViewDataBinding.safeUnbox(showMusicFilter);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.chipTag.setVisibility(showFilterTagViewVISIBLEViewGONE);
            this.filterLabels.setVisibility(showFilterTagViewVISIBLEViewGONE);
            this.myxContentFilter.setVisibility(showFilterTagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            com.evdelio.ui.CommonBindingAdaptersKt.present(this.duration, androidxDatabindingViewDataBindingSafeUnboxShowDurationFilter);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.filteredNoResults, androidxDatabindingViewDataBindingSafeUnboxNoResults);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            com.evdelio.ui.CommonBindingAdaptersKt.present(this.instructors, androidxDatabindingViewDataBindingSafeUnboxShowInstructorFilter);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            com.evdelio.ui.CommonBindingAdaptersKt.present(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxCanShowMusicFilter);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            com.evdelio.ui.CommonBindingAdaptersKt.present(this.music, androidxDatabindingViewDataBindingSafeUnboxShowMusicFilter);
        }
        // No setter sets 0x200, so setGifLoader runs only on a full refresh: after construction
        // and after each invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            com.evdelio.app.util.BindingAdapters.setGifLoader(this.progressBarFilter, true);
        }
        // On a full refresh the loader is set up just above, before its visibility is applied;
        // after that only a showLoadingVideos change (0x4) reapplies visibility.
        if ((dirtyFlags & 0x204L) != 0) {

            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.progressBarFilter, androidxDatabindingViewDataBindingSafeUnboxShowLoadingVideos);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            com.evdelio.ui.CommonBindingAdaptersKt.present(this.type, androidxDatabindingViewDataBindingSafeUnboxShowTypeFilter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): showTypeFilter
        flag 1 (0x2L): showDurationFilter
        flag 2 (0x4L): showLoadingVideos
        flag 3 (0x8L): filteredByScenicRide
        flag 4 (0x10L): canShowMusicFilter
        flag 5 (0x20L): showInstructorFilter
        flag 6 (0x40L): noResults
        flag 7 (0x80L): showFilterTag
        flag 8 (0x100L): showMusicFilter
        flag 9 (0x200L): null
        flag 10 (0x400L): showFilterTag ? View.VISIBLE : View.GONE
        flag 11 (0x800L): showFilterTag ? View.VISIBLE : View.GONE
    flag mapping end*/
}
