/*
 * Declares the four views of the video row, its one variable (the video) and the static factories
 * that create or attach the binding for R.layout.item_video_list through the data binding library.
 * setVideo is abstract, so a subclass decides how a new video reaches the views. getVideo returns
 * whatever that setter stored.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.model.output.VideoInfo;

/**
 * Binding for the item_video_list layout, a row of the player's video list: the phase label, the
 * progress bar with its remaining-time text, and one bindable video whose title the row shows.
 */
public abstract class ItemVideoListBinding extends ViewDataBinding {
  @NonNull
  public final TextView phase;

  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final ConstraintLayout videoProgressContainer;

  @NonNull
  public final TextView videoTimer;

  /**
   * getVideo reads this directly; because setVideo is abstract, when this field is written depends
   * on the subclass.
   */
  @Bindable
  protected VideoInfo.Video mVideo;

  protected ItemVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView phase, ProgressBar videoProgress, ConstraintLayout videoProgressContainer,
      TextView videoTimer) {
    // _localFieldCount is how many observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.phase = phase;
    this.videoProgress = videoProgress;
    this.videoProgressContainer = videoProgressContainer;
    this.videoTimer = videoTimer;
  }

  public abstract void setVideo(@Nullable VideoInfo.Video video);

  @Nullable
  public VideoInfo.Video getVideo() {
    return mVideo;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemVideoListBinding>inflateInternal(inflater, R.layout.item_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the inflate overload above, but with no parent and nothing attached.
    return ViewDataBinding.<ItemVideoListBinding>inflateInternal(inflater, R.layout.item_video_list, null, false, component);
  }

  public static ItemVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated item_video_list; if it already has a binding, that
    // binding is returned.
    return (ItemVideoListBinding)bind(component, view, R.layout.item_video_list);
  }
}
