/*
 * Typed access to R.layout.receipt_fragment. It exposes four views and three bindable values: a
 * click listener, a BillingAddressInput and a loading flag. Instances come from inflate or bind,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent(). Callers then
 * set the values through the abstract setters, which the subclass implements to schedule a binding
 * pass. Each getter returns the last stored value even before that pass has run.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.model.input.BillingAddressInput;

/**
 * Binding of receipt_fragment: the billing address shown back to the user, the billed and renewal
 * texts that ReceiptFragment fills, the click listener and the loading flag.
 */
public abstract class ReceiptFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView billed;

  @NonNull
  public final Button letsWorkout;

  @NonNull
  public final TextView renewsDate;

  /**
   * The subclass puts this one listener on both buttons.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * May be null; the subclass then leaves its three address lines without text.
   */
  @Bindable
  protected BillingAddressInput mAddress;

  /**
   * Defaults to false until set.
   */
  @Bindable
  protected boolean mShowLoading;

  /**
   * billed and renewsDate come from views found by id; backButton and letsWorkout come from tagged
   * views.
   */
  protected ReceiptFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, TextView billed, Button letsWorkout, TextView renewsDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.billed = billed;
    this.letsWorkout = letsWorkout;
    this.renewsDate = renewsDate;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The address is read by reference when the binding pass runs, so getters read at that time
   * decide what is shown.
   */
  public abstract void setAddress(@Nullable BillingAddressInput address);

  @Nullable
  public BillingAddressInput getAddress() {
    return mAddress;
  }

  /**
   * The subclass maps true to a hidden button and a visible progress bar.
   */
  public abstract void setShowLoading(boolean showLoading);

  public boolean getShowLoading() {
    return mShowLoading;
  }

  @NonNull
  public static ReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Picks the concrete binding through the layout id.
    return ViewDataBinding.<ReceiptFragmentBinding>inflateInternal(inflater, R.layout.receipt_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ReceiptFragmentBinding>inflateInternal(inflater, R.layout.receipt_fragment, null, false, component);
  }

  public static ReceiptFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a receipt_fragment inflation.
    return (ReceiptFragmentBinding)bind(component, view, R.layout.receipt_fragment);
  }
}
