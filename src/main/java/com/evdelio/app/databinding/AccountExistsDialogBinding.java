/*
 * Declares the typed view references and the bindable click listener for the account_exists_dialog
 * layout, leaving setListener to a generated subclass. Callers get an instance through inflate,
 * which builds the view tree, or bind, which wraps an already inflated root; the overloads without
 * a component fall back to DataBindingUtil's default one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public abstract class AccountExistsDialogBinding extends ViewDataBinding {
  /**
   * View fields are final, set once in the constructor, annotated non-null and never reassigned.
   */
  @NonNull
  public final Button buttonSingle;

  @NonNull
  public final ImageButton dialogCloseButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textQuestion;

  /**
   * Holds the listener last passed to setListener; getListener returns it, and null before any
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views are stored in the order received; several parameters share a type (four Guidelines,
   * three TextViews), so a subclass passing them out of order would still compile but bind the
   * wrong views.
   */
  protected AccountExistsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSingle, ImageButton dialogCloseButton, TextView dialogTitle,
      Guideline guideBottom, Guideline guideEnd, Guideline guideStart, Guideline guideTop,
      TextView textMessage, TextView textQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSingle = buttonSingle;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogTitle = dialogTitle;
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.textMessage = textMessage;
    this.textQuestion = textQuestion;
  }

  /**
   * Abstract so the subclass can store the value, mark its bindings dirty and schedule a rebind in
   * one step.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters to the inflated view.
   */
  @NonNull
  public static AccountExistsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.account_exists_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AccountExistsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountExistsDialogBinding>inflateInternal(inflater, R.layout.account_exists_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AccountExistsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.account_exists_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AccountExistsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<AccountExistsDialogBinding>inflateInternal(inflater, R.layout.account_exists_dialog, null, false, component);
  }

  public static AccountExistsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AccountExistsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an account_exists_dialog layout.
    return (AccountExistsDialogBinding)bind(component, view, R.layout.account_exists_dialog);
  }
}
