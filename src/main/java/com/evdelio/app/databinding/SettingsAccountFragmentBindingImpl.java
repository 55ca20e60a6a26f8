/*
 * Binds the account settings screen. It takes a subscription, a click listener, a loading flag and
 * an account, records each change as a bit in mDirtyFlags and asks for a rebind; executeBindings
 * later turns those bits into text, visibility and click listeners on the views. The constructor
 * pulls thirty slots out of the inflated layout through mapBindings, hands most views to the
 * superclass, keeps three of its own and forces a first full pass with invalidateAll. The setters
 * and the binding pass share mDirtyFlags under the instance lock, and the pass snapshots and
 * clears it before touching any view. Clicks reach the bound listener through one reused
 * OnClickListenerImpl.
 */
package com.evdelio.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdelio.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingsAccountFragmentBindingImpl extends SettingsAccountFragmentBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots 13 through 29 of the bindingCaches array; slots 0 to 12 hold
        // the views with binding expressions, which mapBindings finds by their tags, and the
        // constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera, 13);
        sViewsWithIds.put(R.id.txt_profile_initials, 14);
        sViewsWithIds.put(R.id.iv_master, 15);
        sViewsWithIds.put(R.id.tab_container, 16);
        sViewsWithIds.put(R.id.txt_account, 17);
        sViewsWithIds.put(R.id.billingTitle, 18);
        sViewsWithIds.put(R.id.planCard, 19);
        sViewsWithIds.put(R.id.price, 20);
        sViewsWithIds.put(R.id.txtSubscription, 21);
        sViewsWithIds.put(R.id.v_space, 22);
        sViewsWithIds.put(R.id.paymentMethod, 23);
        sViewsWithIds.put(R.id.cardActionsContainer, 24);
        sViewsWithIds.put(R.id.cardList, 25);
        sViewsWithIds.put(R.id.txt_purchaseHistory, 26);
        sViewsWithIds.put(R.id.header, 27);
        sViewsWithIds.put(R.id.purchaseHistoryList, 28);
        sViewsWithIds.put(R.id.profile_divider, 29);
    }

    // views
    @NonNull
    private final android.widget.ProgressBar mboundView12;
    /**
     * Progress bar made VISIBLE while showLoading is true, the same rule as mboundView12.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * Container hidden while loading and shown otherwise, the inverse of the two progress bars.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // reused wrapper around the bound click listener
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // bit set of changed variables; all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public SettingsAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings,
            @NonNull View root) {
        // 30 is the slot count, one more than the highest index (29) in sViewsWithIds.
        this(bindings, root, mapBindings(bindings, root, 30, sIncludes, sViewsWithIds));
    }

    private SettingsAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingCaches) {
        // Each cast index must match the slot the layout gives that view, or a ClassCastException
        // is thrown here. The 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindings, root, 0, (TextView) bindingCaches[10], (TextView) bindingCaches[18], (TextView) bindingCaches[1], (CircleImageView) bindingCaches[13], (LinearLayout) bindingCaches[24], (RecyclerView) bindingCaches[25], (TextView) bindingCaches[11], (EditText) bindingCaches[4], (EditText) bindingCaches[2],
                (LinearLayout) bindingCaches[27],
                (ImageView) bindingCaches[15],
                (EditText) bindingCaches[3], (ConstraintLayout) bindingCaches[0],
                (TextView) bindingCaches[9], (TextView) bindingCaches[23],
                (TextView) bindingCaches[8],
                (ConstraintLayout) bindingCaches[19],
                (TextView) bindingCaches[20],
                (View) bindingCaches[29],
                (RecyclerView) bindingCaches[28],
                (TextView) bindingCaches[7],
                (LinearLayout) bindingCaches[16],
                (TextView) bindingCaches[17], (TextView) bindingCaches[14],
                (TextView) bindingCaches[26],
        (TextView) bindingCaches[21],
                (View) bindingCaches[22]
                );
        // The tags that located these views are cleared once the views are cached.
        this.billingTime.setTag(null);
        this.btnEditPhoto.setTag(null);
        this.changeCard.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView12 = (android.widget.ProgressBar) bindingCaches[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindingCaches[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindingCaches[6];
        this.mboundView6.setTag(null);
        this.nextBillingTime.setTag(null);
        this.period.setTag(null);
        this.subscriptionPlanName.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view gets its initial state even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is the full refresh bit: each mask tested in executeBindings (0x21, 0x22,
                // 0x24, 0x28) contains it, so all four groups rebind. The other bits are 0x1
                // subscription, 0x2 listener, 0x4 showLoading and 0x8 account.
                mDirtyFlags = 0x20L;
        }
        // The rebind is requested outside the lock, after the flag is stored.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids match those the setters pass to notifyPropertyChanged. An unknown id returns false
        // so the caller knows this layout lacks that variable; a value of the wrong type throws
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (122 == variableId) {
            setSubscription((com.evdelio.model.output.Subscription) variable);
        }
        else if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (102 == variableId) {
            setShowLoading((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setAccount((com.evdelio.model.output.Account) variable);
        }
        else if (124 == variableId) {
            setSubscriptionPlan((com.evdelio.model.output.SubscriptionPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscription(@Nullable com.evdelio.model.output.Subscription Subscription) {
        // The field is written before its dirty bit is set and the rebind requested, so the pass
        // that follows reads the new value.
        this.mSubscription = Subscription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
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
    public void setShowLoading(@Nullable java.lang.Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable com.evdelio.model.output.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionPlan(@Nullable com.evdelio.model.output.SubscriptionPlan SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter running during the pass sets its bit in
            // the fresh mDirtyFlags, so its change lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bindable fields are copied to locals once, so every group below sees one value for this
        // pass.
        com.evdelio.model.output.Subscription subscription = mSubscription;
        java.lang.String subscriptionPlanType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxListShowLoading = false;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String subscriptionNextCycleDate = null;
        java.lang.String textVaBilling = null;
        java.lang.String plan="monthly";
        boolean PlanEqualsMonthly = false;
        com.evdelio.model.output.Account account = mAccount;
        java.lang.String textVaPeriod = null;
        int androidxDatabindingViewDataBindingSafeUnboxListShowLoadingViewVISIBLEViewGONE = 0;
        int subscriptionVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxListShowLoadingViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxListShowLoadingViewGONEViewVISIBLE1 = 0;

        java.lang.String textVaNextBilingTime = null;
        java.lang.String accountFamilyName = null;
        java.lang.String subscriptionPlanName = null;
        java.lang.Boolean listShowLoading = null;
        java.lang.String accountEmail = null;
        java.lang.String subscriptionPlanPlanCapitalized = null;
        java.lang.String accountGivenName = null;


        if ((dirtyFlags & 0x21L) != 0) {
            if (subscription != null) {
                // read subscription.plan
                subscriptionPlanType = subscription.getPlan();
                // read subscription.nextCycleDate
                subscriptionNextCycleDate = subscription.getNextCycleDate();
                subscriptionPlanPlanCapitalized = subscription.getPlanCapitalized();
            }
            // Without a subscription the plan label falls back to no_plan and billingTime,
            // nextBillingTime and period are hidden with GONE.
            subscriptionPlanName = subscription != null ? this.subscriptionPlanName.getResources().getString(R.string.subscription_type) : this.subscriptionPlanName.getResources().getString(R.string.no_plan);
            subscriptionVisibility = subscription!=null?View.VISIBLE:View.GONE;

            // When subscription is null these format arguments are null, but the views showing
            // them are GONE in that case.
            textVaNextBilingTime = nextBillingTime.getResources().getString(R.string.next_billed_cycle, subscriptionNextCycleDate);
            textVaBilling = billingTime.getResources().getString(R.string.billed_plan, subscriptionPlanPlanCapitalized);
            // A null plan leaves PlanEqualsMonthly false. Example: "Monthly" matches ignoring case
            // and picks per_month; "yearly" or a null plan picks per_six_months.
            if(subscriptionPlanType!=null)
            PlanEqualsMonthly = subscriptionPlanType.equalsIgnoreCase(plan);
            textVaPeriod= period.getResources().getString(PlanEqualsMonthly? R.string.per_month : R.string.per_six_months);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // With a null listener the local stays null, so btnEditPhoto and changeCard get their
            // click listeners cleared. The wrapper is created once and only its target is swapped
            // on later passes.
            if (listener != null) {
                if (this.mListenerOnClickAndroidViewViewOnClickListener == null) {
                    this.mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                this.mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                // read listener::onClick
                androidViewViewOnClickListener = this.mListenerOnClickAndroidViewViewOnClickListener;
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            listShowLoading = mShowLoading;
                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoading)
                androidxDatabindingViewDataBindingSafeUnboxListShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(listShowLoading);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxListShowLoading) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


            // Example: showLoading true gives mboundView6 GONE and both progress bars VISIBLE;
            // false or null gives the reverse.
            androidxDatabindingViewDataBindingSafeUnboxListShowLoadingViewGONEViewVISIBLE=androidxDatabindingViewDataBindingSafeUnboxListShowLoading? View.GONE:View.VISIBLE;
            androidxDatabindingViewDataBindingSafeUnboxListShowLoadingViewGONEViewVISIBLE1=androidxDatabindingViewDataBindingSafeUnboxListShowLoading? View.VISIBLE:View.GONE;
            androidxDatabindingViewDataBindingSafeUnboxListShowLoadingViewVISIBLEViewGONE=androidxDatabindingViewDataBindingSafeUnboxListShowLoading? View.VISIBLE:View.GONE;


        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null account leaves all three values null, so email, firstName and lastName get
            // null text.
            if (account != null) {
                // read account.givenName
                accountGivenName = account.getGivenName();
                // read account.email
                accountEmail = account.getEmail();
                // read account.familyName
                accountFamilyName = account.getFamilyName();
            }
        }

        // Views are written only for groups whose bit is set, using the values computed above.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billingTime, textVaBilling);
            this.billingTime.setVisibility(subscriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextBillingTime, textVaNextBilingTime);
            this.nextBillingTime.setVisibility(subscriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.period,textVaPeriod);
            this.period.setVisibility(subscriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionPlanName, subscriptionPlanName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.btnEditPhoto.setOnClickListener(androidViewViewOnClickListener);
            this.changeCard.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, accountEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, accountGivenName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, accountFamilyName);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView12.setVisibility(androidxDatabindingViewDataBindingSafeUnboxListShowLoadingViewGONEViewVISIBLE1);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxListShowLoadingViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxListShowLoadingViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current target of the forwarded clicks; replaced on each pass that rebinds the listener.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target and this otherwise; executeBindings ignores the
            // return value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the current target; the wrapper is attached to views only
            // after a non-null target was set.
            this.value.onClick(arg0);
        }
    }


}
