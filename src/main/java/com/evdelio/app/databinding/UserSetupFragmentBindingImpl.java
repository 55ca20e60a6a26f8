/*
 * Implements the user setup binding. It locates the views once, records which bindable variables
 * changed in a bit mask, and when executeBindings runs it applies only the view updates those bits
 * select. Each setter stores its value, sets its bit under the object lock, notifies observers and
 * requests a rebind. executeBindings takes and clears the mask, derives values from the snapshot,
 * then writes to the views block by block. Bit 0x20 is included in every block's mask, so
 * invalidateAll makes every bound view be rewritten. Clicks pass through one reused
 * OnClickListenerImpl that forwards to the current listener.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public class UserSetupFragmentBindingImpl extends UserSetupFragmentBinding {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 16 of the bindings array. Slots 0 to 8 are filled without
        // this table and hold the views that receive bound values, including the progress bar kept
        // in mboundView8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainTitle, 9);
        sViewsWithIds.put(R.id.titleContainer, 10);
        sViewsWithIds.put(R.id.tv_create_profile_title, 11);
        sViewsWithIds.put(R.id.tv_create_profile_text, 12);
        sViewsWithIds.put(R.id.fitness_level, 13);
        sViewsWithIds.put(R.id.times_week, 14);
        sViewsWithIds.put(R.id.time_session, 15);
        sViewsWithIds.put(R.id.average_stress, 16);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * 17 is the size of the bindings array, one slot for each index 0 to 16 read by the private
     * constructor.
     */
    public UserSetupFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no observable fields are watched, which is why onFieldChange
     * can return false unconditionally.
     */
    private UserSetupFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evdelio.app.view.custom.Dropdown) bindings[16]
            , (com.evdelio.app.view.custom.DatePicker) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.Button) bindings[1]
            , (com.evdelio.app.view.custom.Dropdown) bindings[13]
            , (com.evdelio.app.view.custom.Dropdown) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.evdelio.app.view.custom.Dropdown) bindings[15]
            , (com.evdelio.app.view.custom.Dropdown) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[7]
            );
        // Views that take bound values have their tags reset to null once they are held in fields.
        this.birthday.setTag(null);
        this.btnEditPhoto.setTag(null);
        this.camera.setTag(null);
        this.continueSubscription.setTag(null);
        this.gender.setTag(null);
        this.height.setTag(null);
        // The progress bar has no public field, so only executeBindings changes its visibility.
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.profileContainer.setTag(null);
        this.weight.setTag(null);
        // Associates the root view with this binding, so lookups made by root view find this
        // instance.
        setRootTag(root);
        // Called after every view field is set, so the first pass can touch each view. It replaces
        // the initial all-ones mask with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 alone matches every block mask and makes
                // any per-variable bits redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x20 right after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one the matching setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        if (102 == variableId) {
            setShowLoading((Boolean) variable);
        }
        else if (9 == variableId) {
            setBdString((String) variable);
        }
        else if (41 == variableId) {
            setHeightString((String) variable);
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

    @Override
    public void setShowLoading(@Nullable Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            // Example: setShowLoading(true) sets 0x1. That bit overlaps only the 0x21 masks, so
            // the next pass rewrites just the button and progress bar visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        // requestRebind schedules executeBindings instead of running it, so several setters called
        // in a row can be applied in a single pass.
        super.requestRebind();
    }
    @Override
    public void setBdString(@Nullable String BdString) {
        this.mBdString = BdString;
        synchronized(this) {
            // Example: setBdString alone sets 0x2. Of the block masks, only 0x22 matches it, so
            // only the birthday text is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setHeightString(@Nullable String HeightString) {
        this.mHeightString = HeightString;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable com.evdelio.model.output.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A setter called during this pass sets a fresh
        // bit and leads to another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLoading = mShowLoading;
        java.lang.String bdString = mBdString;
        java.lang.String heightString = mHeightString;
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        int showLoadingViewINVISIBLEViewVISIBLE = 0;
        int showLoadingViewVISIBLEViewGONE = 0;
        boolean safeUnboxShowLoading = false;
        com.evdelio.model.output.Account account = mAccount;
        java.lang.String accountGender = null;
        java.lang.String accountWeightAsString = null;

        // Mask 0x21 means showLoading changed or a full refresh is due. safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x21L) != 0) {
            // read showLoading
            safeUnboxShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);
            if((dirtyFlags & 0x21L) != 0) {
                if(safeUnboxShowLoading) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read showLoading ? View.INVISIBLE : View.VISIBLE
                showLoadingViewINVISIBLEViewVISIBLE = ((safeUnboxShowLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read showLoading ? View.VISIBLE : View.GONE
                showLoadingViewVISIBLEViewGONE = ((safeUnboxShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When the listener is null the local stays null, and the views below have their click
        // listeners removed.
        if ((dirtyFlags & 0x28L) != 0) {
            // read listener
            if (listener != null) {
                // read listener::onClick
                if (this.mListenerOnClickAndroidViewViewOnClickListener == null) {
                        // Created once and reused; later passes only swap the listener it wraps.
                        this.mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                listenerOnClickAndroidViewViewOnClickListener = this.mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        // A null account leaves both strings null, and those nulls are still written to the views
        // below.
        if ((dirtyFlags & 0x30L) != 0) {
            // read account
            if (account != null) {
                // read account.gender
                accountGender = account.getGender();
                // read account.weightAsString
                accountWeightAsString = account.getWeightAsString();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The same wrapper is attached to seven views, so all their clicks reach one listener.
            this.birthday.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnEditPhoto.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.camera.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.continueSubscription.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.height.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.profileContainer.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.weight.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The birthday text comes from bdString, not from the account.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, bdString);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Example: showLoading true gives the button INVISIBLE, which keeps its space, and the
            // progress bar VISIBLE. False or null gives VISIBLE and GONE instead.
            this.continueSubscription.setVisibility(showLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView8.setVisibility(showLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Gender goes through the app's own BindingAdapters.setGender, while the weight text
            // arrives already formatted as a string from the account.
            com.evdelio.app.util.BindingAdapters.setGender(this.gender, accountGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weight, accountWeightAsString);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The height text comes from heightString rather than from the account.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.height, heightString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so callers attach no listener at all rather than a
         * wrapper with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only calls setValue with a non-null listener, so value is set
            // whenever a view that holds this wrapper delivers a click.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoading
        flag 1 (0x2L): bdString
        flag 2 (0x4L): heightString
        flag 3 (0x8L): listener
        flag 4 (0x10L): account
        flag 5 (0x20L): null
        flag 6 (0x40L): showLoading ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): showLoading ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): showLoading ? View.VISIBLE : View.GONE
        flag 9 (0x200L): showLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
