/*
 * Exposes the two radio buttons of a Bluetooth device list row as final fields, set once in the
 * constructor. Instances come from inflate, for a new row, or from bind, for an existing one.
 */
package com.evdelio.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.theme.R;

/**
 * Binding for one row of the Bluetooth device list. The row shows either the generic radio
 * button or the Bluetooth one; the view holder picks and labels it.
 */
public abstract class ItemBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final RadioButton radioBtnBlueTooth;

  /**
   * Stores the two buttons that the subclass found by id in binding slots 1 and 2.
   */
  protected ItemBluetoothDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioBtn, RadioButton radioBtnBlueTooth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtn = radioBtn;
    this.radioBtnBlueTooth = radioBtnBlueTooth;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the row is added to root at
   * once.
   */
  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBluetoothDeviceBinding>inflateInternal(inflater, R.layout.item_bluetooth_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout params from a parent until it is added
   * somewhere.
   */
  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBluetoothDeviceBinding>inflateInternal(inflater, R.layout.item_bluetooth_device, null, false, component);
  }

  /**
   * Wraps a row that is already inflated; view should be the root of an item_bluetooth_device
   * layout.
   */
  public static ItemBluetoothDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; the one-argument bind forwards here with the default component.
   */
  @Deprecated
  public static ItemBluetoothDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBluetoothDeviceBinding)bind(component, view, R.layout.item_bluetooth_device);
  }
}
