/*
 * Binds an Account and a click listener onto a profile row. The account's photo URL goes to the
 * circular image through a project adapter, the given and family names are joined into the name
 * text, and the listener goes on the root ConstraintLayout. Each setter stores its value, raises a
 * bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits
 * and updates only the views whose inputs changed.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public class ItemProfileSettingsBindingImpl extends ItemProfileSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id, each mapped to its slot in the bindings array; slots 0 to 2
        // are reached by binding tag instead and are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.txt_profile_initials, 4);
        sViewsWithIds.put(R.id.ivNewProfileSelected, 5);
        sViewsWithIds.put(R.id.ivProfileSelected, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // Dirty flag
    private   long mDirtyFlags = -1L;

    public ItemProfileSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProfileSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order fixed by sViewsWithIds and the layout tags decides which view each
        // superclass field receives, so slot 5 must hold an ImageView and slot 6 a RelativeLayout
        // or the casts fail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProfileName.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views reflect the current null variables even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the invalidation bit, which both masks in
                // executeBindings include.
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
        // Variable id 1 goes to setAccount and 65 to setListener, the same ids the setters
        // announce; any other id returns false.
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

    @Override
    public void setAccount(@Nullable com.evdelio.model.output.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        // Copy-and-clear happens under the setters' lock, so a bit raised during a pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountFamilyName = null;
        java.lang.String stringValueOfAccountGivenNameAndroidStringSpace = null;
        java.lang.String accountPhotoUrl = null;
        com.evdelio.model.output.Account account = mAccount;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String stringValueOfAccountGivenNameAndroidStringSpaceAccountFamilyName = null;
        java.lang.String accountGivenName = null;

        // 0x5 is account or invalidation; after only setAccount the flags are 0x1, so 0x1 & 0x5 is
        // nonzero and the name and photo refresh, while 0x1 & 0x6 is 0 and the click listener
        // stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null account all three reads stay null, and Java concatenation then
                // yields the text "null null"; a null given name alone gives "null " followed by
                // the family name.
                if (account != null) {
                    // read account.familyName
                    accountFamilyName = account.getFamilyName();
                    // read account.photoUrl
                    accountPhotoUrl = account.getPhotoUrl();
                    // read account.givenName
                    accountGivenName = account.getGivenName();
                }

                // read (account.givenName) + (" ")
                stringValueOfAccountGivenNameAndroidStringSpace = (accountGivenName) + (" ");

                // read ((account.givenName) + (" ")) + (account.familyName)
                stringValueOfAccountGivenNameAndroidStringSpaceAccountFamilyName = (stringValueOfAccountGivenNameAndroidStringSpace) + (accountFamilyName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The stub is built once and only re-pointed on later passes; a null listener skips
            // it, leaving the local null so the root's click handler is cleared.
            if (listener != null) {
                    // wrap the listener, reusing the cached stub
                    androidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.evdelio.app.util.BindingAdapters.setRoundedImageLogin(this.ivProfile, accountPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileName, stringValueOfAccountGivenNameAndroidStringSpaceAccountFamilyName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate lets the result clear a view's listener directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the delegate stored by the latest setValue.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
