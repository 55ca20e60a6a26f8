/*
 * Binds five variables of the checkout payment layout to its views: a loading flag, two processing
 * flags, a click listener and an enabled flag. Each setter stores its value, sets one bit in
 * mDirtyFlags under the instance lock, notifies observers and requests a rebind. executeBindings
 * later takes and clears those bits in one step and updates only the views whose bits are set. Bit
 * 0x20 forces every update and is set at construction through invalidateAll, so the first pass
 * writes every view. The four clickable views share one cached OnClickListenerImpl that forwards
 * to the current listener.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.app.R;

public class CheckoutPaymentFragmentBindingImpl extends CheckoutPaymentFragmentBinding {

    /**
     * No layouts are included, so mapBindings collects only this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to fixed slots 13 to 28 of the bindings array; these views are found by id
        // and handed to the superclass, but no code here ever updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainTitle, 13);
        sViewsWithIds.put(R.id.onboarding_card, 14);
        sViewsWithIds.put(R.id.details, 15);
        sViewsWithIds.put(R.id.details_sub, 16);
        sViewsWithIds.put(R.id.expirationDateText, 17);
        sViewsWithIds.put(R.id.view_separator, 18);
        sViewsWithIds.put(R.id.lbl_promo, 19);
        sViewsWithIds.put(R.id.linear_coupon, 20);
        sViewsWithIds.put(R.id.container_subscription_price, 21);
        sViewsWithIds.put(R.id.total_2, 22);
        sViewsWithIds.put(R.id.container_coupon, 23);
        sViewsWithIds.put(R.id.txt_coupon_percentage, 24);
        sViewsWithIds.put(R.id.txt_discount, 25);
        sViewsWithIds.put(R.id.total, 26);
        sViewsWithIds.put(R.id.billedText, 27);
        sViewsWithIds.put(R.id.renewsDate, 28);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Collects 29 views into an array: slots 0 to 12 hold the views this class writes to, and
     * slots 13 to 28 hold the id-only views listed above.
     */
    public CheckoutPaymentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable objects are tracked. Each cast
     * assumes its slot holds the stated widget type; any other type throws ClassCastException.
     */
    private CheckoutPaymentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Button) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (com.evdelio.app.view.custom.Dropdown) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[18]
            , (com.evdelio.app.view.custom.Dropdown) bindings[5]
            );
        // Clears each written view's tag once the view is held in a field.
        this.btnApplyCoupon.setTag(null);
        this.btnApplyCouponProgressBar.setTag(null);
        this.cardNumber.setTag(null);
        this.cardholderName.setTag(null);
        this.continueSubscription.setTag(null);
        this.continueSubscriptionProgressBar.setTag(null);
        this.cvv.setTag(null);
        this.mainContainer.setTag(null);
        // Slot 1 is not passed to the superclass, so this class keeps its own reference for the
        // showLoading visibility update.
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.month.setTag(null);
        this.question.setTag(null);
        this.txtPromoCode.setTag(null);
        this.year.setTag(null);
        // Tags the root so this binding can later be found from the root view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // pass, which writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing. Every mask tested in executeBindings
                // includes 0x20, so all updates run anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards every write of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no included bindings, so only this object's own bits decide the answer.
        return false;
    }

    /**
     * Dispatches on the same id that each setter passes to notifyPropertyChanged. For any other id
     * it returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For the boolean ids, a null argument throws NullPointerException when unboxed, and a
        // value of the wrong type throws ClassCastException.
        if (102 == variableId) {
            setShowLoading((boolean) variable);
        }
        else if (4 == variableId) {
            setApplyCouponIsProcessing((boolean) variable);
        }
        else if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (123 == variableId) {
            setSubscriptionIsProcessing((boolean) variable);
        }
        else if (25 == variableId) {
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoading(boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            // Bit 0x1 selects the mboundView1 visibility update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setApplyCouponIsProcessing(boolean ApplyCouponIsProcessing) {
        this.mApplyCouponIsProcessing = ApplyCouponIsProcessing;
        synchronized(this) {
            // Bit 0x2 selects the coupon button and its progress bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 re-wires the click listeners of four views. A null listener is accepted and
            // clears them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionIsProcessing(boolean SubscriptionIsProcessing) {
        this.mSubscriptionIsProcessing = SubscriptionIsProcessing;
        synchronized(this) {
            // Bit 0x8 selects the subscription button and its progress bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x10 selects the enabled state of the six input views; the two buttons are not
            // touched.
            mDirtyFlags |= 0x10L;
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
        // Takes and clears the bits in one locked step. A setter called during the pass sets a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals after the lock is released, so every view in this pass
        // sees one value per variable.
        boolean showLoading = mShowLoading;
        boolean applyCouponIsProcessing = mApplyCouponIsProcessing;
        android.view.View.OnClickListener listener = mListener;
        boolean subscriptionIsProcessing = mSubscriptionIsProcessing;
        boolean enabled = mEnabled;
        int showLoadingViewVISIBLEViewGONE = 0;
        int applyCouponIsProcessingViewINVISIBLEViewVISIBLE = 0;
        int applyCouponIsProcessingViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        int subscriptionIsProcessingViewVISIBLEViewGONE = 0;
        int subscriptionIsProcessingViewINVISIBLEViewVISIBLE = 0;

        // Each mask joins one variable's bit with 0x20. Example: after only setShowLoading(false),
        // dirtyFlags is 0x1, so just this block and the mboundView1 update run, and mboundView1
        // becomes GONE.
        if ((dirtyFlags & 0x21L) != 0) {
            if((dirtyFlags & 0x21L) != 0) {
                if(showLoading) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read showLoading ? View.VISIBLE : View.GONE
                showLoadingViewVISIBLEViewGONE = ((showLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: true gives the button INVISIBLE and the bar VISIBLE, so the button keeps its
        // layout space while the bar shows. false gives VISIBLE and GONE.
        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                if(applyCouponIsProcessing) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read (applyCouponIsProcessing) ? (View.INVISIBLE) : (View.VISIBLE)
                applyCouponIsProcessingViewINVISIBLEViewVISIBLE = ((applyCouponIsProcessing) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read (applyCouponIsProcessing) ? (View.VISIBLE) : (View.GONE)
                applyCouponIsProcessingViewVISIBLEViewGONE = ((applyCouponIsProcessing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // With a null listener the local stays null, and the four views below receive a
                // null click listener. Otherwise one wrapper is created on first use and reused,
                // and setValue swaps its target.
                if (listener != null) {
                    // read listener::onClick, reusing the cached wrapper
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Works like the coupon pair. true hides the subscription button with INVISIBLE and shows
        // its bar; false restores the button and removes the bar with GONE.
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                if(subscriptionIsProcessing) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read (subscriptionIsProcessing) ? (View.VISIBLE) : (View.GONE)
                subscriptionIsProcessingViewVISIBLEViewGONE = ((subscriptionIsProcessing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (subscriptionIsProcessing) ? (View.INVISIBLE) : (View.VISIBLE)
                subscriptionIsProcessingViewINVISIBLEViewVISIBLE = ((subscriptionIsProcessing) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // All four views get the same wrapper instance, so a later listener change only swaps that
        // wrapper's target.
        if ((dirtyFlags & 0x24L) != 0) {
                this.btnApplyCoupon.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
                this.continueSubscription.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
                this.mainContainer.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
                this.question.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                this.btnApplyCoupon.setVisibility(applyCouponIsProcessingViewINVISIBLEViewVISIBLE);
                this.btnApplyCouponProgressBar.setVisibility(applyCouponIsProcessingViewVISIBLEViewGONE);
        }
        // 0x30 is the enabled bit plus 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
                this.cardNumber.setEnabled(enabled);
                this.cardholderName.setEnabled(enabled);
                this.cvv.setEnabled(enabled);
                this.month.setEnabled(enabled);
                this.txtPromoCode.setEnabled(enabled);
                this.year.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.continueSubscription.setVisibility(subscriptionIsProcessingViewINVISIBLEViewVISIBLE);
                this.continueSubscriptionProgressBar.setVisibility(subscriptionIsProcessingViewVISIBLEViewGONE);
        }
        // 0x21 is the showLoading bit plus 0x20; this applies the value computed in the first
        // block.
        if ((dirtyFlags & 0x21L) != 0) {
                this.mboundView1.setVisibility(showLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of every forwarded click; replaced on each setValue.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so views get no listener at all rather than a wrapper
         * with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the same view argument.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoading
        flag 1 (0x2L): applyCouponIsProcessing
        flag 2 (0x4L): listener
        flag 3 (0x8L): subscriptionIsProcessing
        flag 4 (0x10L): enabled
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
