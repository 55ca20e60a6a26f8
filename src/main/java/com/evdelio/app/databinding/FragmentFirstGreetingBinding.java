/*
 * Declares the typed view handle for the first-greeting layout. It holds public final references
 * to a background image, a button, an ExoPlayer PlayerView and a greeting text, plus two bindable
 * variables: a welcome flag and an Account. Setters are abstract for a subclass to implement, and
 * getters return the stored values. Static inflate and bind factories delegate to ViewDataBinding
 * with the layout resource, using DataBindingUtil's default component when none is given.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evdelio.app.R;
import com.evdelio.model.output.Account;

public abstract class FragmentFirstGreetingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button btnLetsDoIt;

  @NonNull
  public final PlayerView epVideoView;

  @NonNull
  public final TextView greeting;

  /**
   * Backing fields that the abstract setters fill in and the getters below return unchanged.
   */
  @Bindable
  protected boolean mShowWelcome;

  @Bindable
  protected Account mAccount;

  protected FragmentFirstGreetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, Button btnLetsDoIt, PlayerView epVideoView,
      TextView greeting) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.btnLetsDoIt = btnLetsDoIt;
    this.epVideoView = epVideoView;
    this.greeting = greeting;
  }

  public abstract void setShowWelcome(boolean showWelcome);

  public abstract void setAccount(@Nullable Account account);

  public boolean getShowWelcome() {
    return mShowWelcome;
  }

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  @NonNull
  public static FragmentFirstGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_first_greeting and returns the binding built for it, passing the component
    // through.
    return ViewDataBinding.<FragmentFirstGreetingBinding>inflateInternal(inflater, R.layout.fragment_first_greeting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without a container's layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentFirstGreetingBinding>inflateInternal(inflater, R.layout.fragment_first_greeting, null, false, component);
  }

  @NonNull
  public static FragmentFirstGreetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstGreetingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast assumes the view was inflated from
    // fragment_first_greeting.
    return (FragmentFirstGreetingBinding)bind(component, view, R.layout.fragment_first_greeting);
  }
}
