/*
 * Holds typed references to the views of the notification_adapter layout and one bound
 * NotificationMessage variable, and supplies the static ways to create such a binding. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.notification_adapter, so the
 * object returned is built by the data binding library. The nine view fields are fixed at
 * construction. The message can change later through the abstract setter that a concrete subclass
 * implements.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.core.domain.model.NotificationMessage;

public abstract class NotificationAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout acceptLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout circleImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout dismissLayout;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView pairLayout;

  @NonNull
  public final TextView txtNotificationContent;

  @NonNull
  public final TextView txtNotificationTitle;

  @Bindable
  protected NotificationMessage mNotificationMessage;

  /**
   * The view arguments must already have been found in the inflated layout, because the fields are
   * final and never reassigned.
   */
  protected NotificationAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout acceptLayout, LinearLayout buttonLayout, LinearLayout circleImageView,
      ConstraintLayout constraintLayout, LinearLayout dismissLayout, ImageView imageClose,
      TextView pairLayout, TextView txtNotificationContent, TextView txtNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptLayout = acceptLayout;
    this.buttonLayout = buttonLayout;
    this.circleImageView = circleImageView;
    this.constraintLayout = constraintLayout;
    this.dismissLayout = dismissLayout;
    this.imageClose = imageClose;
    this.pairLayout = pairLayout;
    this.txtNotificationContent = txtNotificationContent;
    this.txtNotificationTitle = txtNotificationTitle;
  }

  public abstract void setNotificationMessage(@Nullable NotificationMessage notificationMessage);

  @Nullable
  public NotificationMessage getNotificationMessage() {
    return mNotificationMessage;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
   * layout params and the inflated view is not added to it.
   */
  @NonNull
  public static NotificationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationAdapterBinding>inflateInternal(inflater, R.layout.notification_adapter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params and stays detached.
   */
  @NonNull
  public static NotificationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationAdapterBinding>inflateInternal(inflater, R.layout.notification_adapter, null, false, component);
  }

  /**
   * The view must have been inflated from notification_adapter for the cast to this type to hold.
   */
  public static NotificationAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationAdapterBinding)bind(component, view, R.layout.notification_adapter);
  }
}
