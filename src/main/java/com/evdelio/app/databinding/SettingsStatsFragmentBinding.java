/*
 * Declares the views of the settings stats layout as final fields, with three bindable values: an
 * Account and two primitive flags for showing details and loading. The setters are abstract,
 * leaving change tracking and view updates to the implementing class, while the getters return the
 * stored values. The static inflate and bind methods produce an instance for the
 * settings_stats_fragment layout. The non-deprecated versions supply DataBindingUtil's default
 * component.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdelio.app.R;
import com.evdelio.model.output.Account;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SettingsStatsFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it keeps pointing at the same
   * view for the binding's lifetime.
   */
  @NonNull
  public final GridView badgesList;

  @NonNull
  public final TextView btnEditPhoto;

  @NonNull
  public final CircleImageView camera;

  @NonNull
  public final ConstraintLayout containerZones;

  @NonNull
  public final TextView dashboard;

  @NonNull
  public final Guideline halfGuideline;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ImageView ivMaster;

  @NonNull
  public final TextView maxCalBurn;

  @NonNull
  public final TextView maxCalBurnTitle;

  @NonNull
  public final TextView myxfitScore;

  @NonNull
  public final TextView myxfitScoreTitle;

  @NonNull
  public final RecyclerView rvWorkouts;

  @NonNull
  public final View separatorBadges;

  @NonNull
  public final View separatorDetails;

  @NonNull
  public final TextView totalWorkouts;

  @NonNull
  public final TextView totalWorkoutsTitle;

  @NonNull
  public final TextView tvAvgHR;

  @NonNull
  public final TextView tvAvgHRTitle;

  @NonNull
  public final TextView tvBadges;

  @NonNull
  public final TextView tvCals;

  @NonNull
  public final TextView tvCalsTitle;

  @NonNull
  public final TextView tvCoach;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvMaxHR;

  @NonNull
  public final TextView tvMaxHRTitle;

  @NonNull
  public final TextView tvNoHR;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvWorkoutDetails;

  @NonNull
  public final TextView tvZone1;

  @NonNull
  public final TextView tvZone2;

  @NonNull
  public final TextView tvZone3;

  @NonNull
  public final TextView txtProfileInitials;

  @NonNull
  public final TextView workoutTitle;

  @NonNull
  public final LinearLayout zone1;

  @NonNull
  public final LinearLayout zone2;

  @NonNull
  public final LinearLayout zone3;

  @Bindable
  protected Account mAccount;

  /**
   * Primitive, so unlike a Boolean it cannot be null and starts as false until a setter stores a
   * value.
   */
  @Bindable
  protected boolean mShowDetails;

  @Bindable
  protected boolean mShowLoading;

  /**
   * Takes every view in a fixed order, and the implementing class must pass them in exactly this
   * order. Many neighbouring parameters share a type, such as the run of TextViews, so a swap
   * would not be caught at compile time.
   */
  protected SettingsStatsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView badgesList, TextView btnEditPhoto, CircleImageView camera,
      ConstraintLayout containerZones, TextView dashboard, Guideline halfGuideline, ImageView imgGo,
      ImageView ivMaster, TextView maxCalBurn, TextView maxCalBurnTitle, TextView myxfitScore,
      TextView myxfitScoreTitle, RecyclerView rvWorkouts, View separatorBadges,
      View separatorDetails, TextView totalWorkouts, TextView totalWorkoutsTitle, TextView tvAvgHR,
      TextView tvAvgHRTitle, TextView tvBadges, TextView tvCals, TextView tvCalsTitle,
      TextView tvCoach, TextView tvHistoryTitle, TextView tvMaxHR, TextView tvMaxHRTitle,
      TextView tvNoHR, TextView tvTime, TextView tvTimeTitle, TextView tvWorkoutDetails,
      TextView tvZone1, TextView tvZone2, TextView tvZone3, TextView txtProfileInitials,
      TextView workoutTitle, LinearLayout zone1, LinearLayout zone2, LinearLayout zone3) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgesList = badgesList;
    this.btnEditPhoto = btnEditPhoto;
    this.camera = camera;
    this.containerZones = containerZones;
    this.dashboard = dashboard;
    this.halfGuideline = halfGuideline;
    this.imgGo = imgGo;
    this.ivMaster = ivMaster;
    this.maxCalBurn = maxCalBurn;
    this.maxCalBurnTitle = maxCalBurnTitle;
    this.myxfitScore = myxfitScore;
    this.myxfitScoreTitle = myxfitScoreTitle;
    this.rvWorkouts = rvWorkouts;
    this.separatorBadges = separatorBadges;
    this.separatorDetails = separatorDetails;
    this.totalWorkouts = totalWorkouts;
    this.totalWorkoutsTitle = totalWorkoutsTitle;
    this.tvAvgHR = tvAvgHR;
    this.tvAvgHRTitle = tvAvgHRTitle;
    this.tvBadges = tvBadges;
    this.tvCals = tvCals;
    this.tvCalsTitle = tvCalsTitle;
    this.tvCoach = tvCoach;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvMaxHR = tvMaxHR;
    this.tvMaxHRTitle = tvMaxHRTitle;
    this.tvNoHR = tvNoHR;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvWorkoutDetails = tvWorkoutDetails;
    this.tvZone1 = tvZone1;
    this.tvZone2 = tvZone2;
    this.tvZone3 = tvZone3;
    this.txtProfileInitials = txtProfileInitials;
    this.workoutTitle = workoutTitle;
    this.zone1 = zone1;
    this.zone2 = zone2;
    this.zone3 = zone3;
  }

  /**
   * Abstract so the implementation can record its own dirty bit and schedule a rebind along with
   * storing the value.
   */
  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  /**
   * Takes a primitive, so callers cannot clear the flag with null.
   */
  public abstract void setShowDetails(boolean showDetails);

  public boolean getShowDetails() {
    return mShowDetails;
  }

  /**
   * The getter below only reads the field; storing it and updating views is left to the
   * implementation.
   */
  public abstract void setShowLoading(boolean showLoading);

  public boolean getShowLoading() {
    return mShowLoading;
  }

  @NonNull
  public static SettingsStatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both routes inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsStatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.settings_stats_fragment and returns its binding as this
    // type.
    return ViewDataBinding.<SettingsStatsFragmentBinding>inflateInternal(inflater, R.layout.settings_stats_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsStatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached anywhere and no parent layout
    // params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsStatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsStatsFragmentBinding>inflateInternal(inflater, R.layout.settings_stats_fragment, null, false, component);
  }

  public static SettingsStatsFragmentBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsStatsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsStatsFragmentBinding)bind(component, view, R.layout.settings_stats_fragment);
  }
}
