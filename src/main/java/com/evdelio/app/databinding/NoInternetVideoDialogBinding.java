/*
 * Provides static factories that inflate or wrap R.layout.no_internet_video_dialog and return it
 * as this binding type, with no view fields or variables to set.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

/**
 * Binding for the no_internet_video_dialog layout. Nothing in it is looked up or bound.
 */
public abstract class NoInternetVideoDialogBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; _localFieldCount sizes its table of observed fields.
   */
  protected NoInternetVideoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true, the view is added to root.
   */
  @NonNull
  public static NoInternetVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoInternetVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and casts the binding it returns.
    return ViewDataBinding.<NoInternetVideoDialogBinding>inflateInternal(inflater, R.layout.no_internet_video_dialog, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root view gets no layout parameters until it is placed in a container.
   */
  @NonNull
  public static NoInternetVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoInternetVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoInternetVideoDialogBinding>inflateInternal(inflater, R.layout.no_internet_video_dialog, null, false, component);
  }

  public static NoInternetVideoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoInternetVideoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (NoInternetVideoDialogBinding)bind(component, view, R.layout.no_internet_video_dialog);
  }
}
