/*
 * Keeps three variables in step with the views. Bit 0x1 covers the listener, 0x2 the address, 0x4
 * the loading flag and 0x8 full invalidation. Each setter stores its value, ORs its bit under the
 * lock, notifies observers and requests a rebind. executeBindings copies and clears the flags,
 * then updates each group whose mask includes its own bit or 0x8. 0x9 covers the button listeners,
 * 0xa the address texts and 0xc the visibilities, so a full invalidation refreshes all three.
 * Groups whose bits are clear are left as they were.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

/**
 * The address fills the name, street and city lines (left empty while it is null); the listener
 * goes on the back and "let's work out" buttons; while showLoading the button is INVISIBLE and the
 * progress bar shows.
 */
public class ReceiptFragmentBindingImpl extends ReceiptFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no binding tag, so they land in slots 7 and 8 and are never
        // bound here; the fragment sets their text directly.
        sViewsWithIds.put(R.id.billed, 7);
        sViewsWithIds.put(R.id.renewsDate, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ReceiptFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: tagged views 0 to 6 plus the id-mapped billed and renewsDate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReceiptFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the back button, 7 billed, 5 the main button and 8 the renewal text.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Only tagged views have their tags cleared; billed and renewsDate keep theirs.
        this.backButton.setTag(null);
        this.letsWorkout.setTag(null);
        // Slots 2 to 4 are the address lines and slot 6 the progress bar.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone replaces the initial all-ones value and is caught by the masks 0x9,
                // 0xa and 0xc.
                mDirtyFlags = 0x8L;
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
        // 65, 2 and 102 are the ids routed to the three setters; any other id returns false.
        if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setAddress((com.evdelio.model.input.BillingAddressInput) variable);
        }
        else if (102 == variableId) {
            // The cast unboxes, so the value must be a non-null Boolean or it throws.
            setShowLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Each setter owns one bit, so setting the address alone refreshes only the address
            // texts on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setAddress(@Nullable com.evdelio.model.input.BillingAddressInput Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Setting the same address object again still marks it dirty and recomputes the lines.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setShowLoading(boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            // Both visibilities are recomputed on the next pass, whichever value was set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every field id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setter running during the pass
            // raises a new bit rather than being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;
        com.evdelio.model.input.BillingAddressInput address = mAddress;
        boolean showLoading = mShowLoading;
        java.lang.String addressFullName = null;
        java.lang.String addressAddress = null;
        java.lang.String addressCityLine = null;
        int showLoadingViewINVISIBLEViewVISIBLE = 0;
        int showLoadingViewVISIBLEViewGONE = 0;

        // Listener bit or full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {



                // The wrapper is built once and retargeted; a null listener leaves the local null
                // so both buttons lose their click handler.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Address bit or full invalidation; with a null address all three strings stay null.
        if ((dirtyFlags & 0xaL) != 0) {



                // For example, city Austin, state TX and zip 78701 give the line Austin, TX 78701,
                // and first name Ana with last name Li gives Ana Li.
                if (address != null) {
                    // read address.firstName + " " + address.lastName
                    addressFullName = ((address.getFirstName()) + (" ")) + (address.getLastName());
                    // read address.address
                    addressAddress = address.getAddress();
                    // read address.city + ", " + address.state + " " + address.zipCode
                    addressCityLine = ((((address.getCity()) + (", ")) + (address.getState())) + (" ")) + (address.getZipCode());
                }
        }
        // Loading bit or full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(showLoading) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read showLoading ? View.INVISIBLE : View.VISIBLE
                showLoadingViewINVISIBLEViewVISIBLE = ((showLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read showLoading ? View.VISIBLE : View.GONE
                showLoadingViewVISIBLEViewGONE = ((showLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.backButton.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // Both buttons share one handler, which must branch on the clicked view.
            this.letsWorkout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.letsWorkout.setVisibility(showLoadingViewINVISIBLEViewVISIBLE);
            // INVISIBLE keeps the button's space in the layout, so the progress bar appears
            // without the layout shifting; GONE removes the bar from layout when not loading.
            this.mboundView6.setVisibility(showLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addressFullName);
            // TextViewBindingAdapter.setText compares against the current text before setting it,
            // so an unchanged line is not rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, addressCityLine);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null target keeps a wrapper that has nothing to call off the
         * buttons.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, the back button or the main button, to the real listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): address
        flag 2 (0x4L): showLoading
        flag 3 (0x8L): null
        flag 4 (0x10L): showLoading ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): showLoading ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): showLoading ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
