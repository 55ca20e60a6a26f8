/*
 * Gives a Wi-Fi chooser screen typed access to seven views of the choose_wifi_layout layout and to
 * four bindable values. Callers get an instance through inflate or bind and then set the listener
 * and the flags. The setters are abstract; ChooseWifiLayoutBindingImpl stores each value and
 * schedules the views to be updated. The getters only return the last value set, which is null
 * until a setter runs.
 */
package com.evdelio.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdelio.theme.R;

/**
 * Binding for the choose_wifi_layout layout: the network list, the password field and the
 * buttons of the Wi-Fi chooser. One click listener serves every button and the background.
 */
public abstract class ChooseWifiLayoutBinding extends ViewDataBinding {
  /**
   * The views are final and set once in the constructor, so they stay tied to the views of the
   * layout this binding was created for.
   */
  @NonNull
  public final ImageButton close;

  @NonNull
  public final Button connectWifiButton;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView networkList;

  @NonNull
  public final ImageButton togglePassword;

  @NonNull
  public final EditText wifiPassword;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected Boolean mIsDialog;

  @Bindable
  protected Boolean mShowScan;

  @Bindable
  protected Boolean mShowLoading;

  protected ChooseWifiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton close, Button connectWifiButton, ProgressBar loading,
      ConstraintLayout mainContainer, RecyclerView networkList, ImageButton togglePassword,
      EditText wifiPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.connectWifiButton = connectWifiButton;
    this.loading = loading;
    this.mainContainer = mainContainer;
    this.networkList = networkList;
    this.togglePassword = togglePassword;
    this.wifiPassword = wifiPassword;
  }

  /**
   * Implemented by the subclass, which also marks the listener as changed so that the four click
   * targets receive it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setIsDialog(@Nullable Boolean isDialog);

  @Nullable
  public Boolean getIsDialog() {
    return mIsDialog;
  }

  public abstract void setShowScan(@Nullable Boolean showScan);

  @Nullable
  public Boolean getShowScan() {
    return mShowScan;
  }

  public abstract void setShowLoading(@Nullable Boolean showLoading);

  @Nullable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  /**
   * Uses the application-wide default component; with attachToRoot true the new views are added to
   * root at once.
   */
  @NonNull
  public static ChooseWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseWifiLayoutBinding>inflateInternal(inflater, R.layout.choose_wifi_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere and gets no layout params
   * from a parent.
   */
  @NonNull
  public static ChooseWifiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseWifiLayoutBinding>inflateInternal(inflater, R.layout.choose_wifi_layout, null, false, component);
  }

  /**
   * Binds to views that already exist; view should be the root of an inflated choose_wifi_layout.
   */
  public static ChooseWifiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseWifiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseWifiLayoutBinding)bind(component, view, R.layout.choose_wifi_layout);
  }
}
