/*
 * Declares the typed view fields and the bindable values of the weight_dialog layout, plus the
 * factories that build its binding. The inflate overloads create the views from the layout and
 * bind them; bind wraps a view tree that already exists. The setters are abstract, so changing
 * showErrorMessage or the listener goes through the concrete binding, which also schedules the
 * view update. The getters only return the stored fields.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

/**
 * Binding for the weight_dialog layout: the weight field, its OK and close buttons and the error
 * line, plus the bindable showErrorMessage and listener.
 */
public abstract class WeightDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOkWeight;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView lblErrorMessage;

  @NonNull
  public final EditText weight;

  /**
   * Written by the concrete setter. Reading it back gives the last value set, which the views may
   * not show yet if a rebind is still pending.
   */
  @Bindable
  protected boolean mShowErrorMessage;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The concrete binding finds the four views in the inflated tree and hands them in here. They
   * stay fixed for the binding's life.
   */
  protected WeightDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOkWeight, ImageButton close, TextView lblErrorMessage, EditText weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkWeight = btnOkWeight;
    this.close = close;
    this.lblErrorMessage = lblErrorMessage;
    this.weight = weight;
  }

  public abstract void setShowErrorMessage(boolean showErrorMessage);

  public boolean getShowErrorMessage() {
    return mShowErrorMessage;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static WeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<WeightDialogBinding>inflateInternal(inflater, R.layout.weight_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WeightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeightDialogBinding>inflateInternal(inflater, R.layout.weight_dialog, null, false, component);
  }

  public static WeightDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeightDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built. The cast holds only when view is the root of a
    // weight_dialog tree.
    return (WeightDialogBinding)bind(component, view, R.layout.weight_dialog);
  }
}
