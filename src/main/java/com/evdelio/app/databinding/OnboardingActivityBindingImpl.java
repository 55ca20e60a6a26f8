/*
 * Connects one int, the background, to the image view of the onboarding layout. setBackground
 * stores it, marks bit 0x1 and requests a rebind, and executeBindings then passes it to
 * setImageResource. Because the constructor marks the full-refresh bit 0x2, the first pass runs
 * even if setBackground is never called, using the field's default of 0.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.dashboard.R;

public class OnboardingActivityBindingImpl extends OnboardingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only root is found by id, in slot 2. Slots 0 and 1 hold the tagged dim container and
        // image view, whose tags the constructor clears.
        sViewsWithIds.put(R.id.root, 2);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    private long mDirtyFlags = -1;
    public OnboardingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OnboardingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.dimContainer.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass can reach the image view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit, which the mask in
                // executeBindings includes.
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
        // Id 7 is the only one accepted. The Integer is unboxed for the int setter, so a null
        // value throws NullPointerException.
        if (7 == variableId) {
            setBackground((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackground(int Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a background set during this pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int background = mBackground;

        // Mask 0x3 covers the background bit and the full-refresh bit. For example, setBackground
        // alone leaves 0x1, and 0x1 & 0x3 is nonzero, so the image is updated.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView1.setImageResource(background);
        }
    }
    /* flag mapping
        flag 0 (0x1L): background
        flag 1 (0x2L): null
    flag mapping end*/
}
