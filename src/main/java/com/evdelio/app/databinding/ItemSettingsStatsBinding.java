/*
 * Declares the typed view binding for the settings statistics item layout. It holds ten view
 * references passed in by a subclass constructor. Its static inflate and bind overloads all create
 * or attach the binding for R.layout.item_settings_stats. No bindable variables are declared, so
 * callers fill the views directly through the public fields.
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

public abstract class ItemSettingsStatsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivWorkoutPhase;

  @NonNull
  public final View textBound;

  @NonNull
  public final TextView tvCalBurn;

  @NonNull
  public final TextView tvCalUnit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass resolves each view and passes it in here. The order of the arguments must match
   * the field order, because each value is stored straight into its field.
   */
  protected ItemSettingsStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout header, ImageView ivWorkoutPhase, View textBound, TextView tvCalBurn,
      TextView tvCalUnit, TextView tvCount, TextView tvDate, TextView tvDuration, TextView tvMonth,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivWorkoutPhase = ivWorkoutPhase;
    this.textBound = textBound;
    this.tvCalBurn = tvCalBurn;
    this.tvCalUnit = tvCalUnit;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSettingsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_settings_stats. It attaches the result to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemSettingsStatsBinding>inflateInternal(inflater, R.layout.item_settings_stats, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and attachToRoot false, so the view is inflated without
    // layout params from any parent.
    return ViewDataBinding.<ItemSettingsStatsBinding>inflateInternal(inflater, R.layout.item_settings_stats, null, false, component);
  }

  public static ItemSettingsStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps an already inflated view. The cast assumes the view came from
    // item_settings_stats.
    return (ItemSettingsStatsBinding)bind(component, view, R.layout.item_settings_stats);
  }
}
