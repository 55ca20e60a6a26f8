/*
 * Declares the binding type for the myx_instructor_dropdown layout, whose only view is the
 * instructorsGrid RecyclerView, together with static factories that return it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. The shorter overloads pass
 * DataBindingUtil's default component. bind does the same for a root that is already inflated.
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
 * Binding for the popup of the instructor dropdown: the grid of instructors.
 */
public abstract class MyxInstructorDropdownBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView instructorsGrid;

  /**
   * The concrete class passes 0 for _localFieldCount, because it watches no observable fields.
   */
  protected MyxInstructorDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView instructorsGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructorsGrid = instructorsGrid;
  }

  @NonNull
  public static MyxInstructorDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyxInstructorDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding runtime chooses the concrete class for this layout id, and the result is
    // returned as this abstract type.
    return ViewDataBinding.<MyxInstructorDropdownBinding>inflateInternal(inflater, R.layout.myx_instructor_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static MyxInstructorDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyxInstructorDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root gets no layout params from a parent until
    // the caller adds it somewhere.
    return ViewDataBinding.<MyxInstructorDropdownBinding>inflateInternal(inflater, R.layout.myx_instructor_dropdown, null, false, component);
  }

  public static MyxInstructorDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyxInstructorDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding for this layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (MyxInstructorDropdownBinding)bind(component, view, R.layout.myx_instructor_dropdown);
  }
}
