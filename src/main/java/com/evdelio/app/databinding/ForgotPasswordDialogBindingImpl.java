/*
 * Binds the forgot-password dialog layout to two variables: a nullable loading flag and a click
 * listener. Each setter stores its value, sets a dirty bit and asks for a rebind. executeBindings
 * later takes and clears the bits under the object's lock and pushes only the changed values to
 * the views. The loading flag drives the progress bar's visibility, and one shared click wrapper
 * goes on the cancel, close and submit buttons. The constructor maps the inflated views and then
 * calls invalidateAll, so the first pass applies every value.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public class ForgotPasswordDialogBindingImpl extends ForgotPasswordDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag. They take slots 5 and 6 after
        // the tagged slots 0 to 4, which gives the seven slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardContent, 5);
        sViewsWithIds.put(R.id.email, 6);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ForgotPasswordDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (com.evdelio.app.view.custom.MyxEditText) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings read from these views. The root then receives this
        // binding's own tag.
        this.cancelButton.setTag(null);
        this.dialogCloseButton.setTag(null);
        this.forgotPasswordButton.setTag(null);
        this.progressBar.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough because both masks in
                // executeBindings, 0x5 and 0x6, include it, so every view is refreshed.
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
        // An id that matches neither branch returns false, so the caller can tell that the
        // variable does not belong to this layout.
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

    @Override
    public void setShowLoading(@Nullable java.lang.Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            // Bit 0x1 is read through the 0x5 mask in executeBindings. The rebind is scheduled
            // rather than run here, so several setter calls can fold into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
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
            // The bits are read and cleared together under the lock. A setter that runs during
            // this pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLoading = mShowLoading;
        int showLoadingViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                    // safeUnbox treats a null Boolean as false, so null hides the bar with GONE
                    // and only true shows it.
                    showLoadingViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(showLoading)? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                    // When listener is null the local stays null, and the three buttons below have
                    // their click handler removed.
                    if (listener != null) {
                        // read listener::onClick
                        listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.cancelButton.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.dialogCloseButton.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.forgotPasswordButton.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressBar.setVisibility(showLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target so callers set no listener at all. Otherwise the same
         * cached instance is pointed at the new listener on each rebind.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoading
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
