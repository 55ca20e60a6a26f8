/*
 * Implements the personal settings binding. All three setters store their variable, but only ssid
 * and listener also set a dirty bit and request a rebind. executeBindings then copies the ssid
 * into txtSsid and wires the listener onto four buttons through one reused OnClickListenerImpl.
 * The account is stored but never read while binding. Bits are 0x1 ssid, 0x2 account and 0x4
 * listener, and 0x8 marks a full invalidation.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdelio.app.R;

public class SettingsPersonalFragmentBindingImpl extends SettingsPersonalFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 14 hold views with an id but no expression; slots 0 to 5 are the root and the
        // five expression-bound views, giving the 15 slots asked of mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera, 6);
        sViewsWithIds.put(R.id.txt_profile_initials, 7);
        sViewsWithIds.put(R.id.iv_master, 8);
        sViewsWithIds.put(R.id.lblSettings, 9);
        sViewsWithIds.put(R.id.connectionsTitle, 10);
        sViewsWithIds.put(R.id.wifiView, 11);
        sViewsWithIds.put(R.id.speedtestView, 12);
        sViewsWithIds.put(R.id.notificationTitle, 13);
        sViewsWithIds.put(R.id.txt_subscribed, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public SettingsPersonalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SettingsPersonalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the tags on slots 0 to 5, the views the expressions touch.
        this.btnDeleteInformation.setTag(null);
        this.btnEditPhoto.setTag(null);
        this.btnSelectNetwork.setTag(null);
        this.btnStartTest.setTag(null);
        // The root from slot 0 is kept privately because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtSsid.setTag(null);
        setRootTag(root);
        // Leaves only the 0x8 bit set, so the first pass runs both update blocks even with null
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit after the three variable flags and is part of both masks, 0xc and
                // 0x9.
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
        // Account (1) and listener (65) use the same ids as in SettingsFragmentBindingImpl; an
        // unknown id stores nothing and returns false.
        if (121 == variableId) {
            setSsid((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAccount((com.evdelio.model.output.Account) variable);
        }
        else if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, with only this bit set, 0x1 & 0x9 is nonzero, so txtSsid gets the new text,
     * while 0x1 & 0xc is zero, so the button listeners stay as they are.
     */
    public void setSsid(@Nullable java.lang.String Ssid) {
        this.mSsid = Ssid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setAccount(@Nullable com.evdelio.model.output.Account Account) {
        // Stored only: no bit, notification or rebind follows, so changing the account refreshes
        // no view.
        this.mAccount = Account;
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // A null listener clears click handling on all four buttons at the next pass.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so that bits set by a setter during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ssid = mSsid;
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0xc means the listener bit or a full invalidation; the wrapper is created once, and
        // afterwards only its delegate is swapped.
        if ((dirtyFlags & 0xcL) != 0) {

                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Repeats the 0xc mask, so the buttons are re-wired exactly when the wrapper step ran.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnDeleteInformation.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnEditPhoto.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnSelectNetwork.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnStartTest.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Mask 0x9 means the ssid bit or a full invalidation; the stored value is passed
            // through unchanged, null included.
            TextViewBindingAdapter.setText(this.txtSsid, ssid);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null delegate yields null, so the buttons get no listener instead of a wrapper
            // with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current delegate.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ssid
        flag 1 (0x2L): account
        flag 2 (0x4L): listener
    flag mapping end*/
}
