/*
 * Typed access to R.layout.profile_popup_new, with three public views and one bindable click
 * listener. Callers obtain an instance through inflate or bind, and each overload without a
 * component supplies DataBindingUtil.getDefaultComponent(). They then call setListener, whose
 * subclass implementation stores the listener and schedules a binding pass. getListener returns
 * whatever was last stored.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

/**
 * Binding for the profile popup: the backdrop container, the add-profile header, the row of
 * profiles and the menu entries. The bindable listener receives the clicks of the header and of
 * every entry.
 */
public abstract class ProfilePopupNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout userContainer;

  /**
   * Written only by the subclass's setListener; it is read when the next binding pass runs.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The three views arrive already cast from the subclass's mapped view array.
   */
  protected ProfilePopupNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout headerContainer, LinearLayout userContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerContainer = headerContainer;
    this.userContainer = userContainer;
  }

  /**
   * Storing the listener alone does not change the views; the change reaches them on the scheduled
   * binding pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the stored value even when a binding pass has not yet applied it.
    return mListener;
  }

  @NonNull
  public static ProfilePopupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePopupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here decides which concrete binding ViewDataBinding builds.
    return ViewDataBinding.<ProfilePopupNewBinding>inflateInternal(inflater, R.layout.profile_popup_new, root, attachToRoot, component);
  }

  @NonNull
  public static ProfilePopupNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePopupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the view.
    return ViewDataBinding.<ProfilePopupNewBinding>inflateInternal(inflater, R.layout.profile_popup_new, null, false, component);
  }

  public static ProfilePopupNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfilePopupNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast unless the view is the root of a profile_popup_new inflation.
    return (ProfilePopupNewBinding)bind(component, view, R.layout.profile_popup_new);
  }
}
