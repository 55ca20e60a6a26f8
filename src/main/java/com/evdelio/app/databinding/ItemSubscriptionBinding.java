/*
 * Declares the binding for a subscription list item. It holds two text views and one bindable
 * SubscriptionPlan, which a subclass's setSubscriptionPlan stores and renders. The static inflate
 * and bind overloads each attach or create the binding for R.layout.item_subscription, and those
 * without a component use the default one.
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
import com.evdelio.model.output.SubscriptionPlan;

public abstract class ItemSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMth;

  @NonNull
  public final TextView tvSubscription;

  /**
   * This field holds the current plan, which getSubscriptionPlan returns. The subclass setter
   * writes it before any rebind.
   */
  @Bindable
  protected SubscriptionPlan mSubscriptionPlan;

  protected ItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMth, TextView tvSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMth = tvMth;
    this.tvSubscription = tvSubscription;
  }

  /**
   * Implementations must write mSubscriptionPlan and request a rebind. A null plan is allowed by
   * the annotation.
   */
  public abstract void setSubscriptionPlan(@Nullable SubscriptionPlan subscriptionPlan);

  @Nullable
  public SubscriptionPlan getSubscriptionPlan() {
    return mSubscriptionPlan;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, so the result uses the app-wide binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, null, false, component);
  }

  public static ItemSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_subscription.
    return (ItemSubscriptionBinding)bind(component, view, R.layout.item_subscription);
  }
}
