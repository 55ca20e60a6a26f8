/*
 * Declares the binding for the headset button layout: eleven view references from
 * R.layout.button_headset plus two observable Boolean variables, showLoading and isMiniButton.
 * Their setters are abstract, and a subclass both stores the values and applies them to the views.
 * The static inflate and bind factories create an instance or attach one to a view, and the
 * overloads without a component use the default DataBindingComponent.
 */
package com.evdelio.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.theme.R;

public abstract class ButtonHeadsetBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar batteryLevel;

  @NonNull
  public final ProgressBar batteryLevelSmall;

  @NonNull
  public final ConstraintLayout btnHeadset;

  @NonNull
  public final ConstraintLayout btnHeadsetSmall;

  @NonNull
  public final ConstraintLayout containerLevel;

  @NonNull
  public final ImageView iconHeadset;

  @NonNull
  public final ImageView iconHeadsetSmall;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final View pbBack;

  @NonNull
  public final View pbBackMini;

  @NonNull
  public final TextView textHeadset;

  /**
   * Nullable; the implementing binding treats null as false, which hides the loading spinner.
   */
  @Bindable
  protected Boolean mShowLoading;

  /**
   * Chooses between the full and the small button; in the implementing binding, null selects the
   * full button.
   */
  @Bindable
  protected Boolean mIsMiniButton;

  /**
   * Stores each view argument as a final field; _localFieldCount goes straight to the base class,
   * which sizes its observer slots from it.
   */
  protected ButtonHeadsetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar batteryLevel, ProgressBar batteryLevelSmall, ConstraintLayout btnHeadset,
      ConstraintLayout btnHeadsetSmall, ConstraintLayout containerLevel, ImageView iconHeadset,
      ImageView iconHeadsetSmall, ProgressBar loading, View pbBack, View pbBackMini,
      TextView textHeadset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryLevel = batteryLevel;
    this.batteryLevelSmall = batteryLevelSmall;
    this.btnHeadset = btnHeadset;
    this.btnHeadsetSmall = btnHeadsetSmall;
    this.containerLevel = containerLevel;
    this.iconHeadset = iconHeadset;
    this.iconHeadsetSmall = iconHeadsetSmall;
    this.loading = loading;
    this.pbBack = pbBack;
    this.pbBackMini = pbBackMini;
    this.textHeadset = textHeadset;
  }

  public abstract void setShowLoading(@Nullable Boolean showLoading);

  @Nullable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  public abstract void setIsMiniButton(@Nullable Boolean isMiniButton);

  @Nullable
  public Boolean getIsMiniButton() {
    return mIsMiniButton;
  }

  @NonNull
  public static ButtonHeadsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; root may be null, and then no
    // parent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonHeadsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument lets a custom DataBindingComponent supply binding adapters; null
    // means none.
    return ViewDataBinding.<ButtonHeadsetBinding>inflateInternal(inflater, R.layout.button_headset, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonHeadsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonHeadsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonHeadsetBinding>inflateInternal(inflater, R.layout.button_headset, null, false, component);
  }

  /**
   * For a view already inflated from button_headset; bind checks it against that layout id before
   * creating the binding.
   */
  public static ButtonHeadsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonHeadsetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ButtonHeadsetBinding)bind(component, view, R.layout.button_headset);
  }
}
