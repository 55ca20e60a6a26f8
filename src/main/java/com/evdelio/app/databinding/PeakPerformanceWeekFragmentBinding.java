/*
 * Keeps references to the week row's title, description and RecyclerView, which a concrete
 * subclass passes in. Also offers static factories that inflate or wrap
 * R.layout.peak_performance_week_fragment.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdelio.app.R;

/**
 * Binding for one week row of the Peak Performance program: its title, description and list of day
 * videos. It has no variables; the fragment writes the views itself.
 */
public abstract class PeakPerformanceWeekFragmentBinding extends ViewDataBinding {
  /**
   * The three view fields are final and are set once in the constructor. Since no variable drives
   * them, they are read and written directly.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView rvWeeks;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the views are stored as
   * given.
   */
  protected PeakPerformanceWeekFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, RecyclerView rvWeeks, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.rvWeeks = rvWeeks;
    this.title = title;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the row is added to root.
   */
  @NonNull
  public static PeakPerformanceWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with this layout id, which returns the binding cast
   * to this type.
   */
  @Deprecated
  @NonNull
  public static PeakPerformanceWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PeakPerformanceWeekFragmentBinding>inflateInternal(inflater, R.layout.peak_performance_week_fragment, root, attachToRoot, component);
  }

  /**
   * With no parent, the row's root gets no layout parameters until it is placed in a container.
   */
  @NonNull
  public static PeakPerformanceWeekFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PeakPerformanceWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PeakPerformanceWeekFragmentBinding>inflateInternal(inflater, R.layout.peak_performance_week_fragment, null, false, component);
  }

  public static PeakPerformanceWeekFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeakPerformanceWeekFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (PeakPerformanceWeekFragmentBinding)bind(component, view, R.layout.peak_performance_week_fragment);
  }
}
