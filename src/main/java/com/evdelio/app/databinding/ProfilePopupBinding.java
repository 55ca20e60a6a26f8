/*
 * Gives typed access to the profile_popup layout through static factories that either inflate it
 * or wrap a view already inflated from it. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload hands the
 * layout id R.layout.profile_popup to ViewDataBinding, which builds the concrete binding. The
 * class exposes no view fields and no variables.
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
 * Binding for the profile_popup layout. Nothing in it is looked up or bound.
 */
public abstract class ProfilePopupBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the root view and local field count go straight to ViewDataBinding.
   */
  protected ProfilePopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProfilePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, and may be null when
    // none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ProfilePopupBinding>inflateInternal(inflater, R.layout.profile_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ProfilePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean the popup view gets no parent layout parameters and is not
    // added anywhere.
    return ViewDataBinding.<ProfilePopupBinding>inflateInternal(inflater, R.layout.profile_popup, null, false, component);
  }

  public static ProfilePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfilePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a profile_popup inflation for the cast to hold.
    return (ProfilePopupBinding)bind(component, view, R.layout.profile_popup);
  }
}
