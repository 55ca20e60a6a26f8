/*
 * Drives the yes/no alert's views from five values: title, message, positive text, negative text
 * and one click listener. Each setter stores its value, raises its own dirty bit (0x1 up to 0x10),
 * notifies observers and schedules a rebind. executeBindings takes and clears all bits under the
 * object lock, then tests each group of views against a mask. Each mask is that value's bit plus
 * 0x20, the bit invalidateAll sets, so a single change updates only its own views while the first
 * pass updates them all.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Sets the title, message and button texts, and the listener on both buttons. The negative
 * button is shown only when textNegative is set, since showAlert's negative text is optional.
 */
public class YesNoAlertFragmentBindingImpl extends YesNoAlertFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id. mapBindings fills five slots: root at 0, title at 1, message
        // at 2, negative button at 3 and positive button at 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public YesNoAlertFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private YesNoAlertFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonNegative.setTag(null);
        this.buttonPositive.setTag(null);
        this.dialogTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMessage.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone lies in every later mask (0x21, 0x22, 0x24, 0x28, 0x30), so the
                // pass after construction sets all texts, the negative button's presence and both
                // listeners.
                mDirtyFlags = 0x20L;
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
        // Each recognized id is routed to its typed setter, so it takes the same dirty-bit and
        // notify path. Unknown ids return false.
        if (129 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (128 == variableId) {
            setTextPositive((java.lang.String) variable);
        }
        else if (127 == variableId) {
            setTextNegative((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: setTitle alone leaves dirty 0x1. Of the masks, only 0x1 & 0x21 is nonzero,
            // so just the title view is updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setTextPositive(@Nullable java.lang.String TextPositive) {
        this.mTextPositive = TextPositive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    public void setTextNegative(@Nullable java.lang.String TextNegative) {
        this.mTextNegative = TextNegative;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x28, which both sets the negative button's text and recomputes
            // whether the button is present.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 feeds only mask 0x30, so a new listener rebinds the click handling of both
            // buttons without touching any text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base class, so no observed field exists to react
        // to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step keeps a bit raised by a concurrent
            // setter from being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String message = mMessage;
        java.lang.String textPositive = mTextPositive;
        java.lang.String textNegative = mTextNegative;
        boolean textNegativeJavaLangObjectNull = false;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;

        // The presence test is recomputed only when the negative-text bit or the full-refresh bit
        // is set. Example: textNegative null gives false, and "No" gives true.
        if ((dirtyFlags & 0x28L) != 0) {



                // read textNegative != null
                textNegativeJavaLangObjectNull = (textNegative) != (null);
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // A null listener leaves the local value null, so both buttons lose their click
                // listener. Otherwise the cached wrapper, made on first use, is pointed at the
                // listener.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonNegative, textNegative);
            // The text is set first, then the null test goes to the present adapter. With a null
            // text the button receives null text and false.
            com.evdelio.ui.CommonBindingAdaptersKt.present(this.buttonNegative, textNegativeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.buttonNegative.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // Both buttons share one wrapper, so which button fired is known only from the view
            // handed to onClick.
            this.buttonPositive.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // Unlike the negative text, the positive text gets no null test, and this method never
        // changes the positive button's presence.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonPositive, textPositive);
        }
        // The title and message views are each updated only by their own bit or by the
        // full-refresh bit 0x20.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessage, message);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Null in gives null out, so a wrapper without a delegate is never returned for
            // installation.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the tapped button as the view, to the current delegate.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): message
        flag 2 (0x4L): textPositive
        flag 3 (0x8L): textNegative
        flag 4 (0x10L): listener
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
