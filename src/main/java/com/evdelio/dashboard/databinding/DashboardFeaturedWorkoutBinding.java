/*
 * Declares the typed binding for the dashboard_featured_workout layout. It gives public handles to
 * the coach image, type icon and title views, and holds the featured Video and the
 * OpenVideoListener the layout reads. DashboardFeaturedWorkoutBindingImpl implements both setters
 * and the view updates. The static inflate and bind methods all end in ViewDataBinding with this
 * layout id and, unless given a component, the default binding component.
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

import com.evdelio.core.domain.model.Video;
import com.evdelio.dashboard.OpenVideoListener;
import com.evdelio.dashboard.R;

/**
 * Binding for the featured workout card of the dashboard banner.
 */
public abstract class DashboardFeaturedWorkoutBinding extends ViewDataBinding {
  /**
   * The three views are handed in by the subclass constructor from its mapped view array and stay
   * fixed for the binding's life.
   */
  @NonNull
  public final ImageView coachImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected Video mFeaturedWorkout;

  @Bindable
  protected OpenVideoListener mOpenVideoListener;

  protected DashboardFeaturedWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coachImage, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachImage = coachImage;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setFeaturedWorkout(@Nullable Video featuredWorkout);

  @Nullable
  public Video getFeaturedWorkout() {
    return mFeaturedWorkout;
  }

  public abstract void setOpenVideoListener(@Nullable OpenVideoListener openVideoListener);

  @Nullable
  public OpenVideoListener getOpenVideoListener() {
    return mOpenVideoListener;
  }

  @NonNull
  public static DashboardFeaturedWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the deprecated overload that takes a component is needed only
    // for a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFeaturedWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardFeaturedWorkoutBinding>inflateInternal(inflater, R.layout.dashboard_featured_workout, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardFeaturedWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFeaturedWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<DashboardFeaturedWorkoutBinding>inflateInternal(inflater, R.layout.dashboard_featured_workout, null, false, component);
  }

  public static DashboardFeaturedWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardFeaturedWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardFeaturedWorkoutBinding)bind(component, view, R.layout.dashboard_featured_workout);
  }
}
