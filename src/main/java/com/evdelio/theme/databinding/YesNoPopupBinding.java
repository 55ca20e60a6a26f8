/*
 * Declares the yes/no popup binding: public final references to its views, protected bindable
 * fields for its eight values, and getters for them. The setters are abstract, so dirty tracking
 * and view updates happen in a subclass. Static inflate and bind methods create or attach a
 * binding for the yes_no_popup layout through the data binding library.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.theme.R;

/**
 * Callers reach the views through the public fields and change their content only through the
 * setters, so that a rebind is triggered.
 */
public abstract class YesNoPopupBinding extends ViewDataBinding {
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

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView textMessage;

  @Bindable
  protected Boolean mIsSingleButton;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected String mMessage;

  @Bindable
  protected Boolean mShowCloseButton;

  @Bindable
  protected String mTextButton;

  @Bindable
  protected String mTextNegative;

  @Bindable
  protected String mTextPositive;

  @Bindable
  protected String mTitle;

  /**
   * The local field count goes straight to ViewDataBinding; the view references arrive already
   * resolved and stay fixed for the binding's lifetime.
   */
  protected YesNoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNegative, Button buttonPositive, Button buttonSingle,
      ImageButton dialogCloseButton, TextView dialogTitle, Guideline guideBottom, Guideline guideEnd,
      Guideline guideStart, Guideline guideTop, ConstraintLayout mainContainer, TextView textMessage) {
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
    this.mainContainer = mainContainer;
    this.textMessage = textMessage;
  }

  public abstract void setIsSingleButton(@Nullable Boolean isSingleButton);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @Nullable
  public String getTextPositive() {
    return mTextPositive;
  }

  @Nullable
  public String getTextNegative() {
    return mTextNegative;
  }

  public abstract void setTextButton(@Nullable String textButton);

  @Nullable
  public String getTextButton() {
    return mTextButton;
  }

  @Nullable
  public Boolean getIsSingleButton() {
    return mIsSingleButton;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public Boolean getShowCloseButton() {
    return mShowCloseButton;
  }

  public abstract void setShowCloseButton(@Nullable Boolean showCloseButton);

  public abstract void setTextNegative(@Nullable String textNegative);

  public abstract void setTextPositive(@Nullable String textPositive);

  @NonNull
  public static YesNoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; with attachToRoot false the root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YesNoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.yes_no_popup and returns it cast to this type, so the
    // layout must map to this binding class.
    return ViewDataBinding.<YesNoPopupBinding>inflateInternal(inflater, R.layout.yes_no_popup, root, attachToRoot, component);
  }

  @NonNull
  public static YesNoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YesNoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YesNoPopupBinding>inflateInternal(inflater, R.layout.yes_no_popup, null, false, component);
  }

  public static YesNoPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YesNoPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from yes_no_popup; a view from another layout
    // resolves to a different binding class.
    return (YesNoPopupBinding)bind(component, view, R.layout.yes_no_popup);
  }
}
