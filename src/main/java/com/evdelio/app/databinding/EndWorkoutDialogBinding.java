/*
 * Declares the binding for `end_workout_dialog`. It exposes each view with an id as a final field
 * and holds two bindable variables, a click listener and a `VideoInfo.Video`. The setters are
 * abstract, so a subclass decides how those values reach the views. The getters only return the
 * stored fields. The static `inflate` and `bind` methods pass the layout id to `ViewDataBinding`,
 * which chooses the concrete class. A caller obtains an instance through them and then sets the
 * video and listener.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.evdelio.app.R;
import com.evdelio.model.output.VideoInfo;

public abstract class EndWorkoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout badgeContainer;

  /**
   * Only the reference is held. No adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView badgesList;

  /**
   * A `ConstraintLayout` helper with no content of its own, exposed like the other views.
   */
  @NonNull
  public final Barrier barrierStats;

  @NonNull
  public final ImageView bgBlur;

  @NonNull
  public final ImageView circleColor;

  @NonNull
  public final ImageView coachImage;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final CardView cvCals;

  @NonNull
  public final CardView cvDuration;

  @NonNull
  public final CardView cvHR;

  @NonNull
  public final CardView cvMyxPoints;

  @NonNull
  public final Button endWorkout;

  @NonNull
  public final CardView firstColumn;

  @NonNull
  public final TextView lblConfirmationMsg;

  @NonNull
  public final TextView rateInstructorTitle;

  /**
   * A rating view from the simpleratingbar library. Reading or setting its value is left to
   * callers.
   */
  @NonNull
  public final SimpleRatingBar rateInstructorView;

  /**
   * The three toggles are independent fields. Nothing in this class makes their selection
   * exclusive.
   */
  @NonNull
  public final ToggleButton rateWorkout1;

  @NonNull
  public final ToggleButton rateWorkout2;

  @NonNull
  public final ToggleButton rateWorkout3;

  @NonNull
  public final TextView rateWorkoutTitle;

  @NonNull
  public final ConstraintLayout rateWorkoutView;

  @NonNull
  public final ConstraintLayout rowZone1;

  @NonNull
  public final ConstraintLayout rowZone2;

  @NonNull
  public final ConstraintLayout rowZone3;

  /**
   * Holds only the view. Its checked state is never read here.
   */
  @NonNull
  public final CheckBox saveFavoritesCheckbox;

  @NonNull
  public final ConstraintLayout secondColumn;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleNewBadgesAwarded;

  /**
   * The three zone rows each pair a zone label (`tvZoneN`) with a heart-rate value (`tvHrZoneN`)
   * inside `rowZoneN`.
   */
  @NonNull
  public final TextView tvHrZone1;

  @NonNull
  public final TextView tvHrZone2;

  @NonNull
  public final TextView tvHrZone3;

  @NonNull
  public final TextView tvZone1;

  @NonNull
  public final TextView tvZone2;

  @NonNull
  public final TextView tvZone3;

  @NonNull
  public final View vDivider;

  @NonNull
  public final TextView wearHrMonitorMsg;

  @NonNull
  public final TextView workoutAvgHr;

  @NonNull
  public final TextView workoutAvgHrLabel;

  @NonNull
  public final TextView workoutCals;

  @NonNull
  public final TextView workoutCalsLabel;

  @NonNull
  public final TextView workoutGreatTitle;

  @NonNull
  public final TextView workoutMaxHr;

  @NonNull
  public final TextView workoutMaxHrLabel;

  @NonNull
  public final TextView workoutPoints;

  @NonNull
  public final TextView workoutPointsLabel;

  @NonNull
  public final TextView workoutTime;

  @NonNull
  public final TextView workoutTimeLabel;

  @NonNull
  public final TextView workoutTitle;

  /**
   * Written only through the subclass's `setListener`. It stays null until that is called.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * May be null before `setVideo` is called, so views bound to it must tolerate a missing video.
   */
  @Bindable
  protected VideoInfo.Video mVideo;

  /**
   * Views arrive positionally in alphabetical field order. With many adjacent `TextView` and
   * `ConstraintLayout` parameters, a swap compiles yet binds the wrong view, so a new view must be
   * inserted at its sorted position.
   */
  protected EndWorkoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout badgeContainer, RecyclerView badgesList, Barrier barrierStats,
      ImageView bgBlur, ImageView circleColor, ImageView coachImage, TextView coachName,
      CardView cvCals, CardView cvDuration, CardView cvHR, CardView cvMyxPoints, Button endWorkout,
      CardView firstColumn, TextView lblConfirmationMsg, TextView rateInstructorTitle,
      SimpleRatingBar rateInstructorView, ToggleButton rateWorkout1, ToggleButton rateWorkout2,
      ToggleButton rateWorkout3, TextView rateWorkoutTitle, ConstraintLayout rateWorkoutView,
      ConstraintLayout rowZone1, ConstraintLayout rowZone2, ConstraintLayout rowZone3,
      CheckBox saveFavoritesCheckbox, ConstraintLayout secondColumn, View separator,
      TextView titleNewBadgesAwarded, TextView tvHrZone1, TextView tvHrZone2, TextView tvHrZone3,
      TextView tvZone1, TextView tvZone2, TextView tvZone3, View vDivider,
      TextView wearHrMonitorMsg, TextView workoutAvgHr, TextView workoutAvgHrLabel,
      TextView workoutCals, TextView workoutCalsLabel, TextView workoutGreatTitle,
      TextView workoutMaxHr, TextView workoutMaxHrLabel, TextView workoutPoints,
      TextView workoutPointsLabel, TextView workoutTime, TextView workoutTimeLabel,
      TextView workoutTitle) {
    // `_localFieldCount` tells the superclass how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainer = badgeContainer;
    this.badgesList = badgesList;
    this.barrierStats = barrierStats;
    this.bgBlur = bgBlur;
    this.circleColor = circleColor;
    this.coachImage = coachImage;
    this.coachName = coachName;
    this.cvCals = cvCals;
    this.cvDuration = cvDuration;
    this.cvHR = cvHR;
    this.cvMyxPoints = cvMyxPoints;
    this.endWorkout = endWorkout;
    this.firstColumn = firstColumn;
    this.lblConfirmationMsg = lblConfirmationMsg;
    this.rateInstructorTitle = rateInstructorTitle;
    this.rateInstructorView = rateInstructorView;
    this.rateWorkout1 = rateWorkout1;
    this.rateWorkout2 = rateWorkout2;
    this.rateWorkout3 = rateWorkout3;
    this.rateWorkoutTitle = rateWorkoutTitle;
    this.rateWorkoutView = rateWorkoutView;
    this.rowZone1 = rowZone1;
    this.rowZone2 = rowZone2;
    this.rowZone3 = rowZone3;
    this.saveFavoritesCheckbox = saveFavoritesCheckbox;
    this.secondColumn = secondColumn;
    this.separator = separator;
    this.titleNewBadgesAwarded = titleNewBadgesAwarded;
    this.tvHrZone1 = tvHrZone1;
    this.tvHrZone2 = tvHrZone2;
    this.tvHrZone3 = tvHrZone3;
    this.tvZone1 = tvZone1;
    this.tvZone2 = tvZone2;
    this.tvZone3 = tvZone3;
    this.vDivider = vDivider;
    this.wearHrMonitorMsg = wearHrMonitorMsg;
    this.workoutAvgHr = workoutAvgHr;
    this.workoutAvgHrLabel = workoutAvgHrLabel;
    this.workoutCals = workoutCals;
    this.workoutCalsLabel = workoutCalsLabel;
    this.workoutGreatTitle = workoutGreatTitle;
    this.workoutMaxHr = workoutMaxHr;
    this.workoutMaxHrLabel = workoutMaxHrLabel;
    this.workoutPoints = workoutPoints;
    this.workoutPointsLabel = workoutPointsLabel;
    this.workoutTime = workoutTime;
    this.workoutTimeLabel = workoutTimeLabel;
    this.workoutTitle = workoutTitle;
  }

  /**
   * Implementations should store the value in `mListener`, so that `getListener` returns it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations should store the value in `mVideo`, so that `getVideo` returns it.
   */
  public abstract void setVideo(@Nullable VideoInfo.Video video);

  @Nullable
  public VideoInfo.Video getVideo() {
    return mVideo;
  }

  /**
   * Uses the default binding component. `attachToRoot` decides whether the inflated view joins
   * `root`.
   */
  @NonNull
  public static EndWorkoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EndWorkoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating by layout id returns the binding registered for `end_workout_dialog`, cast to this
    // type.
    return ViewDataBinding.<EndWorkoutDialogBinding>inflateInternal(inflater, R.layout.end_workout_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EndWorkoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EndWorkoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EndWorkoutDialogBinding>inflateInternal(inflater, R.layout.end_workout_dialog, null, false, component);
  }

  @NonNull
  public static EndWorkoutDialogBinding bind(@NonNull View view) {
    // For a view already inflated from `end_workout_dialog`. The default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EndWorkoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (EndWorkoutDialogBinding)bind(component, view, R.layout.end_workout_dialog);
  }
}
