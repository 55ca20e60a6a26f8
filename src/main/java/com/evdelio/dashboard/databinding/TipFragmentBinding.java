/*
 * Exposes the ConstraintLayout and the TextView of the tip_fragment layout as typed fields, plus
 * static factories to inflate that layout or bind an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the ones that take it. No variables or
 * included layouts appear here, so the only state is the two view references.
 */
package com.evdelio.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.dashboard.R;

/**
 * Concrete subclasses receive the already located views through the protected constructor.
 */
public abstract class TipFragmentBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout that mapping found, kept as container.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The TextView kept as tipDescription.
   */
  @NonNull
  public final TextView tipDescription;

  protected TipFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView tipDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tipDescription = tipDescription;
  }

  @NonNull
  public static TipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static TipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.tip_fragment, using root for layout params and attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<TipFragmentBinding>inflateInternal(inflater, R.layout.tip_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static TipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is neither attached nor given parent layout params.
    return ViewDataBinding.<TipFragmentBinding>inflateInternal(inflater, R.layout.tip_fragment, null, false, component);
  }

  public static TipFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static TipFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that already holds the tip_fragment layout.
    return (TipFragmentBinding)bind(component, view, R.layout.tip_fragment);
  }
}
