/*
 * Fills the header from a SpecialtyProgramsData object and toggles a loader image and a no-results
 * text from two Boolean flags. Each setter stores its value, ORs in its own dirty bit and requests
 * a rebind. executeBindings reads each value only when its bit or the full-invalidation bit 0x8 is
 * set, so a change to one flag leaves the other views untouched. Null Booleans unbox to false, and
 * a null program leaves all three header values null.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.app.R;

/**
 * Binds the Peak Performance header (name, description and image of the program), the loader while
 * the program loads, and the no-results message.
 */
public class PeakPerformanceFragmentBindingImpl extends PeakPerformanceFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by tag, in slots 6 to 10. Slots 0 to 5 hold the
        // tagged views, including the root in 0 and the loader image in 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 6);
        sViewsWithIds.put(R.id.unfilteredViews, 7);
        sViewsWithIds.put(R.id.pp_header, 8);
        sViewsWithIds.put(R.id.line_center_limit, 9);
        sViewsWithIds.put(R.id.container_weeks, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public PeakPerformanceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10, one for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PeakPerformanceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0. The root and the loader
        // image, slots 0 and 5, are kept in this class's own fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears from the bound views the tags that mapBindings used for lookup.
        this.coachImage.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        this.tvNoResults.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x8 bit, which passes every mask in executeBindings (0x9, 0xa, 0xc
                // and 0x8), so all views are bound again from the current values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 80, 105 and 73 map to peakPerformance, showLoadingVideos and noResults; any other id
        // returns false. A value of the wrong type fails the cast with ClassCastException.
        if (80 == variableId) {
            setPeakPerformance((com.evdelio.model.output.SpecialtyProgramsData) variable);
        }
        else if (105 == variableId) {
            setShowLoadingVideos((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setNoResults((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPeakPerformance(@Nullable com.evdelio.model.output.SpecialtyProgramsData PeakPerformance) {
        this.mPeakPerformance = PeakPerformance;
        synchronized(this) {
            // Bits: 0x1 is the program, 0x2 the loading flag and 0x4 the no-results flag; each
            // setter ORs in its own bit under the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setShowLoadingVideos(@Nullable java.lang.Boolean ShowLoadingVideos) {
        this.mShowLoadingVideos = ShowLoadingVideos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setNoResults(@Nullable java.lang.Boolean NoResults) {
        this.mNoResults = NoResults;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step; a setter that runs during the pass
            // marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdelio.model.output.SpecialtyProgramsData peakPerformance = mPeakPerformance;
        java.lang.String peakPerformanceName = null;
        java.lang.String peakPerformanceDescription = null;
        java.lang.String peakPerformanceImageUrl = null;
        java.lang.Boolean showLoadingVideos = mShowLoadingVideos;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoadingVideos = false;
        java.lang.Boolean noResults = mNoResults;
        boolean androidxDatabindingViewDataBindingSafeUnboxNoResults = false;

        // 0x9 is the program bit or full invalidation. A null program skips the getters, so name,
        // description and image URL are all passed on as null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (peakPerformance != null) {
                    // read peakPerformance.name
                    peakPerformanceName = peakPerformance.getName();
                    // read peakPerformance.description
                    peakPerformanceDescription = peakPerformance.getDescription();
                    // read peakPerformance.image_url
                    peakPerformanceImageUrl = peakPerformance.getImage_url();
                }
        }
        // 0xa is the loading bit or full invalidation. safeUnbox turns null into false: after
        // setShowLoadingVideos(null) the flags are 0x2, 0x2 & 0xa is nonzero, and visible receives
        // false for the loader.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoadingVideos)
                androidxDatabindingViewDataBindingSafeUnboxShowLoadingVideos = androidx.databinding.ViewDataBinding.safeUnbox(showLoadingVideos);
        }
        // 0xc is the no-results bit or full invalidation; here too, null unboxes to false.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(noResults)
                androidxDatabindingViewDataBindingSafeUnboxNoResults = androidx.databinding.ViewDataBinding.safeUnbox(noResults);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.evdelio.app.util.BindingAdapters.setImageUrl(this.coachImage, peakPerformanceImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, peakPerformanceDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, peakPerformanceName);
        }
        // This is tested against 0x8 alone, so the GIF loader is set up only on a full
        // invalidation, not when a variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.evdelio.app.util.BindingAdapters.setGifLoader(this.mboundView5, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxShowLoadingVideos);
        }
        // A change to showLoadingVideos alone (0x2) fails the 0xc test, so the no-results text
        // keeps its visibility.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.tvNoResults, androidxDatabindingViewDataBindingSafeUnboxNoResults);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): peakPerformance
        flag 1 (0x2L): showLoadingVideos
        flag 2 (0x4L): noResults
        flag 3 (0x8L): null
    flag mapping end*/
    // end dirty flags
}
