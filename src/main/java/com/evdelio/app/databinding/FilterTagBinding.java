/*
 * Gives typed access to the filter_tag layout. The inflate variants and bind all obtain a
 * FilterTagBinding through ViewDataBinding, and the versions that take no component pass
 * DataBindingUtil's default component.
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
 * Binding for the filter_tag layout. Nothing in it is looked up or bound.
 */
public abstract class FilterTagBinding extends ViewDataBinding {
  /**
   * No views are kept as fields. The subclass passes only the root and the count of observed
   * fields.
   */
  protected FilterTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.filter_tag, attaches it to root only when attachToRoot is
    // true, and returns the binding made for it.
    return ViewDataBinding.<FilterTagBinding>inflateInternal(inflater, R.layout.filter_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, as with inflate(inflater, null, false).
    return ViewDataBinding.<FilterTagBinding>inflateInternal(inflater, R.layout.filter_tag, null, false, component);
  }

  public static FilterTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from filter_tag.
    return (FilterTagBinding)bind(component, view, R.layout.filter_tag);
  }
}
