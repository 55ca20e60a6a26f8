/*
 * Gives the score page a binding through static factories that pass R.layout.myx_score_fragment to
 * the data-binding runtime; the constructor only forwards to ViewDataBinding.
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
 * Binding for the myx_score_fragment layout, a static page that explains the MYX score. It has no
 * view fields and no variables.
 */
public abstract class MyxScoreFragmentBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected MyxScoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static MyxScoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal, which returns the binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static MyxScoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyxScoreFragmentBinding>inflateInternal(inflater, R.layout.myx_score_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static MyxScoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyxScoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyxScoreFragmentBinding>inflateInternal(inflater, R.layout.myx_score_fragment, null, false, component);
  }

  public static MyxScoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyxScoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.myx_score_fragment.
    return (MyxScoreFragmentBinding)bind(component, view, R.layout.myx_score_fragment);
  }
}
