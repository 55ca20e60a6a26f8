/*
 * Declares the public view fields and the inflate and bind entry points for the delete
 * confirmation dialog layout: two buttons, two labels and one bindable click listener. Subclasses
 * implement setListener. Each factory without a component argument forwards to its deprecated
 * counterpart, passing DataBindingUtil's default component, and that counterpart inflates or binds
 * R.layout.delete_confirmation_dialog.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public abstract class DeleteConfirmationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelDelete;

  @NonNull
  public final Button confirmDelete;

  @NonNull
  public final TextView lblConfirmationMsg;

  @NonNull
  public final TextView lblWarningMsg;

  /**
   * Holds the listener last given to setListener; getListener returns it.
   */
  @Bindable
  protected OnClickListener mListener;

  /**
   * Receives views already located in the layout and passes the local field count on to the
   * parent.
   */
  protected DeleteConfirmationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelDelete, Button confirmDelete,
      TextView lblConfirmationMsg, TextView lblWarningMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDelete = cancelDelete;
    this.confirmDelete = confirmDelete;
    this.lblConfirmationMsg = lblConfirmationMsg;
    this.lblWarningMsg = lblWarningMsg;
  }

  /**
   * In DeleteConfirmationDialogBindingImpl this stores the listener and schedules a rebind that
   * attaches it to both buttons.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DeleteConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DeleteConfirmationDialogBinding>inflateInternal(inflater, R.layout.delete_confirmation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root view has no parent.
    return ViewDataBinding.<DeleteConfirmationDialogBinding>inflateInternal(inflater, R.layout.delete_confirmation_dialog, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static DeleteConfirmationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteConfirmationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from delete_confirmation_dialog.
    return (DeleteConfirmationDialogBinding)bind(component, view, R.layout.delete_confirmation_dialog);
  }
}
