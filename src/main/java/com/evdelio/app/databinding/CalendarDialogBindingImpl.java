/*
 * Binds the calendar dialog layout's views into typed fields and runs the binding's dirty-flag
 * cycle. The static id table tells mapBindings which array slot each id-bearing view fills, and
 * the private constructor casts those slots into the superclass fields. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock. The single
 * variable it accepts, the click listener, is only stored, and executeBindings clears the flags
 * without touching any view.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.app.R;

public class CalendarDialogBindingImpl extends CalendarDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lbl_select_height, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.month, 4);
        sViewsWithIds.put(R.id.lbl_month, 5);
        sViewsWithIds.put(R.id.day, 6);
        sViewsWithIds.put(R.id.lbl_day, 7);
        sViewsWithIds.put(R.id.year, 8);
        sViewsWithIds.put(R.id.lbl_year, 9);
        sViewsWithIds.put(R.id.lbl_error_message, 10);
        sViewsWithIds.put(R.id.btn_ok, 11);
    }

    public CalendarDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 must cover slot 0 plus every index in sViewsWithIds (1 to 11), or
        // mapBindings has no slot for the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CalendarDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not index order, so
        // btn_ok at slot 11 comes first; 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.evdelio.app.view.custom.Dropdown) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.evdelio.app.view.custom.Dropdown) bindings[4]
            , (com.evdelio.app.view.custom.Dropdown) bindings[8]
            );
        this.mainContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit from the flag mapping below; plain assignment
                // replaces any other pending bit.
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
            // 65: id of the "listener" variable
            if (65 == variableId) {
                setListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the listener: it sets no dirty bit and requests no rebind, and executeBindings
     * reads no listener.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
