/*
 * Gives typed access to the dashboard_stats_fragment layout, whose only exposed view is the
 * statsList RecyclerView, with no bindable variables. Static inflate overloads create the view
 * tree from the layout and bind overloads wrap an existing root; the shorter forms pass
 * DataBindingUtil's default component to the deprecated ones that take a component.
 */
package com.evdelio.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdelio.dashboard.R;

public abstract class DashboardStatsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView statsList;

  protected DashboardStatsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView statsList) {
    // _localFieldCount tells the base class how many observable fields to track; statsList is
    // stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.statsList = statsList;
  }

  @NonNull
  public static DashboardStatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardStatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dashboard_stats_fragment with root's layout params, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DashboardStatsFragmentBinding>inflateInternal(inflater, R.layout.dashboard_stats_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardStatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardStatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and the caller attaches it.
    return ViewDataBinding.<DashboardStatsFragmentBinding>inflateInternal(inflater, R.layout.dashboard_stats_fragment, null, false, component);
  }

  public static DashboardStatsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardStatsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build, so view must be the root of a
    // dashboard_stats_fragment inflation.
    return (DashboardStatsFragmentBinding)bind(component, view, R.layout.dashboard_stats_fragment);
  }
}
