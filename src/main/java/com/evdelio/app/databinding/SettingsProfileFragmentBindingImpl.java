/*
 * Binds the profile settings layout to four values: a birthday string, a height string, a click
 * listener and an account. Each setter stores its value, raises one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the same lock and pushes
 * only the changed values into the views. One reusable OnClickListenerImpl carries the listener to
 * four views, and the account fills the name, email, gender and weight fields. The constructor
 * calls invalidateAll once, so the first pass writes every view.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.app.R;

public class SettingsProfileFragmentBindingImpl extends SettingsProfileFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 9 to 17 of the bindings array. Slots 0 to 8 hold the root
        // and the bound views, for 18 slots in all, as passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera, 9);
        sViewsWithIds.put(R.id.txt_profile_initials, 10);
        sViewsWithIds.put(R.id.iv_master, 11);
        sViewsWithIds.put(R.id.lblProfile, 12);
        sViewsWithIds.put(R.id.form_container, 13);
        sViewsWithIds.put(R.id.fitness_level, 14);
        sViewsWithIds.put(R.id.times_week, 15);
        sViewsWithIds.put(R.id.time_session, 16);
        sViewsWithIds.put(R.id.average_stress, 17);
    }
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public SettingsProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 18-slot array, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SettingsProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from a fixed slot, so this order must match both the superclass
        // constructor's parameters and the slot numbers above. A wrong slot either throws
        // ClassCastException or wires the wrong view into a field.
        super(bindingComponent, root, 0
            , (com.evdelio.app.view.custom.Dropdown) bindings[17]
            , (com.evdelio.app.view.custom.DatePicker) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.evdelio.app.view.custom.Dropdown) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.evdelio.app.view.custom.Dropdown) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.evdelio.app.view.custom.Dropdown) bindings[16]
            , (com.evdelio.app.view.custom.Dropdown) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[8]
            );
        // The tags on the bound views are cleared once mapBindings has read them.
        this.birthday.setTag(null);
        this.btnEditPhoto.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.gender.setTag(null);
        this.height.setTag(null);
        this.lastName.setTag(null);
        this.mainContainer.setTag(null);
        this.weight.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single 0x10 bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no variable, but every mask in executeBindings includes it. For
                // example, 0x14 & 0x10 is nonzero, so each block runs and writes its views even
                // when their values are null.
                mDirtyFlags = 0x10L;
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
        if (9 == variableId) {
            setBdString((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setHeightString((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setAccount((com.evdelio.model.output.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBdString(@Nullable java.lang.String BdString) {
        this.mBdString = BdString;
        synchronized(this) {
            // The bit is only ORed in, so repeated calls before the next pass collapse into one
            // update carrying the last stored value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setHeightString(@Nullable java.lang.String HeightString) {
        this.mHeightString = HeightString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setAccount(@Nullable com.evdelio.model.output.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock. A setter that runs during this pass therefore
        // raises a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bdString = mBdString;
        java.lang.String heightString = mHeightString;
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        com.evdelio.model.output.Account account = mAccount;
        java.lang.String accountGivenName = null;
        java.lang.String accountGender = null;
        java.lang.String accountFamilyName = null;
        java.lang.String accountEmail = null;
        java.lang.String accountWeightAsString = null;

        // 0x14 is the listener bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x14L) != 0) {

            // A null listener leaves androidViewViewOnClickListener null, so the four views below
            // have their click listeners removed.
            if (listener != null) {
                // wrap the listener in the reusable stub
                androidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null account, all five strings stay null and are passed as null to the email,
            // name, gender and weight views.
            if (account != null) {
                // read account.givenName
                accountGivenName = account.getGivenName();
                // read account.gender
                accountGender = account.getGender();
                // read account.familyName
                accountFamilyName = account.getFamilyName();
                // read account.email
                accountEmail = account.getEmail();
                // read account.weightAsString
                accountWeightAsString = account.getWeightAsString();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // One listener serves all four views; the receiver tells them apart by the View handed
            // to onClick.
            this.birthday.setOnClickListener(androidViewViewOnClickListener);
            this.btnEditPhoto.setOnClickListener(androidViewViewOnClickListener);
            this.height.setOnClickListener(androidViewViewOnClickListener);
            this.weight.setOnClickListener(androidViewViewOnClickListener);
        }
        // Each mask picks one variable plus 0x10. After only setHeightString, the flags are 0x2:
        // 0x11, 0x14 and 0x18 test zero, so just the height text is written.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, bdString);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, accountEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, accountGivenName);
            com.evdelio.app.util.BindingAdapters.setGender(this.gender, accountGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, accountFamilyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weight, accountWeightAsString);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.height, heightString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this only for a non-null value, so the caller never attaches a stub whose
         * onClick would call through null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the listener most recently stored by setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bdString
        flag 1 (0x2L): heightString
        flag 2 (0x4L): listener
        flag 3 (0x8L): account
        flag 4 (0x10L): null
    flag mapping end*/
}
