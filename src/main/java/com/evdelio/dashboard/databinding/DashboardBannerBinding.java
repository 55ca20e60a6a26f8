/*
 * Exposes the banner layout's views, its two public nested layout bindings for stats and the
 * featured workout, and four variables: a DashboardViewModel and three range-zone strings. The
 * subclass implements the setters and decides how these values flow into the nested bindings and
 * views; this class only stores them for the getters. The static inflate and bind methods create
 * or find the binding for dashboard_banner, either inflating fresh views or wrapping views already
 * in a hierarchy.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evdelio.dashboard.DashboardViewModel;
import com.evdelio.dashboard.R;

public abstract class DashboardBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerWorkoutsContainer;

  @NonNull
  public final RecyclerView bannerWorkoutsList;

  @NonNull
  public final TextView bannerWorkoutsTitle;

  /**
   * Not a view but the full binding of an included layout, so its own variables and pending work
   * are driven through this object.
   */
  @NonNull
  public final DashboardFeaturedWorkoutBinding dashboardFeatured;

  @NonNull
  public final DashboardStatsBinding dashboardStatsContainer;

  /**
   * The layout's top-level ConstraintLayout, which the subclass passes from slot 0 of its mapped
   * views.
   */
  @NonNull
  public final ConstraintLayout root;

  @Bindable
  protected DashboardViewModel mDashboardVM;

  /**
   * The three range strings are only stored here; the subclass forwards each one to the stats
   * binding.
   */
  @Bindable
  protected String mRangeZone2;

  @Bindable
  protected String mRangeZone1;

  @Bindable
  protected String mRangeZone3;

  protected DashboardBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerWorkoutsContainer, RecyclerView bannerWorkoutsList,
      TextView bannerWorkoutsTitle, DashboardFeaturedWorkoutBinding dashboardFeatured,
      DashboardStatsBinding dashboardStatsContainer, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerWorkoutsContainer = bannerWorkoutsContainer;
    this.bannerWorkoutsList = bannerWorkoutsList;
    this.bannerWorkoutsTitle = bannerWorkoutsTitle;
    this.dashboardFeatured = dashboardFeatured;
    // setContainedBinding registers the nested binding with this one as its container, so rebind
    // requests made by the nested binding are routed here.
    setContainedBinding(this.dashboardFeatured);
    this.dashboardStatsContainer = dashboardStatsContainer;
    setContainedBinding(this.dashboardStatsContainer);
    this.root = root;
  }

  /**
   * Implemented by the subclass, which also marks a dirty bit and requests a rebind;
   * getDashboardVM returns only the last value passed in.
   */
  public abstract void setDashboardVM(@Nullable DashboardViewModel DashboardVM);

  @Nullable
  public DashboardViewModel getDashboardVM() {
    return mDashboardVM;
  }

  public abstract void setRangeZone3(@Nullable String RangeZone3);

  @Nullable
  public String getRangeZone3() {
    return mRangeZone3;
  }

  public abstract void setRangeZone2(@Nullable String RangeZone2);

  @Nullable
  public String getRangeZone2() {
    return mRangeZone2;
  }

  public abstract void setRangeZone1(@Nullable String RangeZone1);

  @Nullable
  public String getRangeZone1() {
    return mRangeZone1;
  }

  @NonNull
  public static DashboardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for callers that do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardBannerBinding>inflateInternal(inflater, R.layout.dashboard_banner, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container and must be
    // attached by the caller.
    return ViewDataBinding.<DashboardBannerBinding>inflateInternal(inflater, R.layout.dashboard_banner, null, false, component);
  }

  public static DashboardBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind finds or creates for the dashboard_banner layout id; a view from
    // another layout would not give this type.
    return (DashboardBannerBinding)bind(component, view, R.layout.dashboard_banner);
  }
}
