/*
 * Declares the assessment screen's binding type: fifteen views, among them three column text views
 * with their titles, a warning icon and text, and back and continue buttons, exposed as final
 * fields, plus the bindable click listener. The static inflate overloads without a component use
 * the default DataBindingComponent and delegate to inflateInternal with the assessment_fragment
 * layout. bind wraps a view that is already inflated. How the listener reaches the views is left
 * to the subclass through the abstract setListener.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public abstract class AssessmentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView firstCol;

  @NonNull
  public final TextView firstColTitle;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView secondCol;

  @NonNull
  public final TextView secondColTitle;

  @NonNull
  public final TextView thirdCol;

  @NonNull
  public final TextView thirdColTitle;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarningCare;

  /**
   * Written by the subclass's setListener and returned by getListener; it stays null until one is
   * set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass resolves and casts each view before calling this, so the constructor only assigns
   * the fields, in the order of the parameters.
   */
  protected AssessmentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, Button btnContinue, ConstraintLayout containerContent,
      Barrier contentBarrier, TextView contentTitle, TextView firstCol, TextView firstColTitle,
      ImageView ivWarning, TextView secondCol, TextView secondColTitle, TextView thirdCol,
      TextView thirdColTitle, TextView tvMoreInfo, TextView tvTitle, TextView tvWarningCare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.containerContent = containerContent;
    this.contentBarrier = contentBarrier;
    this.contentTitle = contentTitle;
    this.firstCol = firstCol;
    this.firstColTitle = firstColTitle;
    this.ivWarning = ivWarning;
    this.secondCol = secondCol;
    this.secondColTitle = secondColTitle;
    this.thirdCol = thirdCol;
    this.thirdColTitle = thirdColTitle;
    this.tvMoreInfo = tvMoreInfo;
    this.tvTitle = tvTitle;
    this.tvWarningCare = tvWarningCare;
  }

  /**
   * An implementation must record the value and request a rebind, otherwise the views keep the old
   * listener.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static AssessmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attachToRoot through unchanged and adds only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssessmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for the layout parameters of the inflated view,
    // which the caller then adds itself.
    return ViewDataBinding.<AssessmentFragmentBinding>inflateInternal(inflater, R.layout.assessment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AssessmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssessmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the root view has no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<AssessmentFragmentBinding>inflateInternal(inflater, R.layout.assessment_fragment, null, false, component);
  }

  public static AssessmentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssessmentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from assessment_fragment; a view from another layout
    // gives a different binding type.
    return (AssessmentFragmentBinding)bind(component, view, R.layout.assessment_fragment);
  }
}
