/*
 * Implements the new-card dialog binding. Views are mapped into 16 slots and cast into the base
 * class's fields, and the two variables are tracked with dirty bits. Each setter stores its value,
 * sets its bit, notifies observers and requests a rebind. `executeBindings` later takes a snapshot
 * of the bits and clears them, then applies only the dirty parts. The enabled value goes to the
 * five input views, and the listener goes to the save button and close icon through a reused
 * wrapper.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.app.R;

public class DialogNewCardBindingImpl extends DialogNewCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 7 are absent from this table. They are the views whose tags the constructor
        // clears, and the binding pass writes to them.
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.expirationDateText, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.ivBtnCheck, 11);
        sViewsWithIds.put(R.id.guide_start, 12);
        sViewsWithIds.put(R.id.guide_end, 13);
        sViewsWithIds.put(R.id.guide_top, 14);
        sViewsWithIds.put(R.id.guide_bottom, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public DialogNewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the highest slot index (15, for `guide_bottom`) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogNewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.evdelio.app.view.custom.Dropdown) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.evdelio.app.view.custom.Dropdown) bindings[5]
            );
        // Clears the tags of the eight views in slots 0 to 7 after `mapBindings` has used them.
        this.btnSaveCard.setTag(null);
        this.cardNumber.setTag(null);
        this.cardholderName.setTag(null);
        this.cvv.setTag(null);
        this.ivCloseDialog.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.month.setTag(null);
        this.year.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) means rebind everything. The masks 0x5 and 0x6 both include it, so a
                // full invalidation reapplies both listener and enabled: 0x4 & 0x5 = 0x4 and 0x4 &
                // 0x6 = 0x4.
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
            // Id 65 goes to the listener and id 25 to the enabled flag. Any other id returns
            // false. A value of the wrong type fails the cast with a `ClassCastException`.
            if (65 == variableId) {
                setListener((android.view.View.OnClickListener) variable);
            }
            else if (25 == variableId) {
                setEnabled((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets bit 0 under the same lock that `executeBindings` uses, so the mark cannot be
            // lost between its read and its clear.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that `setVariable` maps to this setter.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Sets bit 1, the enabled flag. The matching id 25 is used in `setVariable` and
            // `notifyPropertyChanged`.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
            // Taking a snapshot and clearing under the lock means a setter called during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the listener is null, which removes the click listener from both views.
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.Boolean enabled = mEnabled;

        // Example: after only `setListener`, the flags are 0x1. Then 0x1 & 0x5 is nonzero, so the
        // wrapper is refreshed, while 0x1 & 0x6 = 0, so the enabled state is not touched.
        if (((dirtyFlags & 0x5L) != 0) && (listener != null)) {
            // read Listener::onClick
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // `safeUnbox` turns a null `Boolean` into false, so every field is disabled until
            // enabled is set to true.
            this.cardNumber.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(enabled));
            this.cardholderName.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(enabled));
            this.cvv.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(enabled));
            this.month.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(enabled));
            this.year.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(enabled));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The save button and close icon share one wrapper, so a single listener receives
            // clicks from both.
            this.btnSaveCard.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivCloseDialog.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes on the clicked view, which is how the shared listener tells the save button
            // from the close icon.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): enabled
    flag mapping end*/
}
