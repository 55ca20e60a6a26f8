/*
 * Declares the instructor row binding, which holds the Instructor for item_myx_instructor in mItem
 * and offers static inflate and bind methods for that layout. getItem returns only mItem, which
 * setItem in ItemMyxInstructorBindingImpl fills. Overloads without a component pass
 * DataBindingUtil's default component to those that take one, and those call ViewDataBinding's
 * inflateInternal or bind with the layout id.
 */
package com.evdelio.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.model.output.Instructor;
import com.evdelio.theme.R;

/**
 * Binding for one instructor in the instructor dropdown grid.
 */
public abstract class ItemMyxInstructorBinding extends ViewDataBinding {
  /**
   * Null until setItem is called.
   */
  @Bindable
  protected Instructor mItem;

  protected ItemMyxInstructorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Instructor item);

  @Nullable
  public Instructor getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMyxInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyxInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ItemMyxInstructorBinding>inflateInternal(inflater, R.layout.item_myx_instructor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyxInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyxInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without layout parameters from a
    // container.
    return ViewDataBinding.<ItemMyxInstructorBinding>inflateInternal(inflater, R.layout.item_myx_instructor, null, false, component);
  }

  public static ItemMyxInstructorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyxInstructorBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_myx_instructor layout.
    return (ItemMyxInstructorBinding)bind(component, view, R.layout.item_myx_instructor);
  }
}
