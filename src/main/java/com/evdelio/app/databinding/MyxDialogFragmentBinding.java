/*
 * Abstract binding for myx_dialog_fragment. It exposes the root BlurLayout and an inner
 * FrameLayout as public final fields and has no bindable variables. Its static inflate and bind
 * methods create or attach the concrete binding. The ones without a component pass
 * DataBindingUtil's default component on to the deprecated overloads.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

import io.alterac.blurkit.BlurLayout;

/**
 * Binding for the myx_dialog_fragment layout: a blurred backdrop and the frame that
 * EvdeLioDialogFragment adds its child layout to. It has no variables.
 */
public abstract class MyxDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final FrameLayout view;

  protected MyxDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurLayout blurLayout, FrameLayout view) {
    // _localFieldCount is the number of observable fields watched; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurLayout = blurLayout;
    this.view = view;
  }

  @NonNull
  public static MyxDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyxDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<MyxDialogFragmentBinding>inflateInternal(inflater, R.layout.myx_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyxDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyxDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated without a container's layout params and is left
    // unattached.
    return ViewDataBinding.<MyxDialogFragmentBinding>inflateInternal(inflater, R.layout.myx_dialog_fragment, null, false, component);
  }

  public static MyxDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyxDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a myx_dialog_fragment layout.
    return (MyxDialogFragmentBinding)bind(component, view, R.layout.myx_dialog_fragment);
  }
}
