/*
 * Gives typed access to the six views of dashboard_stats_container (two toggle buttons, a title, a
 * ViewPager and two constraint layouts) plus a bindable DashboardViewModel whose setter a subclass
 * supplies. The views are fixed at construction. Static inflate overloads build a new tree from
 * the layout and bind overloads wrap an existing one, the shorter forms delegating with
 * DataBindingUtil's default component.
 */
package com.evdelio.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evdelio.dashboard.DashboardViewModel;
import com.evdelio.dashboard.R;

public abstract class DashboardStatsContainerBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton lastWeekTitle;

  @NonNull
  public final TextView performanceTitle;

  @NonNull
  public final ConstraintLayout statsListContainer;

  @NonNull
  public final ViewPager statsViewpager;

  @NonNull
  public final ToggleButton thisWeekTitle;

  @NonNull
  public final ConstraintLayout workoutStatsContainer;

  /**
   * Null until the subclass setter runs; getDashboardVM returns it unchanged.
   */
  @Bindable
  protected DashboardViewModel mDashboardVM;

  /**
   * _localFieldCount tells the base class how many observable fields to track; each view is stored
   * once in a final field.
   */
  protected DashboardStatsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton lastWeekTitle, TextView performanceTitle,
      ConstraintLayout statsListContainer, ViewPager statsViewpager, ToggleButton thisWeekTitle,
      ConstraintLayout workoutStatsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastWeekTitle = lastWeekTitle;
    this.performanceTitle = performanceTitle;
    this.statsListContainer = statsListContainer;
    this.statsViewpager = statsViewpager;
    this.thisWeekTitle = thisWeekTitle;
    this.workoutStatsContainer = workoutStatsContainer;
  }

  public abstract void setDashboardVM(@Nullable DashboardViewModel DashboardVM);

  @Nullable
  public DashboardViewModel getDashboardVM() {
    return mDashboardVM;
  }

  @NonNull
  public static DashboardStatsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardStatsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dashboard_stats_container with root's layout params, adding the tree to root only
    // when attachToRoot is true.
    return ViewDataBinding.<DashboardStatsContainerBinding>inflateInternal(inflater, R.layout.dashboard_stats_container, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardStatsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardStatsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<DashboardStatsContainerBinding>inflateInternal(inflater, R.layout.dashboard_stats_container, null, false, component);
  }

  public static DashboardStatsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardStatsContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build, so view must be the root of a
    // dashboard_stats_container inflation.
    return (DashboardStatsContainerBinding)bind(component, view, R.layout.dashboard_stats_container);
  }
}
