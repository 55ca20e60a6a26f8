/*
 * Declares the typed binding for the dashboard_banner_intro layout. It holds the
 * DashboardViewModel the layout reads and offers inflate and bind entry points.
 * DashboardBannerIntroBindingImpl implements setDashboardVM and the view updates. Every factory
 * method here ends in ViewDataBinding.inflateInternal or bind with that layout id, using the
 * default binding component unless one is passed.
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

/**
 * Binding for the banner shown to a new user: a welcome text and the button that starts the
 * assessment.
 */
public abstract class DashboardBannerIntroBinding extends ViewDataBinding {
  @Bindable
  protected DashboardViewModel mDashboardVM;

  protected DashboardBannerIntroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDashboardVM(@Nullable DashboardViewModel dashboardVM);

  @Nullable
  public DashboardViewModel getDashboardVM() {
    return mDashboardVM;
  }

  @NonNull
  public static DashboardBannerIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so one set through DataBindingUtil.setDefaultComponent is used
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardBannerIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardBannerIntroBinding>inflateInternal(inflater, R.layout.dashboard_banner_intro, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardBannerIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardBannerIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<DashboardBannerIntroBinding>inflateInternal(inflater, R.layout.dashboard_banner_intro, null, false, component);
  }

  public static DashboardBannerIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardBannerIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (DashboardBannerIntroBinding)bind(component, view, R.layout.dashboard_banner_intro);
  }
}
