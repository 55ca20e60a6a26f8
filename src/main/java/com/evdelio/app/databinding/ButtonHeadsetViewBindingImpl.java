/*
 * Turns the two Boolean variables into visibilities for the headset button views and the progress
 * bar. Each setter stores its value, ORs in its own dirty bit, notifies property listeners under
 * the id that setVariable routes, and queues a rebind. executeBindings then snapshots and clears
 * the bits, unboxes both values with null as false, and writes visibility only to views whose
 * inputs changed. After every pass exactly one of the three views is visible: the progress bar
 * while loading, otherwise the small or the full-size button depending on isMiniButton.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ButtonHeadsetViewBindingImpl extends ButtonHeadsetViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed. mapBindings fills all four slots from the root, and the casts
        // below read them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ButtonHeadsetViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ButtonHeadsetViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the full-size button, 2 the progress bar and 3 the small button. The cast
        // order matches the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Tags on the three bound views and the root are cleared once captured. setRootTag then
        // records this binding on the root.
        this.btnHeadset.setTag(null);
        this.btnHeadsetSmall.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which lies inside both the 0x5 and 0x7 masks, so the first pass updates
        // all three views even if neither variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 is enough, because that bit alone selects every
                // branch of executeBindings.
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

    /**
     * Id 102 goes to setShowLoading and 54 to setIsMiniButton, and any other id returns false. A
     * non-Boolean value for either id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (102 == variableId) {
            setShowLoading((Boolean) variable);
        }
        else if (54 == variableId) {
            setIsMiniButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is inside both the 0x5 and 0x7 masks, because the progress bar and both buttons
     * depend on showLoading.
     */
    public void setShowLoading(@Nullable Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is only inside the 0x7 mask, so a change here updates the two buttons and leaves the
     * progress bar alone.
     */
    public void setIsMiniButton(@Nullable Boolean IsMiniButton) {
        this.mIsMiniButton = IsMiniButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during the pass keeps its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLoading = mShowLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMiniButton = false;
        int isMiniButtonShowLoadingBooleanFalseViewVISIBLEViewGONE = 0;
        int IsMiniButtonShowLoadingBooleanFalseViewVISIBLEViewGONE1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMiniButton1 = false;
        java.lang.Boolean IsMiniButton1 = mIsMiniButton;
        int showLoadingViewVISIBLEViewGONE = 0;
        boolean ShowLoading1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoading;

        // Mask 0x5 is the showLoading bit plus the full-refresh bit 0x4. safeUnbox turns null into
        // false, so a null showLoading hides the progress bar.
        if ((dirtyFlags & 0x5L) != 0) {

                // read ShowLoading
                androidxDatabindingViewDataBindingSafeUnboxShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);
            if((dirtyFlags & 0x5L) != 0) {
                // Bits 0x1000 and 0x800 record which branch was taken. They don't overlap any mask
                // tested later in this method.
                if(androidxDatabindingViewDataBindingSafeUnboxShowLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                    // read ShowLoading ? View.VISIBLE : View.GONE
                    showLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x7 matches any input bit, because each button's visibility depends on both
        // variables.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read IsMiniButton
                    androidxDatabindingViewDataBindingSafeUnboxIsMiniButton = androidx.databinding.ViewDataBinding.safeUnbox(IsMiniButton1);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsMiniButton) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                    // read !IsMiniButton
                    androidxDatabindingViewDataBindingSafeUnboxIsMiniButton1 = !androidxDatabindingViewDataBindingSafeUnboxIsMiniButton;

            if((dirtyFlags & 0x7L) != 0) {

                        // Now exactly one of 0x10 (not mini) and 0x400 (mini, set above) is on. So
                        // the 0x410 test below passes whenever this block ran, and ShowLoading1 is
                        // computed before use.
                        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxIsMiniButton1 ? 0x10L : 0x8L;

            }
        }
        // showLoading is read again here because a change to isMiniButton alone (flags 0x2) skips
        // the 0x5 block, leaving the unboxed value unassigned.
        if ((dirtyFlags & 0x410L) != 0) {

                // read ShowLoading
                androidxDatabindingViewDataBindingSafeUnboxShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read !ShowLoading
                ShowLoading1 = !androidxDatabindingViewDataBindingSafeUnboxShowLoading;

        }
        // Example: isMiniButton true and showLoading false make the not-mini expression false and
        // the mini expression true, so btnHeadset is GONE and btnHeadsetSmall is VISIBLE. With
        // showLoading true both expressions are false and both buttons hide.
        if ((dirtyFlags & 0x7L) != 0) {

                // read !IsMiniButton ? !ShowLoading : false
                boolean isMiniButtonShowLoadingBooleanFalse = androidxDatabindingViewDataBindingSafeUnboxIsMiniButton1 ? ShowLoading1 : false;
                // read IsMiniButton ? !ShowLoading : false
                boolean IsMiniButtonShowLoadingBooleanFalse1 = androidxDatabindingViewDataBindingSafeUnboxIsMiniButton ? ShowLoading1 : false;

            if((dirtyFlags & 0x7L) != 0) {
                if(isMiniButtonShowLoadingBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(IsMiniButtonShowLoadingBooleanFalse1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                    // read !IsMiniButton ? !ShowLoading : false ? View.VISIBLE : View.GONE
                    IsMiniButtonShowLoadingBooleanFalseViewVISIBLEViewGONE1 = ((isMiniButtonShowLoadingBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read IsMiniButton ? !ShowLoading : false ? View.VISIBLE : View.GONE
                    isMiniButtonShowLoadingBooleanFalseViewVISIBLEViewGONE = ((IsMiniButtonShowLoadingBooleanFalse1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is written only under the mask it was computed in, so no view is ever set from
        // the default 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnHeadset.setVisibility(IsMiniButtonShowLoadingBooleanFalseViewVISIBLEViewGONE1);
            this.btnHeadsetSmall.setVisibility(isMiniButtonShowLoadingBooleanFalseViewVISIBLEViewGONE);
        }
        // Only a showLoading change or a full refresh touches the progress bar.
        if ((dirtyFlags & 0x5L) != 0) {

            this.loading.setVisibility(showLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoading
        flag 1 (0x2L): isMiniButton
        flag 2 (0x4L): null
    flag mapping end*/
}
