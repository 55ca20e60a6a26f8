/*
 * Gives typed access to the line chart in the myx_score_chart layout, plus static factories that
 * either inflate that layout or attach to an existing view. The inflate and bind calls that take
 * no component supply DataBindingUtil's default component and delegate to the overloads that
 * accept one. No bindable variable is declared here, so this binding only exposes the view.
 */
package com.evdelio.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.evdelio.dashboard.R;

/**
 * Subclasses build it through the protected constructor, which receives the chart that mapping has
 * already found.
 */
public abstract class MyxScoreChartBinding extends ViewDataBinding {
  /**
   * The line chart from the charting library, set once when the binding is built.
   */
  @NonNull
  public final LineChart myxScoreLineChart;

  /**
   * _localFieldCount passes straight to the base class, which uses it to size its table of
   * observed fields.
   */
  protected MyxScoreChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart myxScoreLineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myxScoreLineChart = myxScoreLineChart;
  }

  @NonNull
  public static MyxScoreChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static MyxScoreChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params for the root view; attachToRoot decides whether the root
    // view is added to that parent.
    return ViewDataBinding.<MyxScoreChartBinding>inflateInternal(inflater, R.layout.myx_score_chart, root, attachToRoot, component);
  }

  @NonNull
  public static MyxScoreChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static MyxScoreChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is returned detached and without parent layout
    // params.
    return ViewDataBinding.<MyxScoreChartBinding>inflateInternal(inflater, R.layout.myx_score_chart, null, false, component);
  }

  public static MyxScoreChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static MyxScoreChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from myx_score_chart.
    return (MyxScoreChartBinding)bind(component, view, R.layout.myx_score_chart);
  }
}
