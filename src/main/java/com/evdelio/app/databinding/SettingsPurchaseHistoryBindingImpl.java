/*
 * Implements the purchase-history binding. A nullable loading flag sets a progress bar's
 * visibility, and one click listener goes to an image button and the account text. Setters store a
 * value, raise a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under a lock and updates only the views those bits cover. The constructor's call to
 * invalidateAll gives the first pass the 0x4 bit, which every mask includes.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.app.R;

public class SettingsPurchaseHistoryBindingImpl extends SettingsPurchaseHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 4 to 8; slots 0 to 3 hold the root and the three bound views.
        sViewsWithIds.put(R.id.tab_container, 4);
        sViewsWithIds.put(R.id.txt_purchaseHistory, 5);
        sViewsWithIds.put(R.id.profile_divider, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.purchaseHistoryList, 8);
    }
    // views
    private final android.widget.ImageButton mboundView2;
    private final android.widget.ProgressBar mboundView3;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public SettingsPurchaseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one above the highest slot index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingsPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mainContainer.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.txtAccount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable and appears in both masks, 0x5 and 0x6, so one call
                // refreshes both the visibility and the listeners.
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
        boolean variableSet = true;
        // Ids other than 102 and 65 return false without touching state; a value of the wrong type
        // throws ClassCastException.
        if (102 == variableId) {
            setShowLoading((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowLoading(@Nullable java.lang.Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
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
        java.lang.Boolean showLoading = mShowLoading;
        android.view.View.OnClickListener listener = mListener;
        int showLoadingViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // read showLoading
                boolean showLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);
            if((dirtyFlags & 0x5L) != 0) {
                if(showLoadingBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (showLoading) ? (View.VISIBLE) : (View.GONE)
                showLoadingViewVISIBLEViewGONE = ((showLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setListener(null) sets 0x2. The 0x6 mask passes, the wrap is skipped and both
        // views get a null listener, while the 0x5 visibility block does not run.
        if ((dirtyFlags & 0x6L) != 0) {

            if (listener != null) {
                // wrap the listener in the reusable stub
                androidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share one stub; the receiver can tell them apart by the View given to
            // onClick.
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener);
            this.txtAccount.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setVisibility(showLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Null in gives null out, so a stub with an empty target is never set on a view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relays the click to the stored listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoading
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
