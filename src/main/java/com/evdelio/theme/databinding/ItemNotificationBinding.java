/*
 * Defines the notification row binding for item_notification. Six views are exposed as final
 * fields set once by the constructor. Five bindable values, four strings and a
 * View.OnClickListener, are held in protected fields that subclasses fill through the abstract
 * setters, and each getter just returns its field. The static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with the layout id, using DataBindingUtil's default
 * component when none is passed.
 */
package com.evdelio.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.theme.R;

/**
 * Binding for one notification row: a card with its title, date, icon and description.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CardView mainContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * All five bindable fields start null and stay null until their setters run.
   */
  @Bindable
  protected String mScheduleTime;

  @Bindable
  protected String mExtra;

  @Bindable
  protected String mScheduleDate;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The six views are stored once and, being final, cannot be replaced after construction.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, CardView mainContainer, TextView tvDate, TextView tvDescription,
      TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.mainContainer = mainContainer;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  /**
   * How each value reaches the views is left to the subclass; the getters read only the stored
   * fields.
   */
  public abstract void setScheduleTime(@Nullable String scheduleTime);

  @Nullable
  public String getScheduleTime() {
    return mScheduleTime;
  }

  public abstract void setExtra(@Nullable String extra);

  @Nullable
  public String getExtra() {
    return mExtra;
  }

  public abstract void setScheduleDate(@Nullable String scheduleDate);

  @Nullable
  public String getScheduleDate() {
    return mScheduleDate;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, receives the inflated view as a
    // child.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_notification layout.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
