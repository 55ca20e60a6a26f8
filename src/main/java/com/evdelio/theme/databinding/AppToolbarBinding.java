/*
 * Declares the abstract binding for the app_toolbar layout: fixed references to its views and
 * seven bindable variables, each with a nullable getter and an abstract setter. Instances come
 * from the static inflate and bind methods for R.layout.app_toolbar. In this document
 * AppBarBindingImpl holds one as its included toolbar and calls the setters from its
 * executeBindings, forwarding its own listener, account, back, profile, categories, notifications
 * and category-listener values. The getters only return the last stored value; what a setter does
 * to the views is left to the concrete subclass.
 */
package com.evdelio.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.model.output.Account;
import com.evdelio.theme.R;
import com.evdelio.ui.interfaces.HeaderCategoryListener;
import com.evdelio.ui.widgets.MyxHeaderItemView;
import com.evdelio.ui.widgets.MyxNotificationsDropdown;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The view fields are final and set once by the constructor; this binding contains no nested
 * binding, so the constructor registers none.
 */
public abstract class AppToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnHeaderBack;

  @NonNull
  public final CircleImageView circle;

  @NonNull
  public final MyxHeaderItemView headerBike;

  @NonNull
  public final MyxHeaderItemView headerFloor;

  @NonNull
  public final LinearLayout headerItems;

  @NonNull
  public final MyxHeaderItemView headerMedia;

  @NonNull
  public final MyxHeaderItemView headerMindful;

  @NonNull
  public final MyxHeaderItemView headerMyxplus;

  /**
   * A ConstraintLayout Barrier is a helper positioned from the views it references and is not
   * drawn itself.
   */
  @NonNull
  public final Barrier itemsBarrier;

  @NonNull
  public final LinearLayout profileHeader;

  /**
   * This Toolbar arrives as its own argument; the view returned by getRoot() comes from the
   * separate _root argument given to the base class.
   */
  @NonNull
  public final Toolbar root;

  @NonNull
  public final MyxNotificationsDropdown schedules;

  @NonNull
  public final RelativeLayout shadow;

  @NonNull
  public final ConstraintLayout tbContainer;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView txtProfileInitials;

  /**
   * Every variable is an object type, so each starts as null, and null is a value the setters can
   * receive when the parent forwards its own unset fields.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected Account mAccount;

  @Bindable
  protected Boolean mShowBack;

  @Bindable
  protected Boolean mShowProfile;

  @Bindable
  protected Boolean mShowCategories;

  @Bindable
  protected Boolean mShowNotifications;

  @Bindable
  protected HeaderCategoryListener mCategoryListener;

  /**
   * The view arguments are the views found in the inflated app_toolbar hierarchy and are stored
   * without checks.
   */
  protected AppToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnHeaderBack, CircleImageView circle, MyxHeaderItemView headerBike,
      MyxHeaderItemView headerFloor, LinearLayout headerItems, MyxHeaderItemView headerMedia,
      MyxHeaderItemView headerMindful, MyxHeaderItemView headerMyxplus, Barrier itemsBarrier,
      LinearLayout profileHeader, Toolbar root, MyxNotificationsDropdown schedules,
      RelativeLayout shadow, ConstraintLayout tbContainer, TextView tvAccountName,
      TextView txtProfileInitials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHeaderBack = btnHeaderBack;
    this.circle = circle;
    this.headerBike = headerBike;
    this.headerFloor = headerFloor;
    this.headerItems = headerItems;
    this.headerMedia = headerMedia;
    this.headerMindful = headerMindful;
    this.headerMyxplus = headerMyxplus;
    this.itemsBarrier = itemsBarrier;
    this.profileHeader = profileHeader;
    this.root = root;
    this.schedules = schedules;
    this.shadow = shadow;
    this.tbContainer = tbContainer;
    this.tvAccountName = tvAccountName;
    this.txtProfileInitials = txtProfileInitials;
  }

  /**
   * AppBarBindingImpl calls this only when its listener bit or its all bit is set.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  public abstract void setShowBack(@Nullable Boolean showBack);

  @Nullable
  public Boolean getShowBack() {
    return mShowBack;
  }

  public abstract void setShowProfile(@Nullable Boolean showProfile);

  @Nullable
  public Boolean getShowProfile() {
    return mShowProfile;
  }

  public abstract void setShowCategories(@Nullable Boolean showCategories);

  @Nullable
  public Boolean getShowCategories() {
    return mShowCategories;
  }

  public abstract void setShowNotifications(@Nullable Boolean showNotifications);

  @Nullable
  public Boolean getShowNotifications() {
    return mShowNotifications;
  }

  public abstract void setCategoryListener(@Nullable HeaderCategoryListener categoryListener);

  @Nullable
  public HeaderCategoryListener getCategoryListener() {
    return mCategoryListener;
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with the default binding component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.app_toolbar against parent, which supplies the root's layout params even
    // when attachToParent is false.
    return ViewDataBinding.<AppToolbarBinding>inflateInternal(inflater, R.layout.app_toolbar, parent, attachToParent, component);
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<AppToolbarBinding>inflateInternal(inflater, R.layout.app_toolbar, null, false, component);
  }

  public static AppToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated app_toolbar layout.
    return (AppToolbarBinding)bind(component, view, R.layout.app_toolbar);
  }
}
