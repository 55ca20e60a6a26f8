/*
 * Pushes three variables into the checkout form's views. showLoading swaps the continue button for
 * a progress bar, listener becomes the click handler of the root container and the continue
 * button, and account fills the email and name fields. Each setter stores its value, sets its own
 * dirty bit, notifies observers and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the views whose group was flagged. Bit 0x8, set by
 * invalidateAll, is included in every group test, so the first pass writes all views.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.app.R;

public class CheckoutFragmentBindingImpl extends CheckoutFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainTitle, 6);
        sViewsWithIds.put(R.id.details, 7);
        sViewsWithIds.put(R.id.container_details, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(R.id.suite, 10);
        sViewsWithIds.put(R.id.city, 11);
        sViewsWithIds.put(R.id.state, 12);
        sViewsWithIds.put(R.id.zipCode, 13);
        sViewsWithIds.put(R.id.country, 14);
        sViewsWithIds.put(R.id.container_subscription_price, 15);
        sViewsWithIds.put(R.id.total_2, 16);
        sViewsWithIds.put(R.id.total, 17);
        sViewsWithIds.put(R.id.billedText, 18);
        sViewsWithIds.put(R.id.renewsDate, 19);
        sViewsWithIds.put(R.id.onboarding_left_limit, 20);
        sViewsWithIds.put(R.id.onboarding_right_limit, 21);
    }
    /**
     * The progress bar at slot 1 has no id, so it gets no public field and is reached only through
     * this reference.
     */
    @Nullable
    private final android.widget.ProgressBar mboundView1;
    /**
     * One wrapper is created on first use and reused on later rebinds; changing its target
     * redirects both views that hold it.
     */
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public CheckoutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots hold indexes 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CheckoutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[5]
            , (com.evdelio.app.view.custom.Dropdown) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (com.evdelio.app.view.custom.Dropdown) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[13]
            );
        // These are the views found by layout tag; their tags are cleared once mapBindings has
        // located them.
        this.checkoutContainer.setTag(null);
        this.continueSubscription.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and each group test below (0x9, 0xa, 0xc) includes
                // it, so all three groups run.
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
            // variable ids: 102 showLoading, 65 listener, 1 account
            if (102 == variableId) {
                setShowLoading((boolean) variable);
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

    /**
     * The order matters: the value is stored before the bit is raised, so the rebind this
     * schedules reads the new value.
     */
    @Override
    public void setShowLoading(boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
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
    public void setAccount(@Nullable com.evdelio.model.output.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            // Snapshot-and-clear under the lock, so a setter that runs during the pass raises bits
            // for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals after the lock is released, and every group
        // below uses these copies.
        boolean showLoading = mShowLoading;
        android.view.View.OnClickListener listener = mListener;
        com.evdelio.model.output.Account account = mAccount;
        int showLoadingViewINVISIBLEViewVISIBLE = 0;
        java.lang.String accountGivenName = null;
        java.lang.String accountEmail = null;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        int showLoadingViewVISIBLEViewGONE = 0;
        java.lang.String accountFamilyName = null;

        // 0x9 is the showLoading bit 0x1 or the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

                // The bits 0x10 to 0x80 are set only on the local copy, and no later test reads
                // them.
                if (showLoading) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            // With showLoading true, the button becomes INVISIBLE (keeping its layout space) and
            // the progress bar VISIBLE; with false, the button is VISIBLE and the bar is GONE.
            showLoadingViewINVISIBLEViewVISIBLE = ((showLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            showLoadingViewVISIBLEViewGONE = ((showLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa is the listener bit 0x2 or 0x8; if the listener is null, the local stays null and
        // both views are given a null click listener.
        if ((dirtyFlags & 0xaL) != 0) {

                if (listener != null) {
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null listener, setValue returns the cached wrapper itself.
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        // 0xc is the account bit 0x4 or 0x8; a null account leaves all three strings null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (account != null) {
                    // read account.givenName
                    accountGivenName = account.getGivenName();
                    // read account.email
                    accountEmail = account.getEmail();
                    // read account.familyName
                    accountFamilyName = account.getFamilyName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The container and the button share the same wrapper, so one click handler serves
            // both.
            this.checkoutContainer.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.continueSubscription.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Only the continue button and the unnamed progress bar react to showLoading.
            this.continueSubscription.setVisibility(showLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView1.setVisibility(showLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The binding adapter setter is used for these EditText fields instead of calling
            // setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, accountEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, accountGivenName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, accountFamilyName);
        }
    }
    /**
     * Forwards clicks to whichever listener was last passed to setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null target returns null, so views get no handler rather than a wrapper with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever the wrapper is installed, because executeBindings calls
            // setValue only with a non-null listener.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoading
        flag 1 (0x2L): listener
        flag 2 (0x4L): account
        flag 3 (0x8L): null
        flag 4 (0x10L): showLoading ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): showLoading ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): showLoading ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
