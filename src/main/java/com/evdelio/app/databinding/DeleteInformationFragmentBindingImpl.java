/*
 * Connects the delete-information layout to typed view references. A static table gives each view
 * id a fixed slot, `mapBindings` fills a 14-slot array from the root view, and the private
 * constructor casts those slots to the superclass's view fields. The layout has no bound variables
 * or observed fields, so the dirty-flag methods only track whether a first pass is still pending.
 * `invalidateAll` sets that one flag and `executeBindings` clears it.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.app.R;

public class DeleteInformationFragmentBindingImpl extends DeleteInformationFragmentBinding  {

    /**
     * The layout has no included layouts, so `mapBindings` receives null for that argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its index in the bindings array. Slot 0 is not listed because it holds
        // the root `BlurLayout`, which the constructor reads from `bindings[0]`.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_error, 3);
        sViewsWithIds.put(R.id.dialog_close_button, 4);
        sViewsWithIds.put(R.id.dialog_title, 5);
        sViewsWithIds.put(R.id.text_message, 6);
        sViewsWithIds.put(R.id.pb_loader, 7);
        sViewsWithIds.put(R.id.button_ok, 8);
        sViewsWithIds.put(R.id.button_finish, 9);
        sViewsWithIds.put(R.id.guide_start, 10);
        sViewsWithIds.put(R.id.guide_end, 11);
        sViewsWithIds.put(R.id.guide_top, 12);
        sViewsWithIds.put(R.id.guide_bottom, 13);
    }

    public DeleteInformationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the highest slot index (13, for `guide_bottom`) plus one. A new view needs
        // both a new slot here and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DeleteInformationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, which is alphabetical by field name,
        // not slot order. For example, `bindings[9]` (`button_finish`) comes before `bindings[8]`
        // (`button_ok`). The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (io.alterac.blurkit.BlurLayout) bindings[0]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root view's tag after mapping. `setRootTag` then attaches this binding to the
        // root view.
        this.blurLayout.setTag(null);
        setRootTag(root);
        // Runs last, so that the first rebind is requested only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, one bit is enough to mark a full rebind. It replaces the
                // all-ones starting value.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and returns true, but stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. There is nothing to apply, so this only makes
        // `hasPendingBindings` return false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
