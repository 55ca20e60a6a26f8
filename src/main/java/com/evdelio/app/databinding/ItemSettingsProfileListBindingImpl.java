/*
 * Binds one profile row on the settings screen. It keeps an Account and a click listener and
 * records which of them changed in a bit mask. Setters set a bit and ask for a rebind.
 * executeBindings later reads and clears that mask under the object's lock. It then updates only
 * the views whose inputs changed: the account's photo URL goes to the circular image, its given
 * name to the name text, and image clicks go to the listener.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public class ItemSettingsProfileListBindingImpl extends ItemSettingsProfileListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 hold views reached only by layout id. Slots 0 to 2 are the root, the image
        // and the name text, which are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 3);
        sViewsWithIds.put(R.id.txt_profile_initials, 4);
        sViewsWithIds.put(R.id.gradient, 5);
        sViewsWithIds.put(R.id.main_account_key, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ItemSettingsProfileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the size of the bindings array. It must cover every slot number used
        // here and in the casts of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSettingsProfileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.evdelio.app.view.custom.TouchableView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are cleared once the views have been mapped into the bindings array, so the
        // bound views no longer carry them.
        this.accountImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first rebind fill all views, even if neither setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit belongs to no variable but falls inside both masks used in
                // executeBindings. For example, 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so a full
                // invalidate refreshes both the account views and the listener.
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
        // Ids 1 and 65 go to their typed setters, and a wrong object type fails at the cast. Any
        // other id returns false and changes nothing.
        if (1 == variableId) {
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

    public void setAccount(@Nullable com.evdelio.model.output.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            // Bit 0x1 marks the account as changed. The lock keeps this update from racing with
            // executeBindings copying and clearing the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        // No observable fields are registered (the local field count is 0), so nothing reaches
        // this method that could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A setter running during binding then
        // sets a fresh bit for the next pass instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountPhotoUrl = null;
        com.evdelio.model.output.Account account = mAccount;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String accountGivenName = null;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null account both strings stay null, so the image adapter and setText
                // receive null rather than stale values.
                if (account != null) {
                    // read account.photoUrl
                    accountPhotoUrl = account.getPhotoUrl();
                    // read account.givenName
                    accountGivenName = account.getGivenName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (listener != null) {
                    // read Listener::setValue
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // If only the listener changed (dirty 0x2), then 0x2 & 0x6 is nonzero and the listener is
        // set, while 0x2 & 0x5 is 0 and the image and text are left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.accountImage.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.evdelio.app.util.BindingAdapters.setRoundedImageHome(this.accountImage, accountPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, accountGivenName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The wrapper holds the current listener. Replacing the listener changes only this field,
         * and onClick forwards each click to whatever it holds at that moment.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
