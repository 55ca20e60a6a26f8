/*
 * Declares the binding type for base_home_activity. It holds public references to the app bar,
 * content, main content, root and shadow views, plus nine bindable variables whose getters are
 * here and whose setters are left to an implementation. The app bar is a nested binding registered
 * with setContainedBinding. The static inflate and bind overloads all resolve to the
 * base_home_activity layout, using DataBindingUtil's default component when none is given.
 */
package com.evdelio.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.model.output.Account;
import com.evdelio.theme.R;

public abstract class BaseHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appbar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View toolbarShadow;

  /**
   * The three show flags declared as primitives read false until set, while the Boolean flags
   * further down start as null.
   */
  @Bindable
  protected boolean mShowShadow;

  @Bindable
  protected boolean mShowAppBar;

  @Bindable
  protected boolean mShowFilters;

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

  protected BaseHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appbar, ConstraintLayout content, FrameLayout mainContent, FrameLayout root,
      View toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registers the included app bar binding as a child, so executing this binding's pending
    // bindings also executes those of the app bar.
    setContainedBinding(this.appbar);
    this.content = content;
    this.mainContent = mainContent;
    this.root = root;
    this.toolbarShadow = toolbarShadow;
  }

  public abstract void setShowShadow(boolean showShadow);

  public boolean getShowShadow() {
    return mShowShadow;
  }

  public abstract void setShowAppBar(boolean showAppBar);

  public boolean getShowAppBar() {
    return mShowAppBar;
  }

  public abstract void setShowFilters(boolean showFilters);

  public boolean getShowFilters() {
    return mShowFilters;
  }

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

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root,
   * which may be null.
   */
  @NonNull
  public static BaseHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseHomeActivityBinding>inflateInternal(inflater, R.layout.base_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BaseHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<BaseHomeActivityBinding>inflateInternal(inflater, R.layout.base_home_activity, null, false, component);
  }

  public static BaseHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from base_home_activity and casts the result to this type.
    return (BaseHomeActivityBinding)bind(component, view, R.layout.base_home_activity);
  }
}
