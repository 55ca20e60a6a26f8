/*
 * Declares the binding for a notification layout that holds a RecyclerView, with three bindable
 * variables: whether it is showing, the notification messages and a callback. Subclasses implement
 * the setters, and the getters return the stored fields. The static inflate and bind methods
 * create or attach a binding for R.layout.video_notification_component and cast the result to this
 * type, using the default binding component unless one is passed.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdelio.app.R;
import com.evdelio.app.view.home.VideoNotificationAdapter;
import com.evdelio.core.domain.model.NotificationMessages;

public abstract class VideoNotificationComponentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Boolean mIsShowing;

  @Bindable
  protected NotificationMessages mNotifications;

  @Bindable
  protected VideoNotificationAdapter.NotificationCallback mNotificationCallback;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass may register.
   */
  protected VideoNotificationComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setIsShowing(@Nullable Boolean isShowing);

  @Nullable
  public Boolean getIsShowing() {
    return mIsShowing;
  }

  public abstract void setNotifications(@Nullable NotificationMessages notifications);

  @Nullable
  public NotificationMessages getNotifications() {
    return mNotifications;
  }

  public abstract void setNotificationCallback(
      @Nullable VideoNotificationAdapter.NotificationCallback notificationCallback);

  @Nullable
  public VideoNotificationAdapter.NotificationCallback getNotificationCallback() {
    return mNotificationCallback;
  }

  /**
   * Convenience overload that delegates with the default binding component.
   */
  @NonNull
  public static VideoNotificationComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoNotificationComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, which is what makes the
    // cast to this type hold.
    return (VideoNotificationComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_notification_component, root, attachToRoot, component);
  }

  @NonNull
  public static VideoNotificationComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoNotificationComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the root is returned unattached.
    return (VideoNotificationComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_notification_component, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the result is cast to this binding type.
   */
  public static VideoNotificationComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoNotificationComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoNotificationComponentBinding)bind(component, view, R.layout.video_notification_component);
  }
}
