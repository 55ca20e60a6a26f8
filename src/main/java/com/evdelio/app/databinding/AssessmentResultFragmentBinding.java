/*
 * inflate and bind create the concrete binding for R.layout.assessment_result_fragment and use
 * DataBindingUtil's default component when none is given. The subclass constructor fills the four
 * view fields and implements the two abstract setters. The getters return the stored listeners
 * directly. Changes go through the setters so the subclass can mark itself dirty and rebind.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evdelio.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed access to the views of R.layout.assessment_result_fragment: the result pager with its
 * tabs, the back button and the continue button, plus two bindable click listeners, one for the
 * back button and one for the continue button.
 */
public abstract class AssessmentResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Set through setListener, which also marks the binding dirty. Writing the field directly would
   * skip the rebind and leave the button unchanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected View.OnClickListener mOnButtonClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already cast from the subclass's mapped view array.
   */
  protected AssessmentResultFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, Button btnContinue, ViewPager pager,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnContinue = btnContinue;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setOnButtonClick(@Nullable View.OnClickListener onButtonClick);

  @Nullable
  public View.OnClickListener getOnButtonClick() {
    return mOnButtonClick;
  }

  @NonNull
  public static AssessmentResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only provides layout params, and the
    // returned binding's root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssessmentResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssessmentResultFragmentBinding>inflateInternal(inflater, R.layout.assessment_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AssessmentResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssessmentResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from one, and the caller must add the root to
    // a view tree itself.
    return ViewDataBinding.<AssessmentResultFragmentBinding>inflateInternal(inflater, R.layout.assessment_result_fragment, null, false, component);
  }

  public static AssessmentResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssessmentResultFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.assessment_result_fragment.
    return (AssessmentResultFragmentBinding)bind(component, view, R.layout.assessment_result_fragment);
  }
}
