/*
 * Gives typed access to the views of the last_four_workouts layout and holds the variables its
 * binding expressions read: a dashboard view model and six nullable Boolean grouping flags.
 * Callers get an instance through inflate or bind, then set the view model and flags. The concrete
 * subclass that the data binding library supplies implements each setter. The constructor
 * registers four WorkoutDayItemNewBinding includes as children of this binding, and each getter
 * simply returns the field its setter fills.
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
 * Abstract because the setters have no body here; inflate and bind return a subclass that
 * implements them.
 */
public abstract class LastFourWorkoutsBinding extends ViewDataBinding {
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
  public final WorkoutDayItemNewBinding fourth;

  @NonNull
  public final FrameLayout llGrouper;

  @NonNull
  public final FrameLayout llGrouper2;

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

  @NonNull
  public final View thirdBg;

  @NonNull
  public final TextView thirdCenterDate;

  @NonNull
  public final View thirdSeparator;

  @Bindable
  protected DashboardViewModel mDashboardVM;

  @Bindable
  protected Boolean mGroupFirstTwo;

  @Bindable
  protected Boolean mGroupLastTwo;

  @Bindable
  protected Boolean mGroupFirstThree;

  @Bindable
  protected Boolean mGroupLastThree;

  @Bindable
  protected Boolean mGroupMiddle;

  @Bindable
  protected Boolean mGroupAll;

  protected LastFourWorkoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, WorkoutDayItemNewBinding first, View firstBg,
      TextView firstCenterDate, View firstSeparator, WorkoutDayItemNewBinding fourth,
      FrameLayout llGrouper, FrameLayout llGrouper2, WorkoutDayItemNewBinding second,
      View secondBg, TextView secondCenterDate, View secondSeparator,
      WorkoutDayItemNewBinding third, View thirdBg, TextView thirdCenterDate, View thirdSeparator) {
    // The parent constructor receives the binding component, the root view and the count of
    // observed local fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.first = first;
    // Marks the include as contained in this binding, so the data binding library runs its pending
    // bindings together with this parent's.
    setContainedBinding(this.first);
    this.firstBg = firstBg;
    this.firstCenterDate = firstCenterDate;
    this.firstSeparator = firstSeparator;
    this.fourth = fourth;
    setContainedBinding(this.fourth);
    this.llGrouper = llGrouper;
    this.llGrouper2 = llGrouper2;
    this.second = second;
    setContainedBinding(this.second);
    this.secondBg = secondBg;
    this.secondCenterDate = secondCenterDate;
    this.secondSeparator = secondSeparator;
    this.third = third;
    setContainedBinding(this.third);
    this.thirdBg = thirdBg;
    this.thirdCenterDate = thirdCenterDate;
    this.thirdSeparator = thirdSeparator;
  }

  /**
   * Declared abstract; getDashboardVM only reads mDashboardVM, so it shows a new value only once
   * the subclass implementation has stored it there.
   */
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

  public abstract void setGroupFirstThree(@Nullable Boolean groupFirstThree);

  @Nullable
  public Boolean getGroupFirstThree() {
    return mGroupFirstThree;
  }

  public abstract void setGroupLastThree(@Nullable Boolean groupLastThree);

  @Nullable
  public Boolean getGroupLastThree() {
    return mGroupLastThree;
  }

  public abstract void setGroupMiddle(@Nullable Boolean groupMiddle);

  @Nullable
  public Boolean getGroupMiddle() {
    return mGroupMiddle;
  }

  public abstract void setGroupAll(@Nullable Boolean groupAll);

  @Nullable
  public Boolean getGroupAll() {
    return mGroupAll;
  }

  @NonNull
  public static LastFourWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added
    // to root, and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LastFourWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates last_four_workouts and returns its binding; the type argument only
    // fixes the return type, so the layout id must be the one this class binds.
    return ViewDataBinding.<LastFourWorkoutsBinding>inflateInternal(inflater, R.layout.last_four_workouts, root, attachToRoot, component);
  }

  @NonNull
  public static LastFourWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LastFourWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view whose root layout parameters are
    // not resolved against any parent.
    return ViewDataBinding.<LastFourWorkoutsBinding>inflateInternal(inflater, R.layout.last_four_workouts, null, false, component);
  }

  public static LastFourWorkoutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LastFourWorkoutsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from last_four_workouts; a view from
    // another layout does not yield this type.
    return (LastFourWorkoutsBinding)bind(component, view, R.layout.last_four_workouts);
  }
}
