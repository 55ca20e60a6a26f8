/*
 * Exposes the views of the scheduled-workout dropdown layout as public final fields and holds four
 * nullable bindable values: has-data, has-notifications, message and is-loading. A subclass must
 * implement each setter. The static inflate overloads create the layout and its binding in one
 * step, while bind wraps a view already inflated from the same layout. Overloads without a
 * component argument pass DataBindingUtil's default component. Each getter returns the last stored
 * value, which stays null until the matching setter runs.
 */
package com.evdelio.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdelio.theme.R;

public abstract class ScheduledWorkoutDropdownBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView emptyData;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final RecyclerView scheduledWorkoutsList;

  /**
   * Boxed Boolean, so "not set" (null) is distinct from false; the subclass unboxes null as false
   * when it applies the value.
   */
  @Bindable
  protected Boolean mHasData;

  @Bindable
  protected Boolean mHasNotifications;

  @Bindable
  protected String mMessage;

  @Bindable
  protected Boolean mIsLoading;

  /**
   * The view arguments arrive already resolved by the subclass; _localFieldCount is how many
   * observable fields the binding tracks.
   */
  protected ScheduledWorkoutDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, TextView emptyData,
      RecyclerView notificationList, RecyclerView scheduledWorkoutsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyData = emptyData;
    this.notificationList = notificationList;
    this.scheduledWorkoutsList = scheduledWorkoutsList;
  }

  public abstract void setHasData(@Nullable Boolean hasData);

  @Nullable
  public Boolean getHasData() {
    return mHasData;
  }

  public abstract void setHasNotifications(@Nullable Boolean hasNotifications);

  @Nullable
  public Boolean getHasNotifications() {
    return mHasNotifications;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ScheduledWorkoutDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so the default component applies; attachToRoot is
    // passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduledWorkoutDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduledWorkoutDropdownBinding>inflateInternal(inflater, R.layout.scheduled_workout_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduledWorkoutDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduledWorkoutDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root is detached and the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<ScheduledWorkoutDropdownBinding>inflateInternal(inflater, R.layout.scheduled_workout_dropdown, null, false, component);
  }

  public static ScheduledWorkoutDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduledWorkoutDropdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a scheduled_workout_dropdown layout, since the result is
    // cast to this binding type.
    return (ScheduledWorkoutDropdownBinding)bind(component, view, R.layout.scheduled_workout_dropdown);
  }
}
