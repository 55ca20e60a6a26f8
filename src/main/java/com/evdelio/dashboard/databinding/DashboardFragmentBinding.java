/*
 * Abstract binding for the dashboard_fragment layout: it holds the included banner's binding and
 * the view model variable, while a subclass supplies the setter and the rebinding. The static
 * inflate and bind methods build the concrete binding through the data binding library for
 * R.layout.dashboard_fragment, either by inflating the layout or by binding a view already
 * inflated from it.
 */
package com.evdelio.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.dashboard.DashboardViewModel;
import com.evdelio.dashboard.R;
import com.evdelio.dashboard.databinding.DashboardBannerBinding;

/**
 * Binding for the dashboard screen: the included dashboard banner, scrolled.
 */
public abstract class DashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DashboardBannerBinding dashboardBanner;

  @Bindable
  protected DashboardViewModel mDashboardVM;

  protected DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashboardBannerBinding dashboardBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardBanner = dashboardBanner;
    // Makes this binding the banner's containing binding, so the banner's rebind requests are
    // handled through this one.
    setContainedBinding(this.dashboardBanner);
  }

  public abstract void setDashboardVM(@Nullable DashboardViewModel dashboardVM);

  @Nullable
  public DashboardViewModel getDashboardVM() {
    // Holds whatever setDashboardVM last stored, null before the first call.
    return mDashboardVM;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; root only supplies layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_fragment, null, false, component);
  }

  public static DashboardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dashboard_fragment layout, since the result is cast to this
    // type.
    return (DashboardFragmentBinding)bind(component, view, R.layout.dashboard_fragment);
  }
}
