/*
 * Binds the yes/no popup layout's views to eight bindable values. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears the bits
 * under the lock and refreshes only the views tied to those bits. The bit 0x100 stands for "rebind
 * everything". Unlike the dialog binding, one shared click listener goes to all three buttons and
 * to the close button, and the root container is handed to the superclass.
 */
package com.evdelio.theme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdelio.theme.BR;
import com.evdelio.theme.R;
import com.evdelio.ui.CommonBindingAdaptersKt;

public class YesNoPopupBindingImpl extends YesNoPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the four guidelines slots 7 to 10 of the 11-slot array that mapBindings fills; the
        // constructor's casts index into that array by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 7);
        sViewsWithIds.put(R.id.guide_end, 8);
        sViewsWithIds.put(R.id.guide_top, 9);
        sViewsWithIds.put(R.id.guide_bottom, 10);
    }
    /**
     * Created lazily by the first pass that has a non-null listener, then reused and only
     * retargeted.
     */
    @Nullable
    private com.evdelio.theme.databinding.YesNoPopupBindingImpl.OnClickListenerImpl mOnClickListenerImpl;

    public YesNoPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private YesNoPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 (the root ConstraintLayout) goes to the superclass here. Slots 4, 5 and 6 are the
        // negative, positive and single buttons, 2 the close button, 1 the title, 3 the message,
        // and 7 to 10 the guidelines. A count of 0 watched fields fits onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (ImageButton) bindings[2]
            , (TextView) bindings[1]
            , (Guideline) bindings[10]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (Guideline) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // Removes the tags that mapBindings read while locating these views.
        this.buttonNegative.setTag(null);
        this.buttonPositive.setTag(null);
        this.buttonSingle.setTag(null);
        this.dialogCloseButton.setTag(null);
        this.dialogTitle.setTag(null);
        this.mainContainer.setTag(null);
        this.textMessage.setTag(null);
        setRootTag(root);
        // Called after every view is assigned, so the first pass can touch them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending bits with 0x100; no pending update is lost, because every
                // mask in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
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
        // A value of the wrong type throws ClassCastException at the cast; null reaches the setter
        // and clears the value.
        if (BR.showCloseButton == variableId) {
            setShowCloseButton((Boolean) variable);
        }
        else if (BR.textPositive == variableId) {
            setTextPositive((String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else if (BR.textNegative == variableId) {
            setTextNegative((String) variable);
        }
        else if (BR.isSingleButton == variableId) {
            setIsSingleButton((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.textButton == variableId) {
            setTextButton((String) variable);
        }
        else {
            // An id this layout does not declare is rejected with false and leaves all state
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    @UiThread
    public void setShowCloseButton(@Nullable Boolean showCloseButton) {
        // The value is stored before its bit is raised, so a pass that sees the bit reads the new
        // value. Bits: 0x1 close button, 0x2 positive text, 0x4 listener, 0x8 message, 0x10
        // negative text, 0x20 single-button flag, 0x40 title.
        this.mShowCloseButton = showCloseButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showCloseButton);
        super.requestRebind();
    }
    @Override
    @UiThread
    public void setTextPositive(@Nullable String textPositive) {
        this.mTextPositive = textPositive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textPositive);
        super.requestRebind();
    }
    @Override
    @UiThread
    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    @UiThread
    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    @UiThread
    public void setTextNegative(@Nullable String textNegative) {
        this.mTextNegative = textNegative;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.textNegative);
        super.requestRebind();
    }
    @Override
    @UiThread
    public void setIsSingleButton(@Nullable Boolean isSingleButton) {
        this.mIsSingleButton = isSingleButton;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isSingleButton);
        super.requestRebind();
    }
    @Override
    @UiThread
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setTextButton(@Nullable String textButton) {
        // Only stores the value for getTextButton; it raises no bit, sends no notification and
        // schedules no rebind.
        this.mTextButton = textButton;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits raised by a setter after this point survive for the next pass instead of being
            // wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCloseButton = mShowCloseButton;
        java.lang.String textPositive = mTextPositive;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String message = mMessage;
        java.lang.String textNegative = mTextNegative;
        java.lang.Boolean isSingleButton = mIsSingleButton;
        java.lang.String title = mTitle;
        boolean showCloseButtonUnboxed = false;
        com.evdelio.theme.databinding.YesNoPopupBindingImpl.OnClickListenerImpl listenerOnClick = null;
        boolean isSingleButtonUnboxed = false;
        boolean notSingleButton = false;

        // Example: after only setShowCloseButton(null), the bits are 0x1, so 0x1 & 0x101 is
        // non-zero, safeUnbox yields false and the close button is hidden, while every other block
        // is skipped.
        if ((dirtyFlags & 0x101L) != 0) {
            showCloseButtonUnboxed = ViewDataBinding.safeUnbox(showCloseButton);
        }
        // For a null listener the wrapper is left alone and listenerOnClick stays null, which
        // detaches the handlers below.
        if ((dirtyFlags & 0x104L) != 0 && listener != null) {
            // one wrapper instance is reused across rebinds
            if (mOnClickListenerImpl == null) {
                mOnClickListenerImpl = new com.evdelio.theme.databinding.YesNoPopupBindingImpl.OnClickListenerImpl();
            }
            listenerOnClick = mOnClickListenerImpl.setValue(listener);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // A null flag unboxes to false, showing the two-button layout.
            isSingleButtonUnboxed = ViewDataBinding.safeUnbox(isSingleButton);
            notSingleButton = !isSingleButtonUnboxed;
        }

        if ((dirtyFlags & 0x120L) != 0) {
            CommonBindingAdaptersKt.visible(this.buttonNegative, notSingleButton);
            CommonBindingAdaptersKt.visible(this.buttonPositive, notSingleButton);
            CommonBindingAdaptersKt.visible(this.buttonSingle, isSingleButtonUnboxed);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // All four clickable views share one handler, so that handler has to work out which
            // view was clicked from the View it is passed.
            this.buttonNegative.setOnClickListener(listenerOnClick);
            this.buttonPositive.setOnClickListener(listenerOnClick);
            this.buttonSingle.setOnClickListener(listenerOnClick);
            this.dialogCloseButton.setOnClickListener(listenerOnClick);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.buttonNegative, textNegative);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // textPositive labels both the positive and the single button.
            TextViewBindingAdapter.setText(this.buttonPositive, textPositive);
            TextViewBindingAdapter.setText(this.buttonSingle, textPositive);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            CommonBindingAdaptersKt.visible(this.dialogCloseButton, showCloseButtonUnboxed);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Reached when the title bit (0x40) or the full-rebind bit is set.
            TextViewBindingAdapter.setText(this.dialogTitle, title);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.textMessage, message);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Gives back null when handed null, so a null listener never yields a wrapper to attach.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The target is not null-checked here; it is non-null whenever executeBindings has
            // attached this wrapper.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
