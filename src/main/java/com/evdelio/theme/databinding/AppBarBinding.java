/*
 * Declares the abstract binding for the app_bar layout: it holds fixed references to the layout's
 * views, including the nested toolbar binding, and stores eleven bindable variables, leaving every
 * setter to a subclass. The static inflate and bind methods build an instance from
 * R.layout.app_bar or from an existing view, and the data-binding library supplies the concrete
 * subclass. Callers change variables through the setters, and the subclass decides which values
 * reach the views and toolbar when bindings execute. The getters only read back the last stored
 * value and never touch the views.
 */
package com.evdelio.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdelio.model.output.Account;
import com.evdelio.theme.R;
import com.evdelio.ui.interfaces.HeaderCategoryListener;
import com.evdelio.ui.interfaces.HeaderFilterListener;
import com.evdelio.ui.widgets.MyxDropdownInstructor;
import com.evdelio.ui.widgets.MyxFilterDropdown;

/**
 * Each view field is final and assigned once in the constructor, so the references stay fixed for
 * the binding's lifetime; only the m-prefixed variables change afterwards.
 */
public abstract class AppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout appbarRoot;

  @NonNull
  public final MyxFilterDropdown difficulty;

  @NonNull
  public final MyxFilterDropdown duration;

  @NonNull
  public final MyxFilterDropdown focus;

  @NonNull
  public final MyxDropdownInstructor instructors;

  @NonNull
  public final MyxFilterDropdown musicFilter;

  @NonNull
  public final View spinnerShadowTop;

  @NonNull
  public final LinearLayout spinners;

  @NonNull
  public final FrameLayout spinnersContainer;

  /**
   * This is the binding of the included app_toolbar layout, not a view; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @Bindable
  protected HeaderCategoryListener mCategoryListener;

  @Bindable
  protected HeaderFilterListener mFilterListener;

  @Bindable
  protected Boolean mShowProfile;

  @Bindable
  protected AdapterView.OnItemSelectedListener mItemSelected;

  @Bindable
  protected Account mAccount;

  @Bindable
  protected Boolean mShowMusic;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected Boolean mShowBack;

  /**
   * Unlike the other flags this is a primitive, so it starts as false rather than null and its
   * getter is not nullable.
   */
  @Bindable
  protected boolean mShowFilters;

  @Bindable
  protected Boolean mShowCategories;

  @Bindable
  protected Boolean mShowNotifications;

  protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout appbarRoot, MyxFilterDropdown difficulty,
      MyxFilterDropdown duration, MyxFilterDropdown focus, MyxDropdownInstructor instructors,
      MyxFilterDropdown musicFilter, View spinnerShadowTop, LinearLayout spinners,
      FrameLayout spinnersContainer, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.appbarRoot = appbarRoot;
    this.difficulty = difficulty;
    this.duration = duration;
    this.focus = focus;
    this.instructors = instructors;
    this.musicFilter = musicFilter;
    this.spinnerShadowTop = spinnerShadowTop;
    this.spinners = spinners;
    this.spinnersContainer = spinnersContainer;
    this.toolbar = toolbar;
    // Registering toolbar as a contained binding links it to this one, so a rebind it requests is
    // routed through this binding instead of being scheduled separately.
    setContainedBinding(this.toolbar);
  }

  /**
   * Setters are abstract: the subclass decides whether storing a value also marks it dirty and
   * schedules a rebind.
   */
  public abstract void setCategoryListener(@Nullable HeaderCategoryListener categoryListener);

  @Nullable
  public HeaderCategoryListener getCategoryListener() {
    return mCategoryListener;
  }

  public abstract void setFilterListener(@Nullable HeaderFilterListener filterListener);

  @Nullable
  public HeaderFilterListener getFilterListener() {
    return mFilterListener;
  }

  public abstract void setShowProfile(@Nullable Boolean showProfile);

  @Nullable
  public Boolean getShowProfile() {
    return mShowProfile;
  }

  public abstract void setItemSelected(@Nullable AdapterView.OnItemSelectedListener itemSelected);

  @Nullable
  public AdapterView.OnItemSelectedListener getItemSelected() {
    return mItemSelected;
  }

  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  public abstract void setShowMusic(@Nullable Boolean showMusic);

  @Nullable
  public Boolean getShowMusic() {
    return mShowMusic;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setShowBack(@Nullable Boolean showBack);

  @Nullable
  public Boolean getShowBack() {
    return mShowBack;
  }

  /**
   * Takes a primitive, so this variable cannot be cleared to null the way the Boolean flags can.
   */
  public abstract void setShowFilters(boolean showFilters);

  public boolean getShowFilters() {
    return mShowFilters;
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

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever default binding component has been set on DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.app_bar against parent, attaching the root only when
    // attachToParent is true, and returns the binding created for it.
    return ViewDataBinding.<AppBarBinding>inflateInternal(inflater, R.layout.app_bar, parent, attachToParent, component);
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root's layout params are not applied by the inflater, and nothing is
    // attached; the caller must add getRoot() to a container itself.
    return ViewDataBinding.<AppBarBinding>inflateInternal(inflater, R.layout.app_bar, null, false, component);
  }

  public static AppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated app_bar layout.
    return (AppBarBinding)bind(component, view, R.layout.app_bar);
  }
}
