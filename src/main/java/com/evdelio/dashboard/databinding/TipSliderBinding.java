/*
 * Exposes three views of the tip_slider layout as typed fields: the LinearLayout containerDots,
 * the TextView tipTitle and the ViewPager tipViewpager. Static factories inflate that layout or
 * bind a view already inflated from it. The overloads without a component supply DataBindingUtil's
 * default component and delegate to the ones that take it. No variables are declared, so callers
 * fill these views directly.
 */
package com.evdelio.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evdelio.dashboard.R;

/**
 * Concrete subclasses pass the located views to the protected constructor.
 */
public abstract class TipSliderBinding extends ViewDataBinding {
  /**
   * The LinearLayout held as containerDots.
   */
  @NonNull
  public final LinearLayout containerDots;

  @NonNull
  public final TextView tipTitle;

  /**
   * The ViewPager held as tipViewpager.
   */
  @NonNull
  public final ViewPager tipViewpager;

  /**
   * The views arrive already found and cast, in the order containerDots, tipTitle, tipViewpager.
   */
  protected TipSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerDots, TextView tipTitle, ViewPager tipViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDots = containerDots;
    this.tipTitle = tipTitle;
    this.tipViewpager = tipViewpager;
  }

  @NonNull
  public static TipSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static TipSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.tip_slider, taking layout params from root and attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<TipSliderBinding>inflateInternal(inflater, R.layout.tip_slider, root, attachToRoot, component);
  }

  @NonNull
  public static TipSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static TipSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached.
    return ViewDataBinding.<TipSliderBinding>inflateInternal(inflater, R.layout.tip_slider, null, false, component);
  }

  public static TipSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static TipSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that already holds the tip_slider layout.
    return (TipSliderBinding)bind(component, view, R.layout.tip_slider);
  }
}
