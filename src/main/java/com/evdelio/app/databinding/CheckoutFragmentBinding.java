/*
 * Declares the typed view handles and bindable variables for the checkout form layout, plus the
 * static factories that create them. The inflate overloads inflate R.layout.checkout_fragment, and
 * bind wraps a view already inflated from that layout. In both cases the data binding runtime
 * returns a concrete subclass, which fills the final fields through the protected constructor. The
 * showLoading, account and listener variables are read here through getters, while their setters
 * are left abstract so the subclass can mark each change dirty and schedule view updates.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.app.view.custom.Dropdown;
import com.evdelio.model.output.Account;

public abstract class CheckoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final TextView billedText;

  @NonNull
  public final ConstraintLayout checkoutContainer;

  @NonNull
  public final EditText city;

  @NonNull
  public final LinearLayout containerDetails;

  @NonNull
  public final LinearLayout containerSubscriptionPrice;

  @NonNull
  public final Button continueSubscription;

  /**
   * Country and state use the app's Dropdown view rather than a text field.
   */
  @NonNull
  public final Dropdown country;

  @NonNull
  public final TextView details;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView mainTitle;

  /**
   * The two guideline views are bound as well, although no variable writes to them.
   */
  @NonNull
  public final Guideline onboardingLeftLimit;

  @NonNull
  public final Guideline onboardingRightLimit;

  @NonNull
  public final TextView renewsDate;

  @NonNull
  public final Dropdown state;

  @NonNull
  public final EditText suite;

  @NonNull
  public final TextView total;

  /**
   * Bound to the view with id total_2, which is a separate view from total.
   */
  @NonNull
  public final TextView total2;

  @NonNull
  public final EditText zipCode;

  @Bindable
  protected boolean mShowLoading;

  /**
   * Stays null until setAccount is called; while it is null the subclass writes null text into the
   * email and name fields.
   */
  @Bindable
  protected Account mAccount;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views arrive already cast from the bindings array, in this parameter order; _localFieldCount
   * is the number of watched observables, and the subclass passes 0.
   */
  protected CheckoutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText address, TextView billedText, ConstraintLayout checkoutContainer, EditText city,
      LinearLayout containerDetails, LinearLayout containerSubscriptionPrice,
      Button continueSubscription, Dropdown country, TextView details, EditText email,
      EditText firstName, EditText lastName, TextView mainTitle, Guideline onboardingLeftLimit,
      Guideline onboardingRightLimit, TextView renewsDate, Dropdown state, EditText suite,
      TextView total, TextView total2, EditText zipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.billedText = billedText;
    this.checkoutContainer = checkoutContainer;
    this.city = city;
    this.containerDetails = containerDetails;
    this.containerSubscriptionPrice = containerSubscriptionPrice;
    this.continueSubscription = continueSubscription;
    this.country = country;
    this.details = details;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.mainTitle = mainTitle;
    this.onboardingLeftLimit = onboardingLeftLimit;
    this.onboardingRightLimit = onboardingRightLimit;
    this.renewsDate = renewsDate;
    this.state = state;
    this.suite = suite;
    this.total = total;
    this.total2 = total2;
    this.zipCode = zipCode;
  }

  /**
   * Abstract so the implementation can store the value, raise its dirty bit and request a rebind
   * in one call.
   */
  public abstract void setShowLoading(boolean showLoading);

  public boolean getShowLoading() {
    return mShowLoading;
  }

  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the process-wide default component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicitly supplied binding component.
   */
  @Deprecated
  @NonNull
  public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutFragmentBinding>inflateInternal(inflater, R.layout.checkout_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params from a parent are not applied.
   */
  @NonNull
  public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutFragmentBinding>inflateInternal(inflater, R.layout.checkout_fragment, null, false, component);
  }

  /**
   * For a view already inflated from checkout_fragment; the cast assumes the view really comes
   * from that layout.
   */
  public static CheckoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutFragmentBinding)bind(component, view, R.layout.checkout_fragment);
  }
}
