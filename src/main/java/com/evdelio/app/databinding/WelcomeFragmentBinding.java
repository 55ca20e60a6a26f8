/*
 * Declares the get-started button field and the bindable click listener of the welcome_fragment
 * layout, along with the static factories that create its binding. The inflate forms build a new
 * view tree and bind it; bind attaches to a tree already inflated. setListener is left to the
 * concrete binding, which stores the value in mListener and schedules the button update.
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
 * Binding of welcome_fragment, the first onboarding screen: its "get started" button and the click
 * listener set on it.
 */
public abstract class WelcomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button getStarted;

  /**
   * Holds the value last given to setListener. getListener returns it even before a rebind has put
   * it on the button.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected WelcomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button getStarted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStarted = getStarted;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, giving the same result as the four-argument form called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is left
    // unattached.
    return ViewDataBinding.<WelcomeFragmentBinding>inflateInternal(inflater, R.layout.welcome_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelcomeFragmentBinding>inflateInternal(inflater, R.layout.welcome_fragment, null, false, component);
  }

  public static WelcomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build. The cast succeeds only when view is the root of
    // a welcome_fragment tree.
    return (WelcomeFragmentBinding)bind(component, view, R.layout.welcome_fragment);
  }
}
