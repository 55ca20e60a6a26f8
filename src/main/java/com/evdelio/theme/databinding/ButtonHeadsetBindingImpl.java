/*
 * Applies the headset button's two variables to its views: at most one of the full and small
 * buttons is shown, and only while not loading, and the loading spinner is shown only while
 * loading. Setters store the value, set dirty bit 0x1 for showLoading or 0x2 for isMiniButton, and
 * request a rebind; invalidateAll sets 0x4. executeBindings takes and clears the bits, works out
 * the visibilities and writes only the views whose inputs changed. No observable fields are
 * watched, so onFieldChange returns false.
 */
package com.evdelio.theme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.theme.BR;

public class ButtonHeadsetBindingImpl extends ButtonHeadsetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Eight views found by id fill slots 4 to 11, and slots 0 to 3 (root,
        // full button, loading, small button) are tagged views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evdelio.theme.R.id.container_level, 4);
        sViewsWithIds.put(com.evdelio.theme.R.id.pb_back, 5);
        sViewsWithIds.put(com.evdelio.theme.R.id.battery_level, 6);
        sViewsWithIds.put(com.evdelio.theme.R.id.icon_headset, 7);
        sViewsWithIds.put(com.evdelio.theme.R.id.text_headset, 8);
        sViewsWithIds.put(com.evdelio.theme.R.id.pb_back_mini, 9);
        sViewsWithIds.put(com.evdelio.theme.R.id.battery_level_small, 10);
        sViewsWithIds.put(com.evdelio.theme.R.id.icon_headset_small, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ButtonHeadsetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus the eleven views held by the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ButtonHeadsetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.btnHeadset.setTag(null);
        this.btnHeadsetSmall.setTag(null);
        this.loading.setTag(null);
        // The root ConstraintLayout in slot 0 is held here only to clear its tag; the base class
        // has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x7, that executeBindings checks, so every
                // view is rewritten.
                mDirtyFlags = 0x4L;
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
        // Returns false for other ids; a non-Boolean value throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.showLoading == variableId) {
            setShowLoading((Boolean) variable);
        }
        else if (BR.isMiniButton == variableId) {
            setIsMiniButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoading(@Nullable Boolean ShowLoading) {
        // The value is stored before the bit is set, so the next pass reads it.
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showLoading);
        super.requestRebind();
    }
    @Override
    public void setIsMiniButton(@Nullable Boolean IsMiniButton) {
        this.mIsMiniButton = IsMiniButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMiniButton);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setter that races this pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLoading = mShowLoading;
        int viewLoadingAndShowLoadingInt0ViewVISIBLEViewGONE = 0;
        boolean showLoadingBoolean = false;
        int viewBtnHeadsetSmallVisibility = 0;
        java.lang.Boolean isMiniButton = mIsMiniButton;
        boolean isMiniButtonBoolean3 = false;
        boolean isNotMiniButton = false;
        boolean showFullButton = false;
        boolean showMiniButton = false;
        boolean showLoading_not7 = false;
        int viewBtnHeadsetVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null showLoading leaves showLoadingBoolean false, so the spinner is hidden.
                if (showLoading != null) {
                    // read showLoading
                    showLoadingBoolean = showLoading;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(showLoadingBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read showLoading ? VISIBLE : GONE
                viewLoadingAndShowLoadingInt0ViewVISIBLEViewGONE = ((showLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {


                // A null isMiniButton also counts as false, which selects the full button.
                if (isMiniButton != null) {
                    // read isMiniButton
                    isMiniButtonBoolean3 = isMiniButton;
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Whenever this block runs, it sets exactly one of 0x400 (mini) and 0x100 (not
                // mini), so the 0x500 check below always passes after it.
                if(isMiniButtonBoolean3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read !isMiniButton
                isNotMiniButton = !isMiniButtonBoolean3;
            if((dirtyFlags & 0x7L) != 0) {
                if(isNotMiniButton) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Works out !showLoading only when the 0x7 block above ran. Reading showLoading again
        // keeps the value right when the 0x5 block was skipped, as when only isMiniButton changed.
        if ((dirtyFlags & 0x500L) != 0) {

                if (showLoading != null) {
                    // read showLoading
                    showLoadingBoolean = showLoading;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(showLoadingBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read !showLoading
                showLoading_not7 = !showLoadingBoolean;
        }
        // Worked example: isMiniButton true and showLoading false give showFullButton false and
        // showMiniButton true, so btnHeadset becomes GONE and btnHeadsetSmall VISIBLE. With
        // showLoading true, both are false and both buttons are GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                // read !isMiniButton ? !showLoading : false
                showFullButton = ((isNotMiniButton) ? (showLoading_not7) : (false));
                // read isMiniButton ? !showLoading : false
                showMiniButton = ((isMiniButtonBoolean3) ? (showLoading_not7) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(showFullButton) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(showMiniButton) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                viewBtnHeadsetVisibility = ((showFullButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewBtnHeadsetSmallVisibility = ((showMiniButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both button visibilities depend on both variables, so either bit, or 0x4, rewrites both.
        if ((dirtyFlags & 0x7L) != 0) {
            this.btnHeadset.setVisibility(viewBtnHeadsetVisibility);
            this.btnHeadsetSmall.setVisibility(viewBtnHeadsetSmallVisibility);
        }
        // The spinner depends only on showLoading, so a change to isMiniButton alone (0x2) leaves
        // it untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.loading.setVisibility(viewLoadingAndShowLoadingInt0ViewVISIBLEViewGONE);
        }
    }
}
