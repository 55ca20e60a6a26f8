/*
 * Creates the binding for the text_dialog layout or attaches one to an existing view. Each
 * overload without a component fills in DataBindingUtil's default component and delegates to the
 * deprecated overload. That overload inflates R.layout.text_dialog through inflateInternal. bind
 * works the same way for a view that is already inflated.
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
 * Binding for the text_dialog layout, a message shown over a dimmed screen. It has no variables.
 */
public abstract class TextDialogBinding extends ViewDataBinding {
  /**
   * The local field count goes to ViewDataBinding unchanged; TextDialogBindingImpl passes 0.
   */
  protected TextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with it false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextDialogBinding>inflateInternal(inflater, R.layout.text_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<TextDialogBinding>inflateInternal(inflater, R.layout.text_dialog, null, false, component);
  }

  public static TextDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by the text_dialog layout id; the cast assumes the view was
    // inflated from that layout.
    return (TextDialogBinding)bind(component, view, R.layout.text_dialog);
  }
}
