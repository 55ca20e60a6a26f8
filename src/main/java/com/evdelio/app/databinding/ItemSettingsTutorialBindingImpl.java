/*
 * Implements the tutorial item binding. setTutorial stores the TutorialInfo, sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the mask and pushes the tutorial's
 * thumbnail URL into the rounded image and its title into the title text. The time text and
 * guideline are only looked up and are never written here.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public class ItemSettingsTutorialBindingImpl extends ItemSettingsTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 hold the time text and guideline, which are found only by id. Slots 0 to 2
        // are the root, the thumbnail and the title, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.guide, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSettingsTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 is the size of the bindings array used by the private constructor's
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSettingsTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Invalidating at construction makes the first pass fill the thumbnail and title, even if
        // no tutorial is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit has no variable but lies inside the 0x3 mask. For example, 0x2 & 0x3
                // = 0x2, so a full invalidate re-runs the update.
                mDirtyFlags = 0x2L;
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
        // Only id 130 is accepted. Every other id returns false and leaves the state unchanged.
        if (130 == variableId) {
            setTutorial((com.evdelio.model.output.TutorialInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTutorial(@Nullable com.evdelio.model.output.TutorialInfo Tutorial) {
        this.mTutorial = Tutorial;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared together under the lock. A setTutorial call made mid-pass
        // then leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tutorialThumbnailImage = null;
        com.evdelio.model.output.TutorialInfo tutorial = mTutorial;
        java.lang.String tutorialTitle = null;

        // Either bit triggers this branch: after setTutorial the mask is 0x1, and 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null tutorial leaves both values null, so the image adapter and setText are
                // called with null rather than skipped.
                if (tutorial != null) {
                    // read tutorial.thumbnailImage
                    tutorialThumbnailImage = tutorial.getThumbnailImage();
                    // read tutorial.title
                    tutorialTitle = tutorial.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evdelio.app.util.BindingAdapters.setRoundedImage(this.ivThumbnail, tutorialThumbnailImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tutorialTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tutorial
        flag 1 (0x2L): null
    flag mapping end*/
}
