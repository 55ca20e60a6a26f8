/*
 * Declares the typed binding for the dashboard_stats_item layout. It exposes the container and two
 * text views, and holds a bindable WorkoutStats item and an isLast flag. The setters are abstract,
 * so a subclass can record what changed and rebind; the getters return whatever was last stored.
 * The static inflate and bind helpers all go through ViewDataBinding with
 * R.layout.dashboard_stats_item, and use the default component unless one is passed in.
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

import com.evdelio.core.domain.model.WorkoutStats;
import com.evdelio.dashboard.R;

public abstract class DashboardStatsItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView statsThisWeek;

  @NonNull
  public final TextView statsTitle;

  /**
   * Last value given to setItem; null is allowed, and getItem hands back this same reference.
   */
  @Bindable
  protected WorkoutStats mItem;

  @Bindable
  protected Boolean mIsLast;

  /**
   * The base class receives the root view and the observed-field count. The three views are then
   * kept as they were resolved from the inflated layout by the caller.
   */
  protected DashboardStatsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView statsThisWeek, TextView statsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.statsThisWeek = statsThisWeek;
    this.statsTitle = statsTitle;
  }

  public abstract void setItem(@Nullable WorkoutStats item);

  @Nullable
  public WorkoutStats getItem() {
    return mItem;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated row is added to
   * root or only sized against it.
   */
  @NonNull
  public static DashboardStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardStatsItemBinding>inflateInternal(inflater, R.layout.dashboard_stats_item, root, attachToRoot, component);
  }

  /**
   * With no parent, inflation passes a null root and attachToRoot false, so the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static DashboardStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardStatsItemBinding>inflateInternal(inflater, R.layout.dashboard_stats_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from dashboard_stats_item instead of inflating a new one, using
   * the default component.
   */
  public static DashboardStatsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardStatsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardStatsItemBinding)bind(component, view, R.layout.dashboard_stats_item);
  }
}
