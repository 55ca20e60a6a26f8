/*
 * Declares the views of the button_headset_view layout and two nullable Boolean variables. The
 * views are a full-size Button, a small ImageButton and a ProgressBar. Callers set showLoading and
 * isMiniButton through the abstract setters. ButtonHeadsetViewBindingImpl implements them by
 * storing the value and scheduling a rebind that derives all three visibilities. The static
 * inflate and bind methods create the binding or attach it to an existing view.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public abstract class ButtonHeadsetViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHeadset;

  @NonNull
  public final ImageButton btnHeadsetSmall;

  @NonNull
  public final ProgressBar loading;

  /**
   * May be null, and the Impl treats null as false when it computes visibility.
   */
  @Bindable
  protected Boolean mShowLoading;

  /**
   * Same null handling as mShowLoading; true selects the small button over the full-size one.
   */
  @Bindable
  protected Boolean mIsMiniButton;

  /**
   * Parameters come in alphabetical order of field name, and the Impl casts array slots 1, 3 and 2
   * to them in that order.
   */
  protected ButtonHeadsetViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHeadset, ImageButton btnHeadsetSmall, ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHeadset = btnHeadset;
    this.btnHeadsetSmall = btnHeadsetSmall;
    this.loading = loading;
  }

  /**
   * The Impl stores the value, marks dirty bit 0x1 and queues a rebind, so views update on the
   * next binding pass rather than immediately.
   */
  public abstract void setShowLoading(@Nullable Boolean showLoading);

  /**
   * Returns the value as stored, including null, not the unboxed false used for drawing.
   */
  @Nullable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  /**
   * The Impl marks dirty bit 0x2, which refreshes only the two buttons.
   */
  public abstract void setIsMiniButton(@Nullable Boolean isMiniButton);

  @Nullable
  public Boolean getIsMiniButton() {
    return mIsMiniButton;
  }

  /**
   * Uses the default component and no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ButtonHeadsetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ButtonHeadsetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonHeadsetViewBinding>inflateInternal(inflater, R.layout.button_headset_view, null, false, component);
  }

  /**
   * With a known parent, attachToRoot decides whether the view is added to root or only takes
   * layout params from it.
   */
  @NonNull
  public static ButtonHeadsetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ButtonHeadsetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonHeadsetViewBinding>inflateInternal(inflater, R.layout.button_headset_view, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from button_headset_view.
   */
  @NonNull
  public static ButtonHeadsetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#bind(Object, View, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ButtonHeadsetViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id being button_headset_view.
    return (ButtonHeadsetViewBinding)bind(component, view, R.layout.button_headset_view);
  }
}
