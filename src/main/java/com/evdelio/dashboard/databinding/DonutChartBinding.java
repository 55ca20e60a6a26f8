/*
 * Typed binding for the donut_chart layout that exposes its single PieChart view. It declares no
 * bindable variables, so it only offers typed access to the chart plus static inflate and bind
 * helpers for R.layout.donut_chart, using the default component unless one is passed.
 */
package com.evdelio.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.evdelio.dashboard.R;

public abstract class DonutChartBinding extends ViewDataBinding {
  @NonNull
  public final PieChart donutChart;

  /**
   * The chart view comes from the inflated layout and is stored for direct use.
   */
  protected DonutChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart donutChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.donutChart = donutChart;
  }

  /**
   * Uses the default component; attachToRoot decides whether the chart layout is added to root.
   */
  @NonNull
  public static DonutChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DonutChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DonutChartBinding>inflateInternal(inflater, R.layout.donut_chart, root, attachToRoot, component);
  }

  @NonNull
  public static DonutChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null root and attachToRoot false, so the caller must attach the
   * returned root.
   */
  @NonNull
  @Deprecated
  public static DonutChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DonutChartBinding>inflateInternal(inflater, R.layout.donut_chart, null, false, component);
  }

  public static DonutChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing donut_chart view using the given component, casting the base lookup to this
   * type.
   */
  @Deprecated
  public static DonutChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (DonutChartBinding)bind(component, view, R.layout.donut_chart);
  }
}
