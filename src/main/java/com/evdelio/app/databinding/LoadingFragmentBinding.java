/*
 * Abstract binding for the loading_fragment layout, with static methods that inflate that layout
 * or attach to one already inflated. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones that do the work.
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
 * Binding for the loading_fragment layout, a progress bar over a dimmed screen (LoadingFragment). It has no variables.
 */
public abstract class LoadingFragmentBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields watched; the subclass passes 0.
   */
  protected LoadingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding is picked by the layout id. root supplies layout params, and the view
    // joins it only when attachToRoot is true.
    return ViewDataBinding.<LoadingFragmentBinding>inflateInternal(inflater, R.layout.loading_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated without a container's layout params and is left
    // unattached.
    return ViewDataBinding.<LoadingFragmentBinding>inflateInternal(inflater, R.layout.loading_fragment, null, false, component);
  }

  public static LoadingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a loading_fragment layout.
    return (LoadingFragmentBinding)bind(component, view, R.layout.loading_fragment);
  }
}
