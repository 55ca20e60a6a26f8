/*
 * Declares the view handles and bound values for the subscribe_fragment layout, along with the
 * static ways to build it. Eleven views are passed in once through the constructor and kept in
 * public final fields. Seven @Bindable fields hold a listener, two subscription plans and four
 * nullable Boolean switches. Their setters are abstract, and each getter returns the field as last
 * set, null before that. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.subscribe_fragment.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.recyclerview.widget.RecyclerView;

import com.evdelio.app.R;
import com.evdelio.model.output.SubscriptionPlan;

public abstract class SubscribeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ConstraintLayout cardHeader;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final Button continueSubscription;

  @NonNull
  public final LinearLayout mainTitle;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A RecyclerView, whose items come from an adapter attached elsewhere rather than from this
   * binding.
   */
  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final Button skipSubscription;

  @NonNull
  public final CardView subscribeCard;

  @NonNull
  public final TextView tvMembership;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The plan fields are independent of each other, and nothing here ties mShowMonthly or
   * mShowYearly to whether a plan is set.
   */
  @Bindable
  protected SubscriptionPlan mMonthlySubscription;

  @Bindable
  protected SubscriptionPlan mYearlySubscription;

  /**
   * Nullable Booleans: a getter returns null, not false, until its setter runs.
   */
  @Bindable
  protected Boolean mShowLoading;

  @Bindable
  protected Boolean mShowMonthly;

  @Bindable
  protected Boolean mShowYearly;

  @Bindable
  protected Boolean mShowBackButton;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored as given, with no null
   * check.
   */
  protected SubscribeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsContainer, ConstraintLayout cardHeader, TextView cardTitle,
      Button continueSubscription, LinearLayout mainTitle, ConstraintLayout profileContainer,
      ProgressBar progressBar, RecyclerView rvPlans, Button skipSubscription,
      CardView subscribeCard, TextView tvMembership) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.cardHeader = cardHeader;
    this.cardTitle = cardTitle;
    this.continueSubscription = continueSubscription;
    this.mainTitle = mainTitle;
    this.profileContainer = profileContainer;
    this.progressBar = progressBar;
    this.rvPlans = rvPlans;
    this.skipSubscription = skipSubscription;
    this.subscribeCard = subscribeCard;
    this.tvMembership = tvMembership;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract, so the subclass decides what setting a plan does; the getter reflects only
   * mMonthlySubscription.
   */
  public abstract void setMonthlySubscription(@Nullable SubscriptionPlan MonthlySubscription);

  @Nullable
  public SubscriptionPlan getMonthlySubscription() {
    return mMonthlySubscription;
  }

  public abstract void setYearlySubscription(@Nullable SubscriptionPlan YearlySubscription);

  @Nullable
  public SubscriptionPlan getYearlySubscription() {
    return mYearlySubscription;
  }

  public abstract void setShowLoading(@Nullable Boolean ShowLoading);

  @Nullable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  public abstract void setShowMonthly(@Nullable Boolean ShowMonthly);

  @Nullable
  public Boolean getShowMonthly() {
    return mShowMonthly;
  }

  public abstract void setShowYearly(@Nullable Boolean ShowYearly);

  @Nullable
  public Boolean getShowYearly() {
    return mShowYearly;
  }

  public abstract void setShowBackButton(@Nullable Boolean ShowBackButton);

  @Nullable
  public Boolean getShowBackButton() {
    return mShowBackButton;
  }

  @NonNull
  public static SubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot decides whether the new tree
    // is added to root or root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is passed through unchanged along with the fixed layout resource.
    return ViewDataBinding.<SubscribeFragmentBinding>inflateInternal(inflater, R.layout.subscribe_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscribeFragmentBinding>inflateInternal(inflater, R.layout.subscribe_fragment, null, false, component);
  }

  @NonNull
  public static SubscribeFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view tree from subscribe_fragment using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general binding, which is cast to this type.
    return (SubscribeFragmentBinding)bind(component, view, R.layout.subscribe_fragment);
  }
}
