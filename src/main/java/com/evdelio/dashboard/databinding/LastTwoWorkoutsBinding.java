/*
 * Declares the binding for the two-card recent-workouts layout. Public fields expose the root, two
 * included workout-day item bindings and the grouping views. The dashboard view model and the
 * groupAll flag are bindable variables whose setters are left abstract for the implementing class.
 * Static inflate and bind methods create an instance for the last_two_workouts layout, or attach
 * one to an existing view, through the data binding library.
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

public abstract class LastTwoWorkoutsBinding extends ViewDataBinding {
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

  /**
   * These protected fields back getDashboardVM and getGroupAll; the abstract setters must assign
   * them, or the getters keep returning null.
   */
  @Bindable
  protected DashboardViewModel mDashboardVM;

  @Bindable
  protected Boolean mGroupAll;

  protected LastTwoWorkoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, WorkoutDayItemNewBinding first, View firstBg,
      TextView firstCenterDate, View firstSeparator, FrameLayout llGrouper,
      WorkoutDayItemNewBinding second) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.first = first;
    // setContainedBinding links each included item binding to this parent binding, so it follows
    // each assignment of first and second.
    setContainedBinding(this.first);
    this.firstBg = firstBg;
    this.firstCenterDate = firstCenterDate;
    this.firstSeparator = firstSeparator;
    this.llGrouper = llGrouper;
    this.second = second;
    setContainedBinding(this.second);
  }

  public abstract void setDashboardVM(@Nullable DashboardViewModel dashboardVM);

  @Nullable
  public DashboardViewModel getDashboardVM() {
    return mDashboardVM;
  }

  public abstract void setGroupAll(@Nullable Boolean groupAll);

  @Nullable
  public Boolean getGroupAll() {
    return mGroupAll;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component; with attachToRoot
   * true the inflated views are added to root.
   */
  @NonNull
  public static LastTwoWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component and pass it, with the last_two_workouts
   * layout id, to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LastTwoWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LastTwoWorkoutsBinding>inflateInternal(inflater, R.layout.last_two_workouts, root, attachToRoot, component);
  }

  @NonNull
  public static LastTwoWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastTwoWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and no parent layout params are
    // applied.
    return ViewDataBinding.<LastTwoWorkoutsBinding>inflateInternal(inflater, R.layout.last_two_workouts, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static LastTwoWorkoutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LastTwoWorkoutsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the last_two_workouts layout.
    return (LastTwoWorkoutsBinding)bind(component, view, R.layout.last_two_workouts);
  }
}
