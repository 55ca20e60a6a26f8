/*
 * Holds direct, final references to the views of the assessment_zones layout so callers can reach
 * them without lookups, and offers static inflate and bind methods that create the binding or
 * attach it to an already inflated view. AssessmentZonesBindingImpl fills these fields. The views
 * form three numbered zones. Each zone has a card with a name and a range text under
 * cardsMyxzones, and a detail block with two dot images and two texts under cardsDetailed. The
 * layout declares no bindable variables, so callers set text and images through these fields after
 * inflating.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

/**
 * Abstract, so instances come from inflate or bind. Every field is final and assigned once in the
 * constructor, so a view reference never changes for the life of the binding.
 */
public abstract class AssessmentZonesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardsDetailed;

  @NonNull
  public final ConstraintLayout cardsMyxzones;

  @NonNull
  public final ConstraintLayout cvZone1;

  @NonNull
  public final ConstraintLayout cvZone2;

  @NonNull
  public final ConstraintLayout cvZone3;

  @NonNull
  public final ConstraintLayout detailZone1;

  @NonNull
  public final ConstraintLayout detailZone2;

  @NonNull
  public final ConstraintLayout detailZone3;

  @NonNull
  public final ImageView dot2Zone1;

  @NonNull
  public final ImageView dot2Zone2;

  @NonNull
  public final ImageView dot2Zone3;

  @NonNull
  public final ImageView dotZone1;

  @NonNull
  public final ImageView dotZone2;

  @NonNull
  public final ImageView dotZone3;

  @NonNull
  public final TextView t1Zone1;

  @NonNull
  public final TextView t1Zone2;

  @NonNull
  public final TextView t1Zone3;

  @NonNull
  public final TextView t2Zone1;

  @NonNull
  public final TextView t2Zone2;

  @NonNull
  public final TextView t2Zone3;

  @NonNull
  public final TextView zone1Name;

  @NonNull
  public final TextView zone1Range;

  @NonNull
  public final TextView zone2Name;

  @NonNull
  public final TextView zone2Range;

  @NonNull
  public final TextView zone3Name;

  @NonNull
  public final TextView zone3Range;

  /**
   * Parameters come in alphabetical order of field name, not layout order, and the subclass must
   * cast each array slot to the matching position. Adding or renaming a view means keeping both
   * orders in step. The subclass passes 0 for _localFieldCount.
   */
  protected AssessmentZonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardsDetailed, ConstraintLayout cardsMyxzones, ConstraintLayout cvZone1,
      ConstraintLayout cvZone2, ConstraintLayout cvZone3, ConstraintLayout detailZone1,
      ConstraintLayout detailZone2, ConstraintLayout detailZone3, ImageView dot2Zone1,
      ImageView dot2Zone2, ImageView dot2Zone3, ImageView dotZone1, ImageView dotZone2,
      ImageView dotZone3, TextView t1Zone1, TextView t1Zone2, TextView t1Zone3, TextView t2Zone1,
      TextView t2Zone2, TextView t2Zone3, TextView zone1Name, TextView zone1Range,
      TextView zone2Name, TextView zone2Range, TextView zone3Name, TextView zone3Range) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsDetailed = cardsDetailed;
    this.cardsMyxzones = cardsMyxzones;
    this.cvZone1 = cvZone1;
    this.cvZone2 = cvZone2;
    this.cvZone3 = cvZone3;
    this.detailZone1 = detailZone1;
    this.detailZone2 = detailZone2;
    this.detailZone3 = detailZone3;
    this.dot2Zone1 = dot2Zone1;
    this.dot2Zone2 = dot2Zone2;
    this.dot2Zone3 = dot2Zone3;
    this.dotZone1 = dotZone1;
    this.dotZone2 = dotZone2;
    this.dotZone3 = dotZone3;
    this.t1Zone1 = t1Zone1;
    this.t1Zone2 = t1Zone2;
    this.t1Zone3 = t1Zone3;
    this.t2Zone1 = t2Zone1;
    this.t2Zone2 = t2Zone2;
    this.t2Zone3 = t2Zone3;
    this.zone1Name = zone1Name;
    this.zone1Range = zone1Range;
    this.zone2Name = zone2Name;
    this.zone2Range = zone2Range;
    this.zone3Name = zone3Name;
    this.zone3Range = zone3Range;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil and inflates with no parent, so
   * the returned root is not attached anywhere and gets no layout params from a parent.
   */
  @NonNull
  public static AssessmentZonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static AssessmentZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<AssessmentZonesBinding>inflateInternal(inflater, R.layout.assessment_zones, null, false, component);
  }

  /**
   * Prefer this form when the parent is known. With attachToRoot false the parent only supplies
   * layout params, and with true the inflated view is added to root at once.
   */
  @NonNull
  public static AssessmentZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static AssessmentZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssessmentZonesBinding>inflateInternal(inflater, R.layout.assessment_zones, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from assessment_zones, for example one nested in a larger
   * layout, instead of inflating a new one.
   */
  @NonNull
  public static AssessmentZonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#bind(Object, View, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static AssessmentZonesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to create for the view, and the cast relies on
    // that id being assessment_zones.
    return (AssessmentZonesBinding)bind(component, view, R.layout.assessment_zones);
  }
}
