/*
 * Declares typed handles for the payment layout's views (card fields, coupon entry, price summary
 * and two progress bars) and five bindable variables whose setters are left abstract. The static
 * inflate overloads build the binding from R.layout.checkout_payment_fragment, and bind wraps a
 * view already inflated from that layout. In both cases the data binding runtime supplies the
 * concrete subclass, which fills every final field through the protected constructor. The getters
 * return whatever value was last stored in the matching field.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.app.view.custom.Dropdown;

public abstract class CheckoutPaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView billedText;

  @NonNull
  public final Button btnApplyCoupon;

  /**
   * One of two ProgressBar handles, the other being continueSubscriptionProgressBar; they have the
   * same type, so only the constructor order tells them apart.
   */
  @NonNull
  public final ProgressBar btnApplyCouponProgressBar;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final EditText cardholderName;

  @NonNull
  public final LinearLayout containerCoupon;

  @NonNull
  public final LinearLayout containerSubscriptionPrice;

  @NonNull
  public final Button continueSubscription;

  @NonNull
  public final ProgressBar continueSubscriptionProgressBar;

  @NonNull
  public final EditText cvv;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView detailsSub;

  @NonNull
  public final TextView expirationDateText;

  @NonNull
  public final TextView lblPromo;

  @NonNull
  public final LinearLayout linearCoupon;

  /**
   * The root ConstraintLayout of this layout.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final Dropdown month;

  @NonNull
  public final CardView onboardingCard;

  @NonNull
  public final ImageButton question;

  @NonNull
  public final TextView renewsDate;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView total2;

  @NonNull
  public final TextView txtCouponPercentage;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final EditText txtPromoCode;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public final Dropdown year;

  /**
   * The four boolean variables start as false until their setters run.
   */
  @Bindable
  protected boolean mShowLoading;

  @Bindable
  protected boolean mSubscriptionIsProcessing;

  @Bindable
  protected boolean mApplyCouponIsProcessing;

  @Bindable
  protected boolean mEnabled;

  /**
   * May be null; the getter returns whatever was last stored.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The parameters follow the field names in sorted order, and a subclass must pass its casts in
   * exactly this order; several share a type (EditText, TextView, Dropdown, ProgressBar), so a
   * swap would still compile but bind the wrong view.
   */
  protected CheckoutPaymentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView billedText, Button btnApplyCoupon,
      ProgressBar btnApplyCouponProgressBar, EditText cardNumber, EditText cardholderName,
      LinearLayout containerCoupon, LinearLayout containerSubscriptionPrice,
      Button continueSubscription, ProgressBar continueSubscriptionProgressBar, EditText cvv,
      TextView details, TextView detailsSub, TextView expirationDateText, TextView lblPromo,
      LinearLayout linearCoupon, ConstraintLayout mainContainer, TextView mainTitle,
      Dropdown month, CardView onboardingCard, ImageButton question, TextView renewsDate,
      TextView total, TextView total2, TextView txtCouponPercentage, TextView txtDiscount,
      EditText txtPromoCode, View viewSeparator, Dropdown year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billedText = billedText;
    this.btnApplyCoupon = btnApplyCoupon;
    this.btnApplyCouponProgressBar = btnApplyCouponProgressBar;
    this.cardNumber = cardNumber;
    this.cardholderName = cardholderName;
    this.containerCoupon = containerCoupon;
    this.containerSubscriptionPrice = containerSubscriptionPrice;
    this.continueSubscription = continueSubscription;
    this.continueSubscriptionProgressBar = continueSubscriptionProgressBar;
    this.cvv = cvv;
    this.details = details;
    this.detailsSub = detailsSub;
    this.expirationDateText = expirationDateText;
    this.lblPromo = lblPromo;
    this.linearCoupon = linearCoupon;
    this.mainContainer = mainContainer;
    this.mainTitle = mainTitle;
    this.month = month;
    this.onboardingCard = onboardingCard;
    this.question = question;
    this.renewsDate = renewsDate;
    this.total = total;
    this.total2 = total2;
    this.txtCouponPercentage = txtCouponPercentage;
    this.txtDiscount = txtDiscount;
    this.txtPromoCode = txtPromoCode;
    this.viewSeparator = viewSeparator;
    this.year = year;
  }

  /**
   * Abstract so the implementation can pair storing the value with raising its dirty bit and
   * requesting a rebind.
   */
  public abstract void setShowLoading(boolean showLoading);

  public boolean getShowLoading() {
    return mShowLoading;
  }

  public abstract void setSubscriptionIsProcessing(boolean subscriptionIsProcessing);

  public boolean getSubscriptionIsProcessing() {
    return mSubscriptionIsProcessing;
  }

  public abstract void setApplyCouponIsProcessing(boolean applyCouponIsProcessing);

  public boolean getApplyCouponIsProcessing() {
    return mApplyCouponIsProcessing;
  }

  /**
   * Like the other setters, this only declares the variable; which views it affects is decided in
   * the implementation.
   */
  public abstract void setEnabled(boolean enabled);

  public boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component; root and attachToRoot have their LayoutInflater meaning.
   */
  @NonNull
  public static CheckoutPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static CheckoutPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutPaymentFragmentBinding>inflateInternal(inflater, R.layout.checkout_payment_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent ViewGroup.
   */
  @NonNull
  public static CheckoutPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutPaymentFragmentBinding>inflateInternal(inflater, R.layout.checkout_payment_fragment, null, false, component);
  }

  /**
   * For a view already inflated from checkout_payment_fragment; the cast relies on the view coming
   * from that layout.
   */
  public static CheckoutPaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutPaymentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CheckoutPaymentFragmentBinding)bind(component, view, R.layout.checkout_payment_fragment);
  }
}
