/*
 * Keeps one Badge in sync with a single BadgeItemView. setItem and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits in one step, then pushes the badge description and image to the view. No fields are
 * observed, so onFieldChange never reports a change.
 */
package com.evdelio.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.dashboard.BR;

public class DashboardBadgeItemBindingImpl extends DashboardBadgeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DashboardBadgeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot, the root view at index 0, because no included layouts and no
        // extra view ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DashboardBadgeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evdelio.ui.widgets.BadgeItemView) bindings[0]
            );
        // Clears the view's tag, then setRootTag links the root to this binding; invalidateAll
        // schedules the first pass so the view shows the initial null item.
        this.badgeItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which is not the item bit but still falls inside
                // the 0x3 mask in executeBindings, so the first pass always binds.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item returns false, so callers can tell the variable is not
        // declared by this layout.
        if (BR.item == variableId) {
            setItem((com.evdelio.core.domain.model.Badge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evdelio.core.domain.model.Badge Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing bit 0x1 merges repeated sets into a single pending change; requestRebind then
            // schedules the pass that applies it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside the lock means a change that arrives during the bind sets
            // fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemDescription = null;
        com.evdelio.core.domain.model.Badge item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the description null, so the content description is cleared
                // while badgeImageDrawable still receives the null item.
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content description is set only at API level 4 or higher; below that, only the
            // image adapter runs.
            if (getBuildSdkInt() >= 4) {
                this.badgeItem.setContentDescription(itemDescription);
            }
            com.evdelio.ui.CommonBindingAdaptersKt.badgeImageDrawable(this.badgeItem, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
