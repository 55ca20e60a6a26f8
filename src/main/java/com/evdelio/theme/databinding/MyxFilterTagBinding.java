/*
 * Gives myx_filter_tag a binding type whose only members are the constructor and static entry
 * points. inflate without a component fetches DataBindingUtil's default and forwards to the
 * overload that passes R.layout.myx_filter_tag to ViewDataBinding.inflateInternal. bind works the
 * same way through ViewDataBinding's bind and casts the result.
 */
package com.evdelio.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.theme.R;

/**
 * Binding for the myx_filter_tag layout. The layout binds no views and declares no variables.
 */
public abstract class MyxFilterTagBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to the base; MyxFilterTagBindingImpl passes 0.
   */
  protected MyxFilterTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyxFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyxFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<MyxFilterTagBinding>inflateInternal(inflater, R.layout.myx_filter_tag, root, attachToRoot, component);
  }

  @NonNull
  public static MyxFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyxFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so nothing attaches the view here.
    return ViewDataBinding.<MyxFilterTagBinding>inflateInternal(inflater, R.layout.myx_filter_tag, null, false, component);
  }

  public static MyxFilterTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyxFilterTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a myx_filter_tag layout.
    return (MyxFilterTagBinding)bind(component, view, R.layout.myx_filter_tag);
  }
}
