/*
 * Abstract binding for login_fragment. It exposes three views as public final fields and holds a
 * click listener and a showLoading flag as bindable values. Subclasses implement the setters, and
 * the getters only read the stored fields. Static inflate and bind methods create or attach the
 * concrete binding for the layout, and the ones without a component pass DataBindingUtil's default
 * component on.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

/**
 * Binding for the login_fragment layout, the profile picker: the list the profile cards are added
 * to, the subscription error banner, plus the bindable listener and showLoading.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout login;

  @NonNull
  public final LinearLayout profileContainer;

  /**
   * The subclass also uses this view as the target of the bound click listener.
   */
  @NonNull
  public final RelativeLayout rlError;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * A primitive, so it starts as false until setShowLoading is called.
   */
  @Bindable
  protected boolean mShowLoading;

  /**
   * The three views arrive already found by the subclass, in the order login, profileContainer,
   * rlError.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout login, LinearLayout profileContainer, RelativeLayout rlError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.login = login;
    this.profileContainer = profileContainer;
    this.rlError = rlError;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setShowLoading(boolean showLoading);

  public boolean getShowLoading() {
    return mShowLoading;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated without a container's layout params and is left
    // unattached.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a login_fragment layout.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
