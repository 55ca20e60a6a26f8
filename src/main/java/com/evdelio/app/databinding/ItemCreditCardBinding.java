/*
 * Declares the typed view holder for the item_credit_card row: four text views and two bindable
 * values, a card and a subscription. The concrete subclass implements setCard and setSubscription.
 * Each stores its value and schedules a rebind that fills the text views from both values. The
 * getters return the last value set, or null before any call. Static inflate and bind factories
 * pass R.layout.item_credit_card to ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.model.output.CreditCardOutput;
import com.evdelio.model.output.Subscription;

public abstract class ItemCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView creditCardName;

  @NonNull
  public final TextView creditCardNumber;

  @NonNull
  public final TextView defaultCreditCardInfo;

  /**
   * Although it is a TextView, the subclass only toggles its visibility from the card's default
   * flag and never sets its text.
   */
  @NonNull
  public final TextView isDefault;

  /**
   * Card last set through setCard. It feeds the name, masked number, default marker and expiry.
   */
  @Bindable
  protected CreditCardOutput.Card mCard;

  /**
   * Subscription last set through setSubscription. Only its plan is read, for the info line.
   */
  @Bindable
  protected Subscription mSubscription;

  /**
   * Parameter order differs from the subclass's bindings order: defaultCreditCardInfo comes from
   * index 4 and isDefault from index 3.
   */
  protected ItemCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView creditCardName, TextView creditCardNumber, TextView defaultCreditCardInfo,
      TextView isDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardName = creditCardName;
    this.creditCardNumber = creditCardNumber;
    this.defaultCreditCardInfo = defaultCreditCardInfo;
    this.isDefault = isDefault;
  }

  /**
   * The subclass marks only card-dependent views dirty, but that set includes the info line.
   */
  public abstract void setCard(@Nullable CreditCardOutput.Card card);

  @Nullable
  public CreditCardOutput.Card getCard() {
    return mCard;
  }

  /**
   * The subclass marks only the info line dirty, because that is the one view that reads the
   * subscription.
   */
  public abstract void setSubscription(@Nullable Subscription subscription);

  @Nullable
  public Subscription getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemCreditCardBinding>inflateInternal(inflater, R.layout.item_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, as used when the caller adds the view itself.
    return ViewDataBinding.<ItemCreditCardBinding>inflateInternal(inflater, R.layout.item_credit_card, null, false, component);
  }

  public static ItemCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_credit_card.
    return (ItemCreditCardBinding)bind(component, view, R.layout.item_credit_card);
  }
}
