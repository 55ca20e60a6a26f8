/*
 * Declares the abstract binding for the video_player_fragment layout. It holds final references to
 * the layout's views, three included child bindings, and @Bindable variables for the video,
 * heart-rate and calorie values, connection and buffering states, heart-rate bounds, music need,
 * notifications and their callback. The constructor stores each view passed in and registers the
 * child bindings with setContainedBinding. Each variable has a concrete getter here and an
 * abstract setter, so marking changes and rebinding belong to the concrete subclass. The static
 * inflate and bind overloads create or attach a binding for this layout, falling back to
 * DataBindingUtil's default component when none is given.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evdelio.app.R;
import com.evdelio.app.view.home.VideoNotificationAdapter;
import com.evdelio.core.domain.model.NotificationMessages;
import com.evdelio.model.output.VideoInfo;

/**
 * Being abstract, instances come from the inflate and bind factories below, which return the
 * object created by ViewDataBinding for this layout.
 */
public abstract class VideoPlayerFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton closePauseBar;

  @NonNull
  public final ImageButton closeVolumeBar;

  @NonNull
  public final FrameLayout flCoachVolume;

  @NonNull
  public final FrameLayout flFeedVolume;

  @NonNull
  public final FrameLayout flVolume;

  /**
   * Guidelines are invisible ConstraintLayout helpers that other views are positioned against.
   */
  @NonNull
  public final Guideline guidelineSwipeZone;

  @NonNull
  public final Guideline guidelineVolumeCoachText;

  @NonNull
  public final Guideline guidelineVolumeMusicText;

  @NonNull
  public final Guideline guidelineVolumeText;

  @NonNull
  public final ImageButton increaseCoachVolumeButton;

  @NonNull
  public final ImageButton increaseFeedVolumeButton;

  @NonNull
  public final ImageButton increaseVolumeButton;

  @NonNull
  public final ConstraintLayout layoutCoach;

  @NonNull
  public final ConstraintLayout layoutMusic;

  @NonNull
  public final LinearLayout notificationLayout;

  /**
   * This is the binding of an included layout rather than a view, and it is registered as a
   * contained binding in the constructor.
   */
  @NonNull
  public final NowPlayingBinding nowPlayingView;

  @NonNull
  public final ConstraintLayout pauseBarContainer;

  @NonNull
  public final SeekBar pauseSeekBar;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageButton reduceCoachVolumeButton;

  @NonNull
  public final ImageButton reduceFeedVolumeButton;

  @NonNull
  public final ImageButton reduceVolumeButton;

  @NonNull
  public final FrameLayout showComponentsButton;

  @NonNull
  public final FrameLayout swipeZone;

  @NonNull
  public final TextView timerSmall;

  @NonNull
  public final TextView tvCoach;

  @NonNull
  public final TextView tvMaster;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final VideoComponentsBinding videoComponents;

  /**
   * The included binding has its own variables, such as its notifications and callback; the
   * getters in this class return only this binding's fields of the same names.
   */
  @NonNull
  public final VideoNotificationComponentBinding videoNotificationComponent;

  @NonNull
  public final ConstraintLayout videoRoot;

  @NonNull
  public final ConstraintLayout volumeBarContainer;

  @NonNull
  public final SeekBar volumeCoachSeekBar;

  @NonNull
  public final SeekBar volumeFeedSeekBar;

  @NonNull
  public final SeekBar volumeSeekBar;

  /**
   * These fields are protected so the subclass's setters can write them, while the getters here
   * only read them.
   */
  @Bindable
  protected VideoInfo.Video mVideo;

  /**
   * An ObservableInt holder: the getter returns the holder object itself, so callers read the
   * current number with get().
   */
  @Bindable
  protected ObservableInt mHeartRateObservable;

  @Bindable
  protected ObservableInt mCaloriesValue;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected ObservableBoolean mIsConnected;

  /**
   * Boxed Boolean and Integer types, so each is null until its setter is called with a value, or
   * when given null.
   */
  @Bindable
  protected Boolean mIsBuffering;

  @Bindable
  protected Integer mMinHrValue;

  @Bindable
  protected Integer mMaxHrValue;

  @Bindable
  protected Boolean mNeedsMusic;

  @Bindable
  protected Boolean mHrConnectionSuccess;

  @Bindable
  protected NotificationMessages mNotifications;

  @Bindable
  protected VideoNotificationAdapter.NotificationCallback mNotificationCallback;

  /**
   * Each view argument is stored exactly as passed; _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of observable variables.
   */
  protected VideoPlayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closePauseBar, ImageButton closeVolumeBar, FrameLayout flCoachVolume,
      FrameLayout flFeedVolume, FrameLayout flVolume, Guideline guidelineSwipeZone,
      Guideline guidelineVolumeCoachText, Guideline guidelineVolumeMusicText,
      Guideline guidelineVolumeText, ImageButton increaseCoachVolumeButton,
      ImageButton increaseFeedVolumeButton, ImageButton increaseVolumeButton,
      ConstraintLayout layoutCoach, ConstraintLayout layoutMusic, LinearLayout notificationLayout,
      NowPlayingBinding nowPlayingView, ConstraintLayout pauseBarContainer, SeekBar pauseSeekBar,
      PlayerView playerView, ImageButton reduceCoachVolumeButton,
      ImageButton reduceFeedVolumeButton, ImageButton reduceVolumeButton,
      FrameLayout showComponentsButton, FrameLayout swipeZone, TextView timerSmall,
      TextView tvCoach, TextView tvMaster, TextView tvMusic, VideoComponentsBinding videoComponents,
      VideoNotificationComponentBinding videoNotificationComponent, ConstraintLayout videoRoot,
      ConstraintLayout volumeBarContainer, SeekBar volumeCoachSeekBar, SeekBar volumeFeedSeekBar,
      SeekBar volumeSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePauseBar = closePauseBar;
    this.closeVolumeBar = closeVolumeBar;
    this.flCoachVolume = flCoachVolume;
    this.flFeedVolume = flFeedVolume;
    this.flVolume = flVolume;
    this.guidelineSwipeZone = guidelineSwipeZone;
    this.guidelineVolumeCoachText = guidelineVolumeCoachText;
    this.guidelineVolumeMusicText = guidelineVolumeMusicText;
    this.guidelineVolumeText = guidelineVolumeText;
    this.increaseCoachVolumeButton = increaseCoachVolumeButton;
    this.increaseFeedVolumeButton = increaseFeedVolumeButton;
    this.increaseVolumeButton = increaseVolumeButton;
    this.layoutCoach = layoutCoach;
    this.layoutMusic = layoutMusic;
    this.notificationLayout = notificationLayout;
    this.nowPlayingView = nowPlayingView;
    // Registers the included binding with this one so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.nowPlayingView);
    this.pauseBarContainer = pauseBarContainer;
    this.pauseSeekBar = pauseSeekBar;
    this.playerView = playerView;
    this.reduceCoachVolumeButton = reduceCoachVolumeButton;
    this.reduceFeedVolumeButton = reduceFeedVolumeButton;
    this.reduceVolumeButton = reduceVolumeButton;
    this.showComponentsButton = showComponentsButton;
    this.swipeZone = swipeZone;
    this.timerSmall = timerSmall;
    this.tvCoach = tvCoach;
    this.tvMaster = tvMaster;
    this.tvMusic = tvMusic;
    this.videoComponents = videoComponents;
    setContainedBinding(this.videoComponents);
    this.videoNotificationComponent = videoNotificationComponent;
    setContainedBinding(this.videoNotificationComponent);
    this.videoRoot = videoRoot;
    this.volumeBarContainer = volumeBarContainer;
    this.volumeCoachSeekBar = volumeCoachSeekBar;
    this.volumeFeedSeekBar = volumeFeedSeekBar;
    this.volumeSeekBar = volumeSeekBar;
  }

  /**
   * The setter is abstract, so how an assignment marks the binding dirty is decided by the
   * subclass; the paired getter just returns the last stored value.
   */
  public abstract void setVideo(@Nullable VideoInfo.Video video);

  @Nullable
  public VideoInfo.Video getVideo() {
    return mVideo;
  }

  public abstract void setHeartRateObservable(@Nullable ObservableInt heartRateObservable);

  @Nullable
  public ObservableInt getHeartRateObservable() {
    return mHeartRateObservable;
  }

  public abstract void setCaloriesValue(@Nullable ObservableInt caloriesValue);

  @Nullable
  public ObservableInt getCaloriesValue() {
    return mCaloriesValue;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setIsConnected(@Nullable ObservableBoolean isConnected);

  @Nullable
  public ObservableBoolean getIsConnected() {
    return mIsConnected;
  }

  public abstract void setIsBuffering(@Nullable Boolean isBuffering);

  @Nullable
  public Boolean getIsBuffering() {
    return mIsBuffering;
  }

  public abstract void setMinHrValue(@Nullable Integer minHrValue);

  @Nullable
  public Integer getMinHrValue() {
    return mMinHrValue;
  }

  public abstract void setMaxHrValue(@Nullable Integer maxHrValue);

  @Nullable
  public Integer getMaxHrValue() {
    return mMaxHrValue;
  }

  public abstract void setNeedsMusic(@Nullable Boolean needsMusic);

  @Nullable
  public Boolean getNeedsMusic() {
    return mNeedsMusic;
  }

  public abstract void setHrConnectionSuccess(@Nullable Boolean hrConnectionSuccess);

  @Nullable
  public Boolean getHrConnectionSuccess() {
    return mHrConnectionSuccess;
  }

  public abstract void setNotifications(@Nullable NotificationMessages notifications);

  @Nullable
  public NotificationMessages getNotifications() {
    return mNotifications;
  }

  public abstract void setNotificationCallback(@Nullable VideoNotificationAdapter.NotificationCallback notificationCallback);

  @Nullable
  public VideoNotificationAdapter.NotificationCallback getNotificationCallback() {
    return mNotificationCallback;
  }

  /**
   * attachToRoot follows LayoutInflater: when true and root is non-null, the inflated view is
   * added to root; with a null root nothing is attached.
   */
  @NonNull
  public static VideoPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.video_player_fragment and returns its binding, passing the
    // given component through.
    return ViewDataBinding.<VideoPlayerFragmentBinding>inflateInternal(inflater, R.layout.video_player_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached, for the caller to add
    // to a parent later.
    return ViewDataBinding.<VideoPlayerFragmentBinding>inflateInternal(inflater, R.layout.video_player_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout, so no inflation happens here.
   */
  public static VideoPlayerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind for this layout id to this type.
    return (VideoPlayerFragmentBinding)bind(component, view, R.layout.video_player_fragment);
  }
}
