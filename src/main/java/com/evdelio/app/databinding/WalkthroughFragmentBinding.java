/*
 * Holds the back button, the subscribe button and the tutorial RecyclerView of
 * walkthrough_fragment, with a click listener and a showLoading flag as bindable variables.
 * Subclasses implement the two setters, and the getters return the stored values. The static
 * inflate and bind methods fill in DataBindingUtil's default component where none is given. They
 * then go through inflateInternal or bind with R.layout.walkthrough_fragment.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdelio.app.R;

/**
 * Binding of walkthrough_fragment: the tutorial video grid, a click listener for the back and
 * continue buttons, and the loading flag.
 */
public abstract class WalkthroughFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button goToSubscribe;

  @NonNull
  public final RecyclerView videoTutorialList;

  /**
   * Stored by the setListener implementations; getListener returns it as is, and it is null until
   * set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Starts false, as any boolean field does, until setShowLoading is called.
   */
  @Bindable
  protected boolean mShowLoading;

  protected WalkthroughFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Button goToSubscribe, RecyclerView videoTutorialList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.goToSubscribe = goToSubscribe;
    this.videoTutorialList = videoTutorialList;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the flag and schedule a rebind; the views change only when that pass
   * runs.
   */
  public abstract void setShowLoading(boolean showLoading);

  public boolean getShowLoading() {
    return mShowLoading;
  }

  @NonNull
  public static WalkthroughFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalkthroughFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<WalkthroughFragmentBinding>inflateInternal(inflater, R.layout.walkthrough_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalkthroughFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalkthroughFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<WalkthroughFragmentBinding>inflateInternal(inflater, R.layout.walkthrough_fragment, null, false, component);
  }

  public static WalkthroughFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalkthroughFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from walkthrough_fragment.
    return (WalkthroughFragmentBinding)bind(component, view, R.layout.walkthrough_fragment);
  }
}
