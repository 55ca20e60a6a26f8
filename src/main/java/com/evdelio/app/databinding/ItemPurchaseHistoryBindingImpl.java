/*
 * Writes a SubscriptionHistory's date, description and formatted amount into the row's three
 * TextViews. setHistory stores the object, raises bit 0x1 and requests a rebind, while
 * invalidateAll raises 0x2. executeBindings snapshots and clears the flags under the lock and, if
 * either bit is set, reads the three getters and writes each result to its view. Every view is
 * reached by binding tag, none by id.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPurchaseHistoryBindingImpl extends ItemPurchaseHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because all four views are reached by tag slots 0 to 3, none by resource id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Dirty flag
    private   long mDirtyFlags = -1L;

    public ItemPurchaseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root LinearLayout and slots 1 to 3 the date, description and amount texts,
        // the order executeBindings writes them in.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the invalidation bit, which mask 0x3
                // still matches.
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
        // Only id 42, the one setHistory announces, is accepted; any other id returns false.
        if (42 == variableId) {
            setHistory((com.evdelio.model.output.SubscriptionHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable com.evdelio.model.output.SubscriptionHistory History) {
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing observed can mark the binding dirty, so only setters and
        // invalidateAll trigger passes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setHistory arriving mid-pass
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyFormatedMoney = null;
        java.lang.String historyDate = null;
        com.evdelio.model.output.SubscriptionHistory history = mHistory;
        java.lang.String historyDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null history leaves all three strings null, so the views get null text instead
                // of keeping the values they showed before.
                if (history != null) {
                    // read history.formatedMoney
                    historyFormatedMoney = history.getFormatedMoney();
                    // read history.date
                    historyDate = history.getDate();
                    // read history.description
                    historyDescription = history.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, historyDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, historyDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, historyFormatedMoney);
        }
    }
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
