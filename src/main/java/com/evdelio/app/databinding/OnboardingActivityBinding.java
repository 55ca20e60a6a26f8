/*
 * Declares the typed binding for the onboarding_activity layout: two public frame-layout fields, a
 * bindable int background, and static inflate and bind factories. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, so both paths reach
 * ViewDataBinding.inflateInternal or bind with R.layout.onboarding_activity.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public abstract class OnboardingActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dimContainer;

  @NonNull
  public final FrameLayout root;

  @Bindable
  protected int mBackground;

  protected OnboardingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dimContainer, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimContainer = dimContainer;
    this.root = root;
  }

  public abstract void setBackground(int Background);

  public int getBackground() {
    return mBackground;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<OnboardingActivityBinding>inflateInternal(inflater, R.layout.onboarding_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means the returned root view belongs to no parent.
    return ViewDataBinding.<OnboardingActivityBinding>inflateInternal(inflater, R.layout.onboarding_activity, null, false, component);
  }

  public static OnboardingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding found for the view's layout, cast to this type.
    return (OnboardingActivityBinding)bind(component, view, R.layout.onboarding_activity);
  }
}
