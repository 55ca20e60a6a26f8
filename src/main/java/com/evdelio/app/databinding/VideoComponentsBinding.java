/*
 * Defines the typed handle for the video components layout. It holds final references to the
 * playback controls, heart rate and calorie readouts, chart, battery bar and video list, plus
 * thirteen bindable variables and static factories that inflate or attach to the layout. Callers
 * get an instance from inflate or bind, reach views through the public fields, and feed state
 * through the abstract setters; the subclass decides how each value reaches the views. Each getter
 * returns the last stored value and is null until its setter runs.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.evdelio.app.R;
import com.evdelio.model.output.VideoInfo;
import com.evdelio.ui.custom.HeadSetButton;
import com.evdelio.ui.custom.ToggleImageButton;

public abstract class VideoComponentsBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once in the constructor, in the same order as
   * the constructor parameters.
   */
  @NonNull
  public final ProgressBar batteryLevel;

  @NonNull
  public final HeadSetButton btnHeadset;

  @NonNull
  public final TextView calories;

  @NonNull
  public final TextView caloriesBurnedLabel;

  @NonNull
  public final TextView caloriesBurnedValue;

  @NonNull
  public final ImageButton closeComponentsButton;

  @NonNull
  public final ImageButton closeVideo;

  @NonNull
  public final CardView componentsContainer;

  @NonNull
  public final ConstraintLayout connectBLHR;

  @NonNull
  public final TextView feedFmStation;

  @NonNull
  public final TextView hr;

  @NonNull
  public final ImageView hrAnimation;

  @NonNull
  public final ConstraintLayout hrGraphContainer;

  @NonNull
  public final LinearLayout legends;

  /**
   * mChart is a view like the fields around it, even though it shares the m prefix with the
   * protected bindable variables.
   */
  @NonNull
  public final LineChart mChart;

  @NonNull
  public final TextView maxHr;

  @NonNull
  public final TextView minHr;

  @NonNull
  public final TextView pairTitle;

  @NonNull
  public final ToggleImageButton pause;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View pbBack;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tvBpmTitle;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMinHr;

  @NonNull
  public final TextView tvZoneContent;

  @NonNull
  public final TextView tvZoneTitle;

  @NonNull
  public final TextView txtHrTitle;

  @NonNull
  public final RecyclerView videosList;

  @NonNull
  public final ToggleImageButton volume;

  /**
   * ObservableInt can notify registered callbacks when its held value changes, so one holder
   * passed in once can keep reporting updates. The setter is needed only to swap the holder
   * itself.
   */
  @Bindable
  protected ObservableInt mHeartRateObservable;

  @Bindable
  protected ObservableInt mCaloriesValue;

  /**
   * Boxed and nullable: callers may pass null, and how null is displayed is left to the subclass.
   */
  @Bindable
  protected Integer mBatteryValue;

  @Bindable
  protected VideoInfo.Video mVideo;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The ObservableBoolean counterpart of the int holders: replacing the holder and changing the
   * value it holds are separate actions.
   */
  @Bindable
  protected ObservableBoolean mIsConnected;

  @Bindable
  protected Boolean mIsBuffering;

  @Bindable
  protected Integer mMinHrValue;

  @Bindable
  protected Integer mMaxHrValue;

  @Bindable
  protected Boolean mNeedsMusic;

  @Bindable
  protected Boolean mHrConnected;

  @Bindable
  protected Boolean mHrConnecting;

  @Bindable
  protected Boolean mHrConnectionSuccess;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track. The
   * views arrive here already located and cast.
   */
  protected VideoComponentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar batteryLevel, HeadSetButton btnHeadset, TextView calories,
      TextView caloriesBurnedLabel, TextView caloriesBurnedValue, ImageButton closeComponentsButton,
      ImageButton closeVideo, CardView componentsContainer, ConstraintLayout connectBLHR,
      TextView feedFmStation, TextView hr, ImageView hrAnimation, ConstraintLayout hrGraphContainer,
      LinearLayout legends, LineChart mChart, TextView maxHr, TextView minHr, TextView pairTitle,
      ToggleImageButton pause, View pbBack, TextView stationName, TextView timer,
      TextView tvBpmTitle, TextView tvCalories, TextView tvMax, TextView tvMinHr,
      TextView tvZoneContent, TextView tvZoneTitle, TextView txtHrTitle, RecyclerView videosList,
      ToggleImageButton volume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryLevel = batteryLevel;
    this.btnHeadset = btnHeadset;
    this.calories = calories;
    this.caloriesBurnedLabel = caloriesBurnedLabel;
    this.caloriesBurnedValue = caloriesBurnedValue;
    this.closeComponentsButton = closeComponentsButton;
    this.closeVideo = closeVideo;
    this.componentsContainer = componentsContainer;
    this.connectBLHR = connectBLHR;
    this.feedFmStation = feedFmStation;
    this.hr = hr;
    this.hrAnimation = hrAnimation;
    this.hrGraphContainer = hrGraphContainer;
    this.legends = legends;
    this.mChart = mChart;
    this.maxHr = maxHr;
    this.minHr = minHr;
    this.pairTitle = pairTitle;
    this.pause = pause;
    this.pbBack = pbBack;
    this.stationName = stationName;
    this.timer = timer;
    this.tvBpmTitle = tvBpmTitle;
    this.tvCalories = tvCalories;
    this.tvMax = tvMax;
    this.tvMinHr = tvMinHr;
    this.tvZoneContent = tvZoneContent;
    this.tvZoneTitle = tvZoneTitle;
    this.txtHrTitle = txtHrTitle;
    this.videosList = videosList;
    this.volume = volume;
  }

  /**
   * These setters are abstract, so their effect on the views, and whether it is immediate, depends
   * on the subclass.
   */
  public abstract void setHeartRateObservable(@Nullable ObservableInt heartRateObservable);

  public abstract void setCaloriesValue(@Nullable ObservableInt caloriesValue);

  public abstract void setBatteryValue(@Nullable Integer batteryValue);

  public abstract void setVideo(@Nullable VideoInfo.Video video);

  public abstract void setListener(@Nullable View.OnClickListener listener);

  public abstract void setIsConnected(@Nullable ObservableBoolean isConnected);

  public abstract void setIsBuffering(@Nullable Boolean isBuffering);

  public abstract void setMinHrValue(@Nullable Integer minHrValue);

  public abstract void setMaxHrValue(@Nullable Integer maxHrValue);

  public abstract void setNeedsMusic(@Nullable Boolean needsMusic);

  public abstract void setHrConnected(@Nullable Boolean hrConnected);

  public abstract void setHrConnecting(@Nullable Boolean hrConnecting);

  public abstract void setHrConnectionSuccess(@Nullable Boolean hrConnectionSuccess);

  /**
   * Returns the holder itself, so a caller can change its value without calling the setter.
   */
  @Nullable
  public ObservableInt getHeartRateObservable() {
    return mHeartRateObservable;
  }

  @Nullable
  public ObservableInt getCaloriesValue() {
    return mCaloriesValue;
  }

  @Nullable
  public Integer getBatteryValue() {
    return mBatteryValue;
  }

  @Nullable
  public VideoInfo.Video getVideo() {
    return mVideo;
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @Nullable
  public ObservableBoolean getIsConnected() {
    return mIsConnected;
  }

  @Nullable
  public Boolean getIsBuffering() {
    return mIsBuffering;
  }

  @Nullable
  public Integer getMinHrValue() {
    return mMinHrValue;
  }

  @Nullable
  public Integer getMaxHrValue() {
    return mMaxHrValue;
  }

  @Nullable
  public Boolean getNeedsMusic() {
    return mNeedsMusic;
  }

  @Nullable
  public Boolean getHrConnected() {
    return mHrConnected;
  }

  @Nullable
  public Boolean getHrConnecting() {
    return mHrConnecting;
  }

  @Nullable
  public Boolean getHrConnectionSuccess() {
    return mHrConnectionSuccess;
  }

  @NonNull
  public static VideoComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.video_components and returns its binding. When attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<VideoComponentsBinding>inflateInternal(inflater, R.layout.video_components, root, attachToRoot, component);
  }

  @NonNull
  public static VideoComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller must add the returned root view to a parent.
    return ViewDataBinding.<VideoComponentsBinding>inflateInternal(inflater, R.layout.video_components, null, false, component);
  }

  @NonNull
  public static VideoComponentsBinding bind(@NonNull View view) {
    // Same delegation to the default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoComponentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a video_components layout for this cast to hold.
    return (VideoComponentsBinding)bind(component, view, R.layout.video_components);
  }
}
