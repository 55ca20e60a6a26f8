/*
 * Declares the typed holder for the peak_performance_fragment layout. It keeps final fields for
 * the views that have ids, plus three bindable variables: a SpecialtyProgramsData model and two
 * Boolean flags, whose setters a concrete subclass implements. The static inflate and bind methods
 * pass the layout resource to ViewDataBinding, which builds that subclass. Callers then set the
 * variables, and the subclass maps them into the views. The getters return only what was last set.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.model.output.SpecialtyProgramsData;

@SuppressWarnings("unchecked")
public abstract class PeakPerformanceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coachImage;

  @NonNull
  public final LinearLayout containerWeeks;

  @NonNull
  public final TextView description;

  @NonNull
  public final NestedScrollView fragmentContainer;

  @NonNull
  public final Guideline lineCenterLimit;

  @NonNull
  public final ConstraintLayout ppHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final ConstraintLayout unfilteredViews;

  /**
   * Plain fields, not registered observables in this class. The views see a new value when the
   * subclass's setter stores it and rebinds.
   */
  @Bindable
  protected SpecialtyProgramsData mPeakPerformance;

  @Bindable
  protected Boolean mShowLoadingVideos;

  /**
   * A boxed Boolean, so it can hold null. Until a setter runs, the getter returns null.
   */
  @Bindable
  protected Boolean mNoResults;

  /**
   * The views arrive already cast by the subclass's mapped view array, and this constructor only
   * stores them in the final fields.
   */
  protected PeakPerformanceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coachImage, LinearLayout containerWeeks,
      TextView description, NestedScrollView fragmentContainer, Guideline lineCenterLimit,
      ConstraintLayout ppHeader, TextView title, TextView tvNoResults,
      ConstraintLayout unfilteredViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachImage = coachImage;
    this.containerWeeks = containerWeeks;
    this.description = description;
    this.fragmentContainer = fragmentContainer;
    this.lineCenterLimit = lineCenterLimit;
    this.ppHeader = ppHeader;
    this.title = title;
    this.tvNoResults = tvNoResults;
    this.unfilteredViews = unfilteredViews;
  }

  public abstract void setPeakPerformance(@Nullable SpecialtyProgramsData peakPerformance);

  @Nullable
  public SpecialtyProgramsData getPeakPerformance() {
    return mPeakPerformance;
  }

  public abstract void setShowLoadingVideos(@Nullable Boolean showLoadingVideos);

  @Nullable
  public Boolean getShowLoadingVideos() {
    return mShowLoadingVideos;
  }

  public abstract void setNoResults(@Nullable Boolean noResults);

  @Nullable
  public Boolean getNoResults() {
    return mNoResults;
  }

  /**
   * Inflates under an optional parent with the default binding component.
   */
  @NonNull
  public static PeakPerformanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeakPerformanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PeakPerformanceFragmentBinding>inflateInternal(inflater, R.layout.peak_performance_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static PeakPerformanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeakPerformanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PeakPerformanceFragmentBinding>inflateInternal(inflater, R.layout.peak_performance_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must come from peak_performance_fragment, since the
   * lookup is keyed by that layout id.
   */
  public static PeakPerformanceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeakPerformanceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PeakPerformanceFragmentBinding)bind(component, view, R.layout.peak_performance_fragment);
  }
}
