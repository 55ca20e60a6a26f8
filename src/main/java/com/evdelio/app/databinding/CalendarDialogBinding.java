/*
 * Declares the views of the calendar_dialog layout plus one bindable click listener. The views are
 * an OK button, a close ImageButton, three Dropdown widgets named day, month and year with their
 * TextView labels, an error label, and two containers. The static inflate and bind methods create
 * the binding or attach it to an inflated view. The listener is supplied through the abstract
 * setListener and read back with getListener.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.app.view.custom.Dropdown;

/**
 * Abstract, so instances come from inflate or bind. Every view field is final and set once in the
 * constructor.
 */
public abstract class CalendarDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Dropdown day;

  @NonNull
  public final TextView lblDay;

  @NonNull
  public final TextView lblErrorMessage;

  @NonNull
  public final TextView lblMonth;

  @NonNull
  public final TextView lblSelectHeight;

  @NonNull
  public final TextView lblYear;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final Dropdown month;

  @NonNull
  public final Dropdown year;

  /**
   * Nothing in this class assigns mListener, so getListener returns null until something assigns
   * it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters come in alphabetical order of field name, for example btnOk before close and year
   * last. Any change to the views must keep the caller's argument order in step.
   */
  protected CalendarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageButton close, LinearLayout container, Dropdown day, TextView lblDay,
      TextView lblErrorMessage, TextView lblMonth, TextView lblSelectHeight, TextView lblYear,
      ConstraintLayout mainContainer, Dropdown month, Dropdown year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.close = close;
    this.container = container;
    this.day = day;
    this.lblDay = lblDay;
    this.lblErrorMessage = lblErrorMessage;
    this.lblMonth = lblMonth;
    this.lblSelectHeight = lblSelectHeight;
    this.lblYear = lblYear;
    this.mainContainer = mainContainer;
    this.month = month;
    this.year = year;
  }

  /**
   * Accepts null. The value is held in mListener for getListener to return.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component and no parent, so the caller must attach getRoot(), for example as
   * dialog content.
   */
  @NonNull
  public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarDialogBinding>inflateInternal(inflater, R.layout.calendar_dialog, null, false, component);
  }

  /**
   * With a known parent, attachToRoot decides whether the view is added to root or only takes
   * layout params from it.
   */
  @NonNull
  public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarDialogBinding>inflateInternal(inflater, R.layout.calendar_dialog, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from calendar_dialog instead of inflating a new one.
   */
  @NonNull
  public static CalendarDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#bind(Object, View, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static CalendarDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id being calendar_dialog, which tells the base which binding
    // to create.
    return (CalendarDialogBinding)bind(component, view, R.layout.calendar_dialog);
  }
}
