/*
 * Defines the filter popup binding for myx_filter_dropdown, exposing the layout's RecyclerView as
 * filterGrid and declaring no bindable values. inflate builds a binding through
 * ViewDataBinding.inflateInternal with the layout id, and bind attaches one to an existing view.
 * The overloads without a component use DataBindingUtil's default.
 */
package com.evdelio.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdelio.theme.R;

/**
 * Binding for the popup of a filter dropdown: the list of its options.
 */
public abstract class MyxFilterDropdownBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterGrid;

  /**
   * filterGrid is stored once and, being final, cannot be swapped later.
   */
  protected MyxFilterDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGrid = filterGrid;
  }

  @NonNull
  public static MyxFilterDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyxFilterDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<MyxFilterDropdownBinding>inflateInternal(inflater, R.layout.myx_filter_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static MyxFilterDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyxFilterDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so nothing attaches the view here.
    return ViewDataBinding.<MyxFilterDropdownBinding>inflateInternal(inflater, R.layout.myx_filter_dropdown, null, false, component);
  }

  public static MyxFilterDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyxFilterDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a myx_filter_dropdown layout.
    return (MyxFilterDropdownBinding)bind(component, view, R.layout.myx_filter_dropdown);
  }
}
