/*
 * Declares the typed handle for the select_height_dialog layout. It holds ten final view
 * references that the constructor sets once, and two bindable values, an error-message flag and a
 * click listener, with getters. The setters are abstract, so a concrete subclass decides how a
 * change leads to a rebind. Static inflate and bind factories create or attach the binding, and
 * each short form forwards to a deprecated long form, passing DataBindingUtil's default component.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public abstract class SelectHeightDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final EditText feet;

  @NonNull
  public final EditText inches;

  @NonNull
  public final TextView lblErrorMessage;

  @NonNull
  public final TextView lblFeet;

  @NonNull
  public final TextView lblInches;

  @NonNull
  public final TextView lblSelectHeight;

  @NonNull
  public final TextView lblSelectHeightRecommend;

  @NonNull
  public final LinearLayout viewHeightSelector;

  /**
   * Primitive, so it reads false until a subclass setter assigns it.
   */
  @Bindable
  protected boolean mShowErrorMessage;

  /**
   * Null until setListener is called.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored in this exact order, so a subclass must pass them in the same order.
   */
  protected SelectHeightDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageButton close, EditText feet, EditText inches, TextView lblErrorMessage,
      TextView lblFeet, TextView lblInches, TextView lblSelectHeight,
      TextView lblSelectHeightRecommend, LinearLayout viewHeightSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.close = close;
    this.feet = feet;
    this.inches = inches;
    this.lblErrorMessage = lblErrorMessage;
    this.lblFeet = lblFeet;
    this.lblInches = lblInches;
    this.lblSelectHeight = lblSelectHeight;
    this.lblSelectHeightRecommend = lblSelectHeightRecommend;
    this.viewHeightSelector = viewHeightSelector;
  }

  public abstract void setShowErrorMessage(boolean showErrorMessage);

  /**
   * Returns the stored field directly. No pending bind is flushed first.
   */
  public boolean getShowErrorMessage() {
    return mShowErrorMessage;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static SelectHeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component is registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectHeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.select_height_dialog into root, attaching it when
    // attachToRoot is true, and returns the binding created for the inflated view.
    return ViewDataBinding.<SelectHeightDialogBinding>inflateInternal(inflater, R.layout.select_height_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectHeightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectHeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached view whose root layout_ attributes are
    // not resolved against any parent.
    return ViewDataBinding.<SelectHeightDialogBinding>inflateInternal(inflater, R.layout.select_height_dialog, null, false, component);
  }

  public static SelectHeightDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectHeightDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from select_height_dialog. The result is cast down from the
    // generic binding type.
    return (SelectHeightDialogBinding)bind(component, view, R.layout.select_height_dialog);
  }
}
