/*
 * Exposes the views of a yes/no dialog layout as public final fields: the title, message,
 * positive, negative and single buttons, the close button and four guidelines. It also holds eight
 * nullable bindable values: a click listener, title and message text, three button labels, and two
 * Boolean switches. A subclass implements each setter, and each getter returns the last stored
 * value, null until set. Inflate overloads create the layout and binding together. bind wraps a
 * view already inflated from yes_no_dialog, using DataBindingUtil's default component when none is
 * given.
 */
package com.evdelio.theme.databinding;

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

import com.evdelio.theme.R;

public abstract class YesNoDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final Button buttonSingle;

  @NonNull
  public final ImageButton dialogCloseButton;

  @NonNull
  public final TextView dialogTitle;

  /**
   * The four guidelines are constraint helpers that position other views and draw nothing
   * themselves.
   */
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

  @Bindable
  protected View.OnClickListener mListener;

  @Nullable
  @Bindable
  protected String mTitle;

  @Nullable
  @Bindable
  protected String mMessage;

  @Nullable
  @Bindable
  protected String mTextPositive;

  @Nullable
  @Bindable
  protected String mTextNegative;

  @Nullable
  @Bindable
  protected String mTextButton;

  /**
   * Boxed Boolean, so "not set" (null) is distinct from false.
   */
  @Nullable
  @Bindable
  protected Boolean mIsSingleButton;

  /**
   * Also boxed, so null means no value was given rather than false.
   */
  @Nullable
  @Bindable
  protected Boolean mShowCloseButton;

  /**
   * View arguments come from the subclass in this fixed order; _localFieldCount counts observable
   * fields the binding tracks.
   */
  protected YesNoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNegative, Button buttonPositive, Button buttonSingle,
      ImageButton dialogCloseButton, TextView dialogTitle, Guideline guideBottom, Guideline guideEnd,
      Guideline guideStart, Guideline guideTop, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.buttonSingle = buttonSingle;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogTitle = dialogTitle;
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.textMessage = textMessage;
  }

  /**
   * A single listener for the whole dialog.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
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

  public abstract void setTextButton(@Nullable String textButton);

  @Nullable
  public String getTextButton() {
    return mTextButton;
  }

  public abstract void setIsSingleButton(@Nullable Boolean isSingleButton);

  @Nullable
  public Boolean getIsSingleButton() {
    return mIsSingleButton;
  }

  public abstract void setShowCloseButton(@Nullable Boolean showCloseButton);

  @Nullable
  public Boolean getShowCloseButton() {
    return mShowCloseButton;
  }

  @NonNull
  public static YesNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YesNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YesNoDialogBinding>inflateInternal(inflater, R.layout.yes_no_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static YesNoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YesNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<YesNoDialogBinding>inflateInternal(inflater, R.layout.yes_no_dialog, null, false, component);
  }

  public static YesNoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YesNoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a yes_no_dialog layout, since the result is cast to this
    // type.
    return (YesNoDialogBinding)bind(component, view, R.layout.yes_no_dialog);
  }
}
