/*
 * Declares the typed view holder for workout_day_item_new. It exposes seventeen views as final
 * fields plus three bound variables: the WorkoutDay, a showDate flag and an isSingle flag. The
 * concrete subclass implements the abstract setters and turns them into dirty flags and view
 * updates. The static inflate and bind methods resolve the layout resource and let the data
 * binding runtime build that subclass.
 */
package com.evdelio.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class WorkoutDayItemNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleZone1;

  @NonNull
  public final ImageView circleZone2;

  @NonNull
  public final ImageView circleZone3;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final ConstraintLayout noZones;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final ConstraintLayout workoutDay;

  @NonNull
  public final DonutChart workoutDonut;

  @NonNull
  public final TextView workoutValue;

  @NonNull
  public final TextView zone1;

  @NonNull
  public final TextView zone1Time;

  @NonNull
  public final TextView zone2;

  @NonNull
  public final TextView zone2Time;

  @NonNull
  public final TextView zone3;

  @NonNull
  public final TextView zone3Time;

  @NonNull
  public final ConstraintLayout zones;

  @Bindable
  protected WorkoutDay mItem;

  /**
   * Both flags are boxed Booleans, so null is a valid value; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mShowDate;

  @Bindable
  protected Boolean mIsSingle;

  protected WorkoutDayItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleZone1, ImageView circleZone2, ImageView circleZone3,
      ConstraintLayout container, TextView dayOfWeek, ConstraintLayout noZones, TextView tvAvg,
      ConstraintLayout workoutDay, DonutChart workoutDonut, TextView workoutValue, TextView zone1,
      TextView zone1Time, TextView zone2, TextView zone2Time, TextView zone3, TextView zone3Time,
      ConstraintLayout zones) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleZone1 = circleZone1;
    this.circleZone2 = circleZone2;
    this.circleZone3 = circleZone3;
    this.container = container;
    this.dayOfWeek = dayOfWeek;
    this.noZones = noZones;
    this.tvAvg = tvAvg;
    this.workoutDay = workoutDay;
    this.workoutDonut = workoutDonut;
    this.workoutValue = workoutValue;
    this.zone1 = zone1;
    this.zone1Time = zone1Time;
    this.zone2 = zone2;
    this.zone2Time = zone2Time;
    this.zone3 = zone3;
    this.zone3Time = zone3Time;
    this.zones = zones;
  }

  /**
   * Setting the item refreshes every item-driven view together, while showDate and isSingle each
   * control the visibility of only one view in the subclass.
   */
  public abstract void setItem(@Nullable WorkoutDay item);

  @Nullable
  public WorkoutDay getItem() {
    return mItem;
  }

  /**
   * The subclass stores the raw Boolean, and the getter below returns it unchanged, including
   * null.
   */
  public abstract void setShowDate(@Nullable Boolean showDate);

  @Nullable
  public Boolean getShowDate() {
    return mShowDate;
  }

  public abstract void setIsSingle(@Nullable Boolean isSingle);

  @Nullable
  public Boolean getIsSingle() {
    return mIsSingle;
  }

  @NonNull
  public static WorkoutDayItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads use the globally installed default component; the deprecated overloads take
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutDayItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkoutDayItemNewBinding>inflateInternal(inflater, R.layout.workout_day_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static WorkoutDayItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutDayItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is responsible for attaching the
    // returned root.
    return ViewDataBinding.<WorkoutDayItemNewBinding>inflateInternal(inflater, R.layout.workout_day_item_new, null, false, component);
  }

  public static WorkoutDayItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkoutDayItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from workout_day_item_new, because the runtime looks up the binding by
    // that layout id.
    return (WorkoutDayItemNewBinding)bind(component, view, R.layout.workout_day_item_new);
  }
}
