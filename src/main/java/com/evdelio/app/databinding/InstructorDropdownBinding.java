/*
 * Binding for the instructor_dropdown layout that exposes its single RecyclerView,
 * instructorsGrid, and offers inflate and bind factories for it.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdelio.app.R;

public abstract class InstructorDropdownBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView instructorsGrid;

  /**
   * Only stores the view found in the layout; the count of observed local fields is passed to the
   * base class unchanged.
   */
  protected InstructorDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView instructorsGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructorsGrid = instructorsGrid;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component, and every inflate
   * path ends in inflateInternal with the instructor_dropdown layout.
   */
  @NonNull
  public static InstructorDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstructorDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstructorDropdownBinding>inflateInternal(inflater, R.layout.instructor_dropdown, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, passing null and attachToRoot false, so the caller must add the
   * root view itself.
   */
  @NonNull
  public static InstructorDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstructorDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InstructorDropdownBinding>inflateInternal(inflater, R.layout.instructor_dropdown, null, false, component);
  }

  /**
   * Binds a view that has already been inflated; the result is cast to this type, so the view must
   * come from the instructor_dropdown layout.
   */
  public static InstructorDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstructorDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (InstructorDropdownBinding)bind(component, view, R.layout.instructor_dropdown);
  }
}
