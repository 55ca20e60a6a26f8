/*
 * Concrete binding for the badge popup that puts the listener on the close button. The views are
 * mapped once in the constructor. setListener stores the listener, raises bit 0x1, notifies
 * observers and schedules a rebind, and executeBindings later copies the stored listener onto the
 * button. invalidateAll raises bit 0x2, so the first pass or any forced pass also sets the
 * listener, even while it is still null. After construction, every read and write of mDirtyFlags
 * happens under the instance lock.
 */
package com.evdelio.theme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.theme.BR;
import com.evdelio.theme.R;

/**
 * Hands the listener to the close button.
 */
public class MyxPopupBindingImpl extends MyxPopupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root and the close button take slots 0 and 1, so the views found by id take the next
        // slots: the title 2 and the help text 3.
        sViewsWithIds.put(R.id.myx_score_dialog_title, 2);
        sViewsWithIds.put(R.id.myx_score_dialog_help_text, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MyxPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots: root, close button, title and help text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyxPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the help text, comes before slot 2, the title, to match the parameter order of
        // the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its binding marker cleared here, first the root and then the
        // button.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. Together with the listener bit 0x1 it forms the 0x3
                // mask that executeBindings tests.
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
        // Only BR.listener is accepted. A value that is not an OnClickListener fails the cast with
        // ClassCastException.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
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
            // OR-ing the bit keeps any pending 0x2 from invalidateAll, so a full rebind still
            // happens.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told at once, but the button itself changes only when the scheduled rebind
        // runs.
        notifyPropertyChanged(BR.listener);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read after the flags are cleared, so a listener set in between is
        // applied now, and again by the rebind that its own flag requests. With either bit set,
        // for example 0x1 after setListener or 0x2 after invalidateAll, the button gets this
        // listener, and null removes its click handler.
        android.view.View.OnClickListener listener = mListener;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(listener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
