/*
 * Binds two values. showLoading sets the visibility of the ProgressBar at slot 2, VISIBLE when
 * true and GONE when false. The listener is wrapped and attached to the error banner at slot 1.
 * Each setter sets its own dirty bit and requests a rebind. executeBindings checks the 0x6 and 0x5
 * masks, so it touches only the view whose value changed, while the 0x4 from invalidateAll hits
 * both. login and profileContainer are found by id and exposed through the superclass, but nothing
 * is bound to them.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.app.R;

/**
 * Hands the listener to the subscription error banner and shows the progress bar while
 * showLoading is set.
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only login (slot 3) and profileContainer (slot 4) are found by id. Slots 0 to 2 have no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login, 3);
        sViewsWithIds.put(R.id.profileContainer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, numbered 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the superclass's rlError field, which this class also binds the listener
        // to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // rlError is a superclass field, so its tag can only be cleared after super has stored it.
        this.rlError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings, so the first pass hides the bar
                // (showLoading is still false) and sets the banner's listener.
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
        // 65 sets the listener and 102 sets showLoading. For 102 the value must be a non-null
        // Boolean: unboxing null throws NullPointerException, and any other type throws
        // ClassCastException.
        if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (102 == variableId) {
            setShowLoading((boolean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setShowLoading(boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            // This bit is 0x2, which only the 0x6 mask checks, so the banner's listener is not
            // rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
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
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        // The fields are read once into locals, so every branch below uses the same values.
        boolean showLoading = mShowLoading;
        int showLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null listener skips this and leaves the local null, so the banner's click
                // handler is removed below. Otherwise the one wrapper in the field is created on
                // first use and then pointed at the new listener.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Example: setShowLoading(true) gives flags 0x2. 0x2 & 0x6 is nonzero, so the bar becomes
        // VISIBLE, while 0x2 & 0x5 is 0 and the banner's listener stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(showLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read showLoading ? View.VISIBLE : View.GONE
                showLoadingViewVISIBLEViewGONE = ((showLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(showLoadingViewVISIBLEViewGONE);
        }
        // 0x5 means the listener bit or the full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.rlError.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller assign the result directly and so
            // clear the view's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the current value. The wrapper is attached only after setValue
            // got a non-null value.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): showLoading
        flag 2 (0x4L): null
        flag 3 (0x8L): showLoading ? View.VISIBLE : View.GONE
        flag 4 (0x10L): showLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
