/*
 * Gives item_myx_profile_menu a binding type whose only members are the constructor and static
 * entry points. The inflate overloads without a component fetch DataBindingUtil's default
 * component and forward to those that take one. Those pass R.layout.item_myx_profile_menu to
 * ViewDataBinding.inflateInternal, and bind works the same way through ViewDataBinding's bind and
 * casts the result.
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
 * Binding for the item_myx_profile_menu layout. The layout binds no views and declares no variables.
 */
public abstract class ItemMyxProfileMenuBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight to the base; ItemMyxProfileMenuBindingImpl passes 0.
   */
  protected ItemMyxProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMyxProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyxProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMyxProfileMenuBinding>inflateInternal(inflater, R.layout.item_myx_profile_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyxProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyxProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so nothing attaches the view here.
    return ViewDataBinding.<ItemMyxProfileMenuBinding>inflateInternal(inflater, R.layout.item_myx_profile_menu, null, false, component);
  }

  public static ItemMyxProfileMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyxProfileMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_myx_profile_menu layout.
    return (ItemMyxProfileMenuBinding)bind(component, view, R.layout.item_myx_profile_menu);
  }
}
