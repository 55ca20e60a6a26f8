/*
 * Declares the typed view holder for the workout_day_item layout. It exposes the layout's four
 * views as final fields and holds the bound WorkoutDay, while the concrete subclass supplies
 * setItem and the binding logic. Callers get an instance through inflate or bind, which resolve
 * the layout resource and let the data binding runtime construct the subclass.
 */
package com.evdelio.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.core.domain.model.WorkoutDay;
import com.evdelio.dashboard.R;
import com.evdelio.dashboard.ui.DonutChart;

public abstract class WorkoutDayItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final DonutChart workoutDonut;

  @NonNull
  public final TextView workoutValue;

  /**
   * Set only by the subclass's setItem; getItem returns it unchanged, so it stays null until an
   * item is bound.
   */
  @Bindable
  protected WorkoutDay mItem;

  /**
   * The view arguments arrive already resolved by the subclass from the inflated hierarchy; this
   * constructor only stores them and binds nothing.
   */
  protected WorkoutDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView dayOfWeek, DonutChart workoutDonut,
      TextView workoutValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dayOfWeek = dayOfWeek;
    this.workoutDonut = workoutDonut;
    this.workoutValue = workoutValue;
  }

  public abstract void setItem(@Nullable WorkoutDay item);

  @Nullable
  public WorkoutDay getItem() {
    return mItem;
  }

  @NonNull
  public static WorkoutDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience overloads pass the default binding component, so inflation uses whatever
    // component was installed globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkoutDayItemBinding>inflateInternal(inflater, R.layout.workout_day_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkoutDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // parent itself.
    return ViewDataBinding.<WorkoutDayItemBinding>inflateInternal(inflater, R.layout.workout_day_item, null, false, component);
  }

  public static WorkoutDayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkoutDayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from workout_day_item, because the runtime looks up the
    // binding by that layout id.
    return (WorkoutDayItemBinding)bind(component, view, R.layout.workout_day_item);
  }
}
