/*
 * Binds the last_three_workouts layout: it exposes the layout's views as final fields and keeps a
 * dashboard view model plus three nullable grouping flags for the layout's expressions. An
 * instance comes from inflate or bind, after which callers set the model and flags through setters
 * that the data binding library's subclass implements. The constructor attaches three included
 * WorkoutDayItemNewBinding children to this binding. Only the first two days have a background,
 * center date and separator, and there is a single grouper frame.
 */
package com.evdelio.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.dashboard.DashboardViewModel;
import com.evdelio.dashboard.R;

/**
 * Left abstract because the view model and grouping setters are implemented by the generated
 * subclass that inflate and bind return.
 */
public abstract class LastThreeWorkoutsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final WorkoutDayItemNewBinding first;

  @NonNull
  public final View firstBg;

  @NonNull
  public final TextView firstCenterDate;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final FrameLayout llGrouper;

  @NonNull
  public final WorkoutDayItemNewBinding second;

  @NonNull
  public final View secondBg;

  @NonNull
  public final TextView secondCenterDate;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final WorkoutDayItemNewBinding third;

  @Bindable
  protected DashboardViewModel mDashboardVM;

  @Bindable
  protected Boolean mGroupFirstTwo;

  @Bindable
  protected Boolean mGroupLastTwo;

  @Bindable
  protected Boolean mGroupAll;

  protected LastThreeWorkoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, WorkoutDayItemNewBinding first, View firstBg,
      TextView firstCenterDate, View firstSeparator, FrameLayout llGrouper,
      WorkoutDayItemNewBinding second, View secondBg, TextView secondCenterDate,
      View secondSeparator, WorkoutDayItemNewBinding third) {
    // The superclass is set up first with the binding component, root view and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.first = first;
    // Registering each include as contained lets this binding drive its rebinds; first, second and
    // third are all registered this way.
    setContainedBinding(this.first);
    this.firstBg = firstBg;
    this.firstCenterDate = firstCenterDate;
    this.firstSeparator = firstSeparator;
    this.llGrouper = llGrouper;
    this.second = second;
    setContainedBinding(this.second);
    this.secondBg = secondBg;
    this.secondCenterDate = secondCenterDate;
    this.secondSeparator = secondSeparator;
    this.third = third;
    setContainedBinding(this.third);
  }

  public abstract void setDashboardVM(@Nullable DashboardViewModel dashboardVM);

  @Nullable
  public DashboardViewModel getDashboardVM() {
    return mDashboardVM;
  }

  public abstract void setGroupFirstTwo(@Nullable Boolean groupFirstTwo);

  @Nullable
  public Boolean getGroupFirstTwo() {
    return mGroupFirstTwo;
  }

  public abstract void setGroupLastTwo(@Nullable Boolean groupLastTwo);

  @Nullable
  public Boolean getGroupLastTwo() {
    return mGroupLastTwo;
  }

  public abstract void setGroupAll(@Nullable Boolean groupAll);

  @Nullable
  public Boolean getGroupAll() {
    return mGroupAll;
  }

  @NonNull
  public static LastThreeWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the new
    // view is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LastThreeWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.last_three_workouts and returns the binding built for that layout.
    return ViewDataBinding.<LastThreeWorkoutsBinding>inflateInternal(inflater, R.layout.last_three_workouts, root, attachToRoot, component);
  }

  @NonNull
  public static LastThreeWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LastThreeWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the result is unattached and appears only once the caller adds
    // getRoot() to a view hierarchy.
    return ViewDataBinding.<LastThreeWorkoutsBinding>inflateInternal(inflater, R.layout.last_three_workouts, null, false, component);
  }

  public static LastThreeWorkoutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LastThreeWorkoutsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from last_three_workouts can be cast to this type here.
    return (LastThreeWorkoutsBinding)bind(component, view, R.layout.last_three_workouts);
  }
}
