/*
 * Binds the subscribe screen's layout to its variables. The constructor maps eleven views into an
 * array, hands them to the superclass and schedules a full rebind. The showLoading and listener
 * setters store the value, raise a dirty bit under the object lock and request a rebind, while the
 * other setters only store their field. executeBindings later reads and clears the bits. Depending
 * on which bits are set, it updates the progress bar's visibility and the click listener, which
 * three views share through one reusable wrapper.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public class SubscribeFragmentBindingImpl extends SubscribeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps layout ids to slots 4 to 10 of the bindings array. Slots 0 to 3 are not listed
        // here, so mapBindings locates those views by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainTitle, 4);
        sViewsWithIds.put(R.id.subscribe_card, 5);
        sViewsWithIds.put(R.id.card_header, 6);
        sViewsWithIds.put(R.id.cardTitle, 7);
        sViewsWithIds.put(R.id.rv_plans, 8);
        sViewsWithIds.put(R.id.tv_membership, 9);
        sViewsWithIds.put(R.id.buttonsContainer, 10);
    }
    // listeners
    private OnClickListenerImpl mListenerImpl;

    public SubscribeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, one for each index from 0 to 10 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SubscribeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because no observable fields are tracked. Slot 0 is the root
        // and becomes profileContainer, slot 1 becomes progressBar, and slots 2 and 3 become the
        // continue and skip buttons.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags of the four tagged views now held in fields.
        this.continueSubscription.setTag(null);
        this.profileContainer.setTag(null);
        this.progressBar.setTag(null);
        this.skipSubscription.setTag(null);
        // root tag
        this.setRootTag(root);
        // run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, with bit 0x80. Both masks in
                // executeBindings (0x81 and 0x82) include that bit, so the next pass refreshes
                // every bound view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding untouched and reports false.
        boolean variableSet = true;
        // Each id equals the one its setter passes to notifyPropertyChanged, for the setters that
        // notify.
        if (102 == variableId) {
            setShowLoading((Boolean) variable);
        }
        else if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (120 == variableId) {
            setShowYearly((Boolean) variable);
        }
        else if (107 == variableId) {
            setShowMonthly((Boolean) variable);
        }
        else if (139 == variableId) {
            setYearlySubscription((com.evdelio.model.output.SubscriptionPlan) variable);
        }
        else if (70 == variableId) {
            setMonthlySubscription((com.evdelio.model.output.SubscriptionPlan) variable);
        }
        else if (90 == variableId) {
            setShowBackButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoading(@Nullable Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        // The bit is raised under the same lock that executeBindings uses to read and clear the
        // flags, so the bit cannot be lost between the two.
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
    public void setShowYearly(@Nullable Boolean ShowYearly) {
        // Only stores the field. No dirty bit is raised and no rebind is requested, so no view
        // changes here.
        this.mShowYearly = ShowYearly;
    }
    @Override
    public void setShowMonthly(@Nullable Boolean ShowMonthly) {
        this.mShowMonthly = ShowMonthly;
    }
    @Override
    public void setYearlySubscription(@Nullable com.evdelio.model.output.SubscriptionPlan YearlySubscription) {
        this.mYearlySubscription = YearlySubscription;
    }
    @Override
    public void setMonthlySubscription(@Nullable com.evdelio.model.output.SubscriptionPlan MonthlySubscription) {
        this.mMonthlySubscription = MonthlySubscription;
    }
    @Override
    public void setShowBackButton(@Nullable Boolean ShowBackButton) {
        this.mShowBackButton = ShowBackButton;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step. A setter that runs after this raises
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLoading = mShowLoading;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;
        int showLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x81L) != 0) {
                // safeUnbox turns a null Boolean into false, so a null showLoading hides the bar.
                // Example: setShowLoading(true) raises 0x1, 0x1 & 0x81 is nonzero, and the bar
                // becomes VISIBLE.
                boolean androidxDatabindingViewDataBindingSafeUnboxShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);
            if((dirtyFlags & 0x81L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                showLoadingViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxShowLoading ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs on the listener bit or the invalidate-all bit. With a null listener the local stays
        // null, so the views end up with no click listener.
        if ((dirtyFlags & 0x82L) != 0) {
                if (listener != null) {
                    // reuse the cached wrapper around the listener
                    if (mListenerImpl == null) {
                        mListenerImpl = new OnClickListenerImpl();
                    }
                    // For a non-null listener, setValue returns the wrapper itself, so one wrapper
                    // object is reused across rebinds.
                    listenerOnClickAndroidViewViewOnClickListener = mListenerImpl.setValue(listener);
                }
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // All three views get the same wrapper and therefore the same listener.
            this.continueSubscription.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.profileContainer.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.skipSubscription.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.progressBar.setVisibility(showLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value so that the result can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the current value, which setValue can swap without re-registering the
            // wrapper on the views.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoading
        flag 1 (0x2L): listener
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
