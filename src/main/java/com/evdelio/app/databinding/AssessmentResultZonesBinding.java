/*
 * inflate and bind create the concrete binding for R.layout.assessment_result_zones and use
 * DataBindingUtil's default component when none is given. The constructor stores the three views
 * and registers the included zone binding as contained. The Boolean flag is read through its
 * getter and changed through the abstract setter, which the subclass implements so that it
 * rebinds.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

/**
 * Typed access to the views of R.layout.assessment_result_zones: the MYX score, the included zone
 * cards and the help text, plus one bindable flag that picks which description is shown.
 */
public abstract class AssessmentResultZonesBinding extends ViewDataBinding {
  @NonNull
  public final AssessmentZonesBinding assessmentZones;

  @NonNull
  public final TextView myxMarkValue;

  @NonNull
  public final TextView tvMoreInfo;

  /**
   * Boxed, so it is null until it is set. The subclass unboxes null to false.
   */
  @Bindable
  protected Boolean mShowMyxRateInvalidDescription;

  protected AssessmentResultZonesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AssessmentZonesBinding assessmentZones, TextView myxMarkValue,
      TextView tvMoreInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assessmentZones = assessmentZones;
    // Once registered, a rebind requested by the child is sent to this binding, which then runs
    // the child's bindings as part of its own pass.
    setContainedBinding(this.assessmentZones);
    this.myxMarkValue = myxMarkValue;
    this.tvMoreInfo = tvMoreInfo;
  }

  /**
   * Implementations must mark themselves dirty and request a rebind. Assigning the field alone
   * would not update the views.
   */
  public abstract void setShowMyxRateInvalidDescription(
      @Nullable Boolean showMyxRateInvalidDescription);

  @Nullable
  public Boolean getShowMyxRateInvalidDescription() {
    return mShowMyxRateInvalidDescription;
  }

  @NonNull
  public static AssessmentResultZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only provides layout params, and the
    // returned root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssessmentResultZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssessmentResultZonesBinding>inflateInternal(inflater, R.layout.assessment_result_zones, root, attachToRoot, component);
  }

  @NonNull
  public static AssessmentResultZonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssessmentResultZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssessmentResultZonesBinding>inflateInternal(inflater, R.layout.assessment_result_zones, null, false, component);
  }

  public static AssessmentResultZonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssessmentResultZonesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.assessment_result_zones.
    return (AssessmentResultZonesBinding)bind(component, view, R.layout.assessment_result_zones);
  }
}
