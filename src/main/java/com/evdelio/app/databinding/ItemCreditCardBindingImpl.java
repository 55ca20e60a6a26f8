/*
 * Fills a credit card row with the card name, a masked number, a default marker, and an info line
 * built from the subscription plan and the card's expiry date. The setters raise separate dirty
 * bits: 0x1 for the subscription and 0x2 for the card. invalidateAll sets the flags to 0x4.
 * executeBindings snapshots and clears the bits under the lock, then updates only the views whose
 * inputs changed. The info line needs both values, so it uses mask 0x7. The card-only views use
 * 0x6, so setting only the subscription leaves name, number and marker untouched.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.model.output.CreditCardOutput;
import com.evdelio.model.output.Subscription;

public class ItemCreditCardBindingImpl extends ItemCreditCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1 so everything is pending until the constructor's invalidateAll replaces it with
   * 0x4.
   */
  private long mDirtyFlags = -1;

  public ItemCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 5 slots: root 0, name 1, number 2, isDefault 3, info 4. A null
    // sViewsWithIds means no extra id lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemCreditCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.creditCardName.setTag(null);
    this.creditCardNumber.setTag(null);
    this.defaultCreditCardInfo.setTag(null);
    this.isDefault.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first full bind, so the views fill even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id other than these two returns false and changes nothing.
    if (122 == variableId) {
      setSubscription((com.evdelio.model.output.Subscription) variable);
    }
    else if (15 == variableId) {
      setCard((com.evdelio.model.output.CreditCardOutput.Card) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Raises only bit 0x1, which passes mask 0x7 but not 0x6, so only the info line is refreshed.
   */
  @Override
  public void setSubscription(@Nullable Subscription subscription) {
    this.mSubscription = subscription;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(122);
    super.requestRebind();
  }

  /**
   * Bit 0x2 lies inside both masks, so every view is refreshed from the new card.
   */
  @Override
  public void setCard(@Nullable CreditCardOutput.Card card) {
    this.mCard = card;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evdelio.model.output.Subscription subscription = mSubscription;
    com.evdelio.model.output.CreditCardOutput.Card card = mCard;
    int cardIsDefaultViewVISIBLEViewINVISIBLE = 0;
    java.lang.String subscriptionPlan = null;
    java.lang.String cardName = null;
    java.lang.String xxxxConcatCardLast4 = null;
    java.lang.String cardLast4 = null;
    java.lang.String defaultCreditCardInfoString = null;
    boolean cardIsDefault = false;
    java.lang.String cardExpirationDate = null;

    // A null subscription or card leaves its argument null. getString formats through
    // String.format, so a null argument appears as the text null in the info line.
    if ((dirtyFlags & 0x7L) != 0) {

        if (subscription != null) {
            // read subscription.plan
            subscriptionPlan = subscription.getPlan();
        }
        if (card != null) {
            // read card.expirationDate
            cardExpirationDate = card.getExpirationDate();
        }

        // read @string/default_credit_card_info(subscription.plan, card.expirationDate)
        defaultCreditCardInfoString = defaultCreditCardInfo.getResources().getString(R.string.default_credit_card_info, subscriptionPlan, cardExpirationDate);
    }
    // With a null card, cardIsDefault stays false, so the marker becomes INVISIBLE. cardLast4
    // stays null, which gives XXXX-null. With last4 4242 the number reads XXXX-4242.
    if ((dirtyFlags & 0x6L) != 0) {

        if (card != null) {
            // read card.name
            cardName = card.getName();
            // read card.isDefault
            cardIsDefault = card.isDefault();
            // read card.last4
            cardLast4 = card.getLast4();
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(cardIsDefault) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read card.isDefault ? View.VISIBLE : View.INVISIBLE
        cardIsDefaultViewVISIBLEViewINVISIBLE = ((cardIsDefault) ? (View.VISIBLE) : (View.INVISIBLE));

        // read "XXXX-" + card.last4
        xxxxConcatCardLast4 = ("XXXX-") + (cardLast4);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditCardName, cardName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditCardNumber, xxxxConcatCardLast4);
        // INVISIBLE rather than GONE keeps the marker's space in the layout, so rows line up
        // whether or not the card is the default.
        this.isDefault.setVisibility(cardIsDefaultViewVISIBLEViewINVISIBLE);
    }
    // Also runs on a subscription-only change, reusing the card values read from mCard at the
    // start.
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defaultCreditCardInfo, defaultCreditCardInfoString);
    }
  }
}
