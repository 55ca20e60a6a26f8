/*
 * Declares the view fields and bindable variables of the forgot-password dialog, plus factory
 * methods that inflate the forgot_password_dialog layout or bind an existing view. A subclass
 * supplies the views through the constructor and implements the two abstract setters. The getters
 * only read mShowLoading and mListener back, so what a change does to the views is decided by that
 * subclass.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.app.view.custom.MyxEditText;

/**
 * Binding for the forgot_password_dialog layout: the email field, its buttons and the progress
 * bar, plus the bindable showLoading and listener.
 */
public abstract class ForgotPasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final ImageButton dialogCloseButton;

  @NonNull
  public final MyxEditText email;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Read back by getShowLoading; null until something stores a value.
   */
  @Bindable
  protected Boolean mShowLoading;

  /**
   * Read back by getListener; null until something stores a value.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Each view argument is stored as given. The root parameter goes to the ConstraintLayout field
   * named root, while _root is the view handed to ViewDataBinding.
   */
  protected ForgotPasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, CardView cardContent, ImageButton dialogCloseButton, MyxEditText email,
      Button forgotPasswordButton, ProgressBar progressBar, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cardContent = cardContent;
    this.dialogCloseButton = dialogCloseButton;
    this.email = email;
    this.forgotPasswordButton = forgotPasswordButton;
    this.progressBar = progressBar;
    this.root = root;
  }

  public abstract void setShowLoading(@Nullable Boolean showLoading);

  @Nullable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates forgot_password_dialog and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ForgotPasswordDialogBinding>inflateInternal(inflater, R.layout.forgot_password_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<ForgotPasswordDialogBinding>inflateInternal(inflater, R.layout.forgot_password_dialog, null, false, component);
  }

  public static ForgotPasswordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from forgot_password_dialog.
    return (ForgotPasswordDialogBinding)bind(component, view, R.layout.forgot_password_dialog);
  }
}
