/*
 * Declares the typed binding for the dashboard_workout_item layout. It exposes the coach image,
 * icon and title views, and holds a bindable OpenVideoListener for clicks and a BannerWorkout for
 * content. The setters are abstract, so the implementation can mark what changed and rebind; the
 * getters return the stored values. The static inflate and bind helpers create or attach the
 * binding for R.layout.dashboard_workout_item, using the default component unless one is given.
 */
package com.evdelio.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.core.domain.model.BannerWorkout;
import com.evdelio.dashboard.OpenVideoListener;
import com.evdelio.dashboard.R;

public abstract class DashboardWorkoutItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coachImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * The implementation reads this at click time, not during binding, so replacing the listener
   * affects the next click without needing a view refresh.
   */
  @Bindable
  protected OpenVideoListener mOnItemClick;

  /**
   * Source of every displayed value in the row; null is allowed and leads to null values reaching
   * the view adapters.
   */
  @Bindable
  protected BannerWorkout mWorkout;

  /**
   * The base class receives the root and the observed-field count; the three public views are
   * stored as resolved by the subclass.
   */
  protected DashboardWorkoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coachImage, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachImage = coachImage;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setOnItemClick(@Nullable OpenVideoListener onItemClick);

  @Nullable
  public OpenVideoListener getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setWorkout(@Nullable BannerWorkout workout);

  @Nullable
  public BannerWorkout getWorkout() {
    return mWorkout;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root.
   */
  @NonNull
  public static DashboardWorkoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardWorkoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardWorkoutItemBinding>inflateInternal(inflater, R.layout.dashboard_workout_item, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardWorkoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so layout params from a parent are not
   * applied and the caller attaches the view.
   */
  @NonNull
  @Deprecated
  public static DashboardWorkoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardWorkoutItemBinding>inflateInternal(inflater, R.layout.dashboard_workout_item, null, false, component);
  }

  /**
   * Binds an existing view from dashboard_workout_item with the default component instead of
   * inflating.
   */
  public static DashboardWorkoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardWorkoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardWorkoutItemBinding)bind(component, view, R.layout.dashboard_workout_item);
  }
}
