/*
 * Declares the continue button field and the bindable click listener of the welcome_setup_fragment
 * layout, together with the static factories that produce its binding. inflate builds a fresh view
 * tree and binds it; bind wraps a tree that is already inflated. The concrete binding implements
 * setListener, storing the value in mListener and scheduling the button update.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

/**
 * Binding of welcome_setup_fragment, the screen before profile set-up: its "continue" button and the
 * click listener set on it.
 */
public abstract class WelcomeSetupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button continueSetup;

  /**
   * Holds the listener last passed to setListener. getListener returns it even while the button
   * update is still pending.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected WelcomeSetupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueSetup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueSetup = continueSetup;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static WelcomeSetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeSetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the new tree stays
    // detached.
    return ViewDataBinding.<WelcomeSetupFragmentBinding>inflateInternal(inflater, R.layout.welcome_setup_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WelcomeSetupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and nothing attached, so the caller adds the returned root
    // where it needs it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeSetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelcomeSetupFragmentBinding>inflateInternal(inflater, R.layout.welcome_setup_fragment, null, false, component);
  }

  public static WelcomeSetupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeSetupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to create. The cast works only if view is the root of a
    // welcome_setup_fragment tree.
    return (WelcomeSetupFragmentBinding)bind(component, view, R.layout.welcome_setup_fragment);
  }
}
