/*
 * Declares the assessment error screen's binding type: eight views exposed as final fields, plus
 * the bindable click listener. The static inflate overloads without a component fill in the
 * default DataBindingComponent and delegate to inflateInternal with the assessment_error_fragment
 * layout. bind attaches a binding to a view that is already inflated. Storing the listener and
 * rebinding are left to the subclass through the abstract setListener.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public abstract class AssessmentErrorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Guideline guideTitleStart;

  @NonNull
  public final ConstraintLayout sidebarLayout;

  @NonNull
  public final ConstraintLayout topErrorView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtErrorMsg;

  /**
   * Written by the subclass's setListener and read back by getListener; null means no click
   * handler is set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The views arrive already resolved and cast by the subclass, so this constructor only stores
   * them.
   */
  protected AssessmentErrorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Button btnContinue, Guideline guideTitleStart,
      ConstraintLayout sidebarLayout, ConstraintLayout topErrorView, TextView tvTitle,
      TextView txtError, TextView txtErrorMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnContinue = btnContinue;
    this.guideTitleStart = guideTitleStart;
    this.sidebarLayout = sidebarLayout;
    this.topErrorView = topErrorView;
    this.tvTitle = tvTitle;
    this.txtError = txtError;
    this.txtErrorMsg = txtErrorMsg;
  }

  /**
   * Implementations are expected to store the listener, mark it dirty and request a rebind so the
   * views pick it up.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static AssessmentErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssessmentErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<AssessmentErrorFragmentBinding>inflateInternal(inflater, R.layout.assessment_error_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AssessmentErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssessmentErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<AssessmentErrorFragmentBinding>inflateInternal(inflater, R.layout.assessment_error_fragment, null, false, component);
  }

  public static AssessmentErrorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssessmentErrorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from assessment_error_fragment.
    return (AssessmentErrorFragmentBinding)bind(component, view, R.layout.assessment_error_fragment);
  }
}
