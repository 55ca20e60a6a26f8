/*
 * Declares the typed view handles and the dashboardVM variable for the last_workout layout, along
 * with static factories that either inflate that layout or attach to an already inflated view.
 * Each factory without a component argument forwards to its overload that takes one, passing
 * DataBindingUtil's default component. Subclasses fill the fields through the protected
 * constructor and implement setDashboardVM.
 */
package com.evdelio.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.dashboard.DashboardViewModel;
import com.evdelio.dashboard.R;

public abstract class LastWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * The included day-item binding, linked to this binding in the constructor.
   */
  @NonNull
  public final WorkoutDayItemNewBinding first;

  @Bindable
  protected DashboardViewModel mDashboardVM;

  protected LastWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, WorkoutDayItemNewBinding first) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.first = first;
    // Links the included binding to this one, so its rebind requests go through this binding.
    setContainedBinding(this.first);
  }

  public abstract void setDashboardVM(@Nullable DashboardViewModel dashboardVM);

  @Nullable
  public DashboardViewModel getDashboardVM() {
    return mDashboardVM;
  }

  @NonNull
  public static LastWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static LastWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.last_workout under the given parent and returns the binding for its root
    // view.
    return ViewDataBinding.<LastWorkoutBinding>inflateInternal(inflater, R.layout.last_workout, root, attachToRoot, component);
  }

  @NonNull
  public static LastWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static LastWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout params and stays
    // detached.
    return ViewDataBinding.<LastWorkoutBinding>inflateInternal(inflater, R.layout.last_workout, null, false, component);
  }

  public static LastWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static LastWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was already inflated from last_workout.
    return (LastWorkoutBinding)bind(component, view, R.layout.last_workout);
  }
}
