/*
 * Typed access to R.layout.select_bluetooth_dialog, exposing its list and three buttons as final
 * fields. It declares no variables, so after inflate or bind the caller works only with these
 * fields. Each overload without a component passes DataBindingUtil.getDefaultComponent() on to the
 * overload that takes one.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdelio.app.R;

/**
 * Typed access to the views of R.layout.select_bluetooth_dialog: the list of heart-rate monitors
 * found and the close, cancel and select buttons. It has no variables.
 */
public abstract class SelectBluetoothDialogBinding extends ViewDataBinding {
  /**
   * Filled from the view array by the subclass constructor and never reassigned.
   */
  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final ImageButton dialogCloseButton;

  /**
   * The list view; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView hrList;

  /**
   * Argument order is negative, positive, close, list, which differs from the slot order used by
   * the subclass.
   */
  protected SelectBluetoothDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNegative, Button buttonPositive,
      ImageButton dialogCloseButton, RecyclerView hrList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.dialogCloseButton = dialogCloseButton;
    this.hrList = hrList;
  }

  @NonNull
  public static SelectBluetoothDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectBluetoothDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding builds.
    return ViewDataBinding.<SelectBluetoothDialogBinding>inflateInternal(inflater, R.layout.select_bluetooth_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectBluetoothDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectBluetoothDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment.
    return ViewDataBinding.<SelectBluetoothDialogBinding>inflateInternal(inflater, R.layout.select_bluetooth_dialog, null, false, component);
  }

  public static SelectBluetoothDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectBluetoothDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast fails unless the view is the root of a select_bluetooth_dialog inflation.
    return (SelectBluetoothDialogBinding)bind(component, view, R.layout.select_bluetooth_dialog);
  }
}
