/*
 * Declares the two buttons and two text views of the yes_no_alert_fragment layout, its five
 * bindable values (title, message, both button texts and one click listener) and the static
 * factories that create the binding. Each value has an abstract setter, implemented by the
 * concrete binding, which also schedules the matching view update, and a getter that returns the
 * stored field. inflate builds and binds a new tree; bind wraps one that already exists.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

/**
 * Binding of yes_no_alert_fragment, the alert that PopupUtil.showAlert opens with a title, a
 * message, the positive text and an optional negative text.
 */
public abstract class YesNoAlertFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView textMessage;

  /**
   * Stored by setTitle. getTitle returns it even while the view update is still pending.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mTextPositive;

  /**
   * Null carries meaning here: the concrete binding derives the negative button's presence from
   * whether this value is null.
   */
  @Bindable
  protected String mTextNegative;

  /**
   * One listener serves both buttons, so only the view passed to onClick tells which button was
   * tapped.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The concrete binding locates the buttons and texts in the inflated tree and hands them in
   * here. They stay final for the binding's life.
   */
  protected YesNoAlertFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNegative, Button buttonPositive, TextView dialogTitle, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.dialogTitle = dialogTitle;
    this.textMessage = textMessage;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setTextPositive(@Nullable String textPositive);

  @Nullable
  public String getTextPositive() {
    return mTextPositive;
  }

  public abstract void setTextNegative(@Nullable String textNegative);

  @Nullable
  public String getTextNegative() {
    return mTextNegative;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static YesNoAlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YesNoAlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<YesNoAlertFragmentBinding>inflateInternal(inflater, R.layout.yes_no_alert_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static YesNoAlertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is given and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YesNoAlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YesNoAlertFragmentBinding>inflateInternal(inflater, R.layout.yes_no_alert_fragment, null, false, component);
  }

  public static YesNoAlertFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YesNoAlertFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build. The cast requires view to be the root of a
    // yes_no_alert_fragment tree.
    return (YesNoAlertFragmentBinding)bind(component, view, R.layout.yes_no_alert_fragment);
  }
}
