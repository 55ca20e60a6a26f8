/*
 * Declares the typed view holder for the item_bluetooth_list row: two radio buttons plus one
 * bindable RxBleDevice. The concrete subclass implements setBtDevice, which stores the device and
 * schedules a rebind that writes the device's name into the views. Callers set the device after
 * inflating. getBtDevice returns the last device set, or null before any set. The static inflate
 * and bind factories pass R.layout.item_bluetooth_list to ViewDataBinding.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.polidea.rxandroidble2.RxBleDevice;

public abstract class ItemBluetoothListBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final RadioButton radioBtnBlueTooth;

  /**
   * Last device passed to setBtDevice, and null until one is set. It is protected so the subclass
   * can read it in executeBindings.
   */
  @Bindable
  protected RxBleDevice mBtDevice;

  /**
   * Only stores views that the subclass has already located. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemBluetoothListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioBtn, RadioButton radioBtnBlueTooth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtn = radioBtn;
    this.radioBtnBlueTooth = radioBtnBlueTooth;
  }

  /**
   * The subclass stores the device, marks it dirty and requests a rebind, so the view updates on
   * the next binding pass rather than at once.
   */
  public abstract void setBtDevice(@Nullable RxBleDevice btDevice);

  @Nullable
  public RxBleDevice getBtDevice() {
    return mBtDevice;
  }

  @NonNull
  public static ItemBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. The four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root may be null only if
    // attachToRoot is false.
    return ViewDataBinding.<ItemBluetoothListBinding>inflateInternal(inflater, R.layout.item_bluetooth_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBluetoothListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params are applied to the row.
    return ViewDataBinding.<ItemBluetoothListBinding>inflateInternal(inflater, R.layout.item_bluetooth_list, null, false, component);
  }

  public static ItemBluetoothListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBluetoothListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_bluetooth_list, since the lookup is
    // keyed by that layout id.
    return (ItemBluetoothListBinding)bind(component, view, R.layout.item_bluetooth_list);
  }
}
