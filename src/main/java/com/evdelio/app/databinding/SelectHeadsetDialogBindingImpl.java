/*
 * Binds the select-headset dialog's inflated views to the fields of its base binding class. A
 * static table gives thirteen view ids a slot each in a 14-entry array, and slot 0 holds the root
 * CardView. The constructor fills that array from the root view, passes the typed views to the
 * superclass, tags the root and schedules a first bind. A single dirty-flag field, guarded by the
 * instance lock, records whether a bind is pending. executeBindings consumes that field.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdelio.app.R;

public class SelectHeadsetDialogBindingImpl extends SelectHeadsetDialogBinding  {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its index in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id maps to slot 0, because mapBindings always puts the root view there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.dialog_close_button, 2);
        sViewsWithIds.put(R.id.connectingContainer, 3);
        sViewsWithIds.put(R.id.mainContainer, 4);
        sViewsWithIds.put(R.id.noBluetoothMessage, 5);
        sViewsWithIds.put(R.id.hrList, 6);
        sViewsWithIds.put(R.id.list_barrier, 7);
        sViewsWithIds.put(R.id.cancelButton, 8);
        sViewsWithIds.put(R.id.connectBlueTooth, 9);
        sViewsWithIds.put(R.id.guide_start, 10);
        sViewsWithIds.put(R.id.guide_end, 11);
        sViewsWithIds.put(R.id.guide_bottom, 12);
        sViewsWithIds.put(R.id.guide_top, 13);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public SelectHeadsetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the root plus the thirteen mapped ids, one more than the highest slot,
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SelectHeadsetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches. The cast order must match
        // the superclass parameter order: the first argument is bindings[8], the cancelButton
        // slot.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (LinearLayout) bindings[3]
            , (ImageButton) bindings[2]
            , (TextView) bindings[1]
            , (Guideline) bindings[12]
            , (Guideline) bindings[11]
            , (Guideline) bindings[10]
            , (Guideline) bindings[13]
            , (RecyclerView) bindings[6]
            , (Barrier) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            );
        // The root of this layout is a CardView, held only so its tag can be cleared after
        // mapping.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // object.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the scheduled bind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Plain assignment replaces whatever bits were set
                // before.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it inline, so repeated calls before that
        // pass lead to a single bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so callers can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 65: id of the "listener" variable
        if (65 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so this never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock means a bit set by another thread after this
        // point is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
