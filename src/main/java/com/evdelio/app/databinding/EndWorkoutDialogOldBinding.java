/*
 * Declares typed view fields and bindable variables for the end_workout_dialog_old layout, plus
 * static factories that inflate or bind it. The protected constructor receives each view already
 * resolved and stores it in a final field, so callers reach views by name after inflation. Two
 * variables, a click listener and a Boolean isMyxMedia, live in protected @Bindable fields with
 * public getters, while their setters are abstract. The inflate overloads without a component use
 * DataBindingUtil's default component and delegate to inflateInternal with this layout's resource
 * id. bind does the same lookup for an already inflated view.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.evdelio.app.R;

public abstract class EndWorkoutDialogOldBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters follow the same alphabetical order. Adding a view means
   * inserting it at the matching position in both the parameter list and the assignments.
   */
  @NonNull
  public final LinearLayout badgeContainer;

  /**
   * A GridView here, as opposed to the RecyclerView that EndWorkoutDialogBindingImpl passes for
   * badgesList.
   */
  @NonNull
  public final GridView badgesList;

  @NonNull
  public final Barrier barrierStats;

  @NonNull
  public final ImageView bgBlur;

  @NonNull
  public final Button endWorkout;

  @NonNull
  public final CardView firstColumn;

  /**
   * First of four Guideline fields, for bottom, end, start and top. They are held like any other
   * view, with no bound values.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  /**
   * The history group pairs each value TextView with its own label TextView, plus historyTitle as
   * a heading view.
   */
  @NonNull
  public final TextView historyMaxCalBurn;

  @NonNull
  public final TextView historyMaxCalBurnLabel;

  @NonNull
  public final TextView historyMyxScore;

  @NonNull
  public final TextView historyMyxScoreLabel;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TextView historyTotal;

  @NonNull
  public final TextView historyTotalLabel;

  @NonNull
  public final TextView lblConfirmationMsg;

  /**
   * The myxmedia-prefixed fields form a parallel set of widgets: a layout, an end button, rating
   * bars, titles, a confirmation message and a save button. They sit alongside normalcontentLayout
   * and its plain counterparts.
   */
  @NonNull
  public final TextView lblmyxmediaConfirmationMsg;

  @NonNull
  public final SimpleRatingBar myxMediaRateInformationView;

  @NonNull
  public final TextView myxWorkoutGreatTitle;

  @NonNull
  public final Button myxmediaEndWorkout;

  @NonNull
  public final ConstraintLayout myxmediaLayout;

  @NonNull
  public final TextView myxmediaRateInstructorTitle;

  @NonNull
  public final TextView myxmediaRateWorkoutTitle;

  @NonNull
  public final SimpleRatingBar myxmediaRateWorkoutView;

  /**
   * Saving favourites is a RadioButton in this layout, both here and in saveFavoritesButton.
   */
  @NonNull
  public final RadioButton myxmediaSaveFavoritesButton;

  @NonNull
  public final ConstraintLayout normalcontentLayout;

  @NonNull
  public final TextView rateInstructorTitle;

  @NonNull
  public final SimpleRatingBar rateInstructorView;

  /**
   * rateWorkout1 to rateWorkout3 are separate RadioButton fields, and rateWorkoutView is held as a
   * RadioGroup.
   */
  @NonNull
  public final RadioButton rateWorkout1;

  @NonNull
  public final RadioButton rateWorkout2;

  @NonNull
  public final RadioButton rateWorkout3;

  @NonNull
  public final TextView rateWorkoutTitle;

  @NonNull
  public final RadioGroup rateWorkoutView;

  /**
   * rowZone1 to rowZone3 are LinearLayouts whose text is held in the matching tvZone and tvHrZone
   * fields below.
   */
  @NonNull
  public final LinearLayout rowZone1;

  @NonNull
  public final LinearLayout rowZone2;

  @NonNull
  public final LinearLayout rowZone3;

  @NonNull
  public final RadioButton saveFavoritesButton;

  @NonNull
  public final ConstraintLayout secondColumn;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleNewBadgesAwarded;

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

  /**
   * Heading view for the stats section, beside workoutTime, workoutCals and the heart-rate values.
   */
  @NonNull
  public final TextView workoutStatsTitle;

  @NonNull
  public final TextView workoutTime;

  @NonNull
  public final TextView workoutTimeLabel;

  @NonNull
  public final TextView workoutTitle;

  /**
   * Backing field for the listener variable, null until assigned. getListener returns it as-is.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Boxed Boolean, so the variable can be null, meaning unset, which is different from false.
   */
  @Bindable
  protected Boolean mIsMyxMedia;

  /**
   * Receives _localFieldCount for the superclass and then each view in field order. It only
   * assigns, so every view must already be resolved before this runs.
   */
  protected EndWorkoutDialogOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout badgeContainer, GridView badgesList, Barrier barrierStats, ImageView bgBlur,
      Button endWorkout, CardView firstColumn, Guideline guideBottom, Guideline guideEnd,
      Guideline guideStart, Guideline guideTop, TextView historyMaxCalBurn,
      TextView historyMaxCalBurnLabel, TextView historyMyxScore, TextView historyMyxScoreLabel,
      TextView historyTitle, TextView historyTotal, TextView historyTotalLabel,
      TextView lblConfirmationMsg, TextView lblmyxmediaConfirmationMsg,
      SimpleRatingBar myxMediaRateInformationView, TextView myxWorkoutGreatTitle,
      Button myxmediaEndWorkout, ConstraintLayout myxmediaLayout,
      TextView myxmediaRateInstructorTitle, TextView myxmediaRateWorkoutTitle,
      SimpleRatingBar myxmediaRateWorkoutView, RadioButton myxmediaSaveFavoritesButton,
      ConstraintLayout normalcontentLayout, TextView rateInstructorTitle,
      SimpleRatingBar rateInstructorView, RadioButton rateWorkout1, RadioButton rateWorkout2,
      RadioButton rateWorkout3, TextView rateWorkoutTitle, RadioGroup rateWorkoutView,
      LinearLayout rowZone1, LinearLayout rowZone2, LinearLayout rowZone3,
      RadioButton saveFavoritesButton, ConstraintLayout secondColumn, View separator,
      TextView titleNewBadgesAwarded, TextView tvHrZone1, TextView tvHrZone2, TextView tvHrZone3,
      TextView tvZone1, TextView tvZone2, TextView tvZone3, TextView wearHrMonitorMsg,
      TextView workoutAvgHr, TextView workoutAvgHrLabel, TextView workoutCals,
      TextView workoutCalsLabel, TextView workoutGreatTitle, TextView workoutMaxHr,
      TextView workoutMaxHrLabel, TextView workoutStatsTitle, TextView workoutTime,
      TextView workoutTimeLabel, TextView workoutTitle) {
    // The superclass is initialised with the component, root and local field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainer = badgeContainer;
    this.badgesList = badgesList;
    this.barrierStats = barrierStats;
    this.bgBlur = bgBlur;
    this.endWorkout = endWorkout;
    this.firstColumn = firstColumn;
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.historyMaxCalBurn = historyMaxCalBurn;
    this.historyMaxCalBurnLabel = historyMaxCalBurnLabel;
    this.historyMyxScore = historyMyxScore;
    this.historyMyxScoreLabel = historyMyxScoreLabel;
    this.historyTitle = historyTitle;
    this.historyTotal = historyTotal;
    this.historyTotalLabel = historyTotalLabel;
    this.lblConfirmationMsg = lblConfirmationMsg;
    this.lblmyxmediaConfirmationMsg = lblmyxmediaConfirmationMsg;
    this.myxMediaRateInformationView = myxMediaRateInformationView;
    this.myxWorkoutGreatTitle = myxWorkoutGreatTitle;
    this.myxmediaEndWorkout = myxmediaEndWorkout;
    this.myxmediaLayout = myxmediaLayout;
    this.myxmediaRateInstructorTitle = myxmediaRateInstructorTitle;
    this.myxmediaRateWorkoutTitle = myxmediaRateWorkoutTitle;
    this.myxmediaRateWorkoutView = myxmediaRateWorkoutView;
    this.myxmediaSaveFavoritesButton = myxmediaSaveFavoritesButton;
    this.normalcontentLayout = normalcontentLayout;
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
    this.saveFavoritesButton = saveFavoritesButton;
    this.secondColumn = secondColumn;
    this.separator = separator;
    this.titleNewBadgesAwarded = titleNewBadgesAwarded;
    this.tvHrZone1 = tvHrZone1;
    this.tvHrZone2 = tvHrZone2;
    this.tvHrZone3 = tvHrZone3;
    this.tvZone1 = tvZone1;
    this.tvZone2 = tvZone2;
    this.tvZone3 = tvZone3;
    this.wearHrMonitorMsg = wearHrMonitorMsg;
    this.workoutAvgHr = workoutAvgHr;
    this.workoutAvgHrLabel = workoutAvgHrLabel;
    this.workoutCals = workoutCals;
    this.workoutCalsLabel = workoutCalsLabel;
    this.workoutGreatTitle = workoutGreatTitle;
    this.workoutMaxHr = workoutMaxHr;
    this.workoutMaxHrLabel = workoutMaxHrLabel;
    this.workoutStatsTitle = workoutStatsTitle;
    this.workoutTime = workoutTime;
    this.workoutTimeLabel = workoutTimeLabel;
    this.workoutTitle = workoutTitle;
  }

  /**
   * Abstract, so this class only holds mListener, and the setter's behaviour comes from a
   * subclass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract like setListener; the value lands in mIsMyxMedia and is read back by getIsMyxMedia.
   */
  public abstract void setIsMyxMedia(@Nullable Boolean isMyxMedia);

  @Nullable
  public Boolean getIsMyxMedia() {
    return mIsMyxMedia;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated view is not
   * added to it.
   */
  @NonNull
  public static EndWorkoutDialogOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component, passed through untyped as Object.
   */
  @NonNull
  @Deprecated
  public static EndWorkoutDialogOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EndWorkoutDialogOldBinding>inflateInternal(inflater, R.layout.end_workout_dialog_old, root, attachToRoot, component);
  }

  /**
   * Inflates detached by passing a null parent and false to the component overload.
   */
  @NonNull
  public static EndWorkoutDialogOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EndWorkoutDialogOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EndWorkoutDialogOldBinding>inflateInternal(inflater, R.layout.end_workout_dialog_old, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static EndWorkoutDialogOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view and this layout id, then casts the result to this class.
   */
  @Deprecated
  public static EndWorkoutDialogOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (EndWorkoutDialogOldBinding)bind(component, view, R.layout.end_workout_dialog_old);
  }
}
