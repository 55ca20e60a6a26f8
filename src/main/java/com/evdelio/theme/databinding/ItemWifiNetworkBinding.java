/*
 * Defines the Wi-Fi row binding for item_wifi_network. Three views are kept as final fields, and
 * one android.net.wifi.ScanResult is held as the bindable value, written by the abstract
 * setScanResult and read back by getScanResult. Static inflate and bind overloads create or attach
 * a binding for that layout, supplying DataBindingUtil's default component when none is passed.
 */
package com.evdelio.theme.databinding;

import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.theme.R;

/**
 * Binding for one row of the Wi-Fi network list: the radio button with the network name, the
 * signal icon and the signal label.
 */
public abstract class ItemWifiNetworkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWifiSignal;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final TextView wifiLabel;

  /**
   * Null until setScanResult runs, so getScanResult may return null.
   */
  @Bindable
  protected ScanResult mScanResult;

  /**
   * The three views are stored once and cannot be reassigned.
   */
  protected ItemWifiNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWifiSignal, RadioButton radioBtn, TextView wifiLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWifiSignal = ivWifiSignal;
    this.radioBtn = radioBtn;
    this.wifiLabel = wifiLabel;
  }

  public abstract void setScanResult(@Nullable ScanResult scanResult);

  @Nullable
  public ScanResult getScanResult() {
    return mScanResult;
  }

  @NonNull
  public static ItemWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<ItemWifiNetworkBinding>inflateInternal(inflater, R.layout.item_wifi_network, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWifiNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so nothing attaches the view here.
    return ViewDataBinding.<ItemWifiNetworkBinding>inflateInternal(inflater, R.layout.item_wifi_network, null, false, component);
  }

  public static ItemWifiNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWifiNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_wifi_network layout.
    return (ItemWifiNetworkBinding)bind(component, view, R.layout.item_wifi_network);
  }
}
