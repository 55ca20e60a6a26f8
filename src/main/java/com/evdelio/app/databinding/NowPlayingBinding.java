/*
 * Holds typed references to the sixteen views of the now_playing layout and twelve bindable
 * variables describing a track, its artwork, its skip state and an info message. It also supplies
 * the static ways to create such a binding. Every setter is abstract, so how a value reaches the
 * views is left to a concrete subclass. This class only keeps the views, exposes getters for the
 * variables, and routes inflate and bind to ViewDataBinding with R.layout.now_playing. The view
 * fields are fixed at construction, while the variables can change at any time through the
 * setters.
 */
package com.evdelio.app.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import com.evdelio.app.R;

public abstract class NowPlayingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView balloon;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clSkipSong;

  @NonNull
  public final Guideline guideBottom;

  /**
   * Typed as Barrier despite the guide prefix, so its position follows the views it references
   * rather than a fixed offset.
   */
  @NonNull
  public final Barrier guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RelativeLayout rlTrackImage;

  @NonNull
  public final ImageView skipSong;

  @NonNull
  public final CardView skipSongsCard;

  @NonNull
  public final TextView skipSongsInfoMessage;

  @NonNull
  public final TextView trackAlbum;

  @NonNull
  public final TextView trackArtist;

  @NonNull
  public final ImageView trackImage;

  @NonNull
  public final TextView trackTitle;

  /**
   * Click handler kept as a bindable variable, and null until set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The Boolean variables are boxed and nullable, so each has three states: true, false and unset.
   * Each starts as null.
   */
  @Bindable
  protected Boolean mMustShow;

  @Bindable
  protected Boolean mIsNowPlaying;

  @Bindable
  protected String mArtist;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mAlbum;

  @Bindable
  protected Bitmap mArtwork;

  @Bindable
  protected Boolean mCanSkip;

  @Bindable
  protected Boolean mWaitingForNextSong;

  @Bindable
  protected Boolean mShowSkipSong;

  @Bindable
  protected String mMessageInfo;

  @Bindable
  protected Boolean mShowMessage;

  /**
   * Each argument is stored in the field of the same name. Swapping two arguments of the same
   * type, such as the Guidelines or TextViews, would compile but cross the references.
   */
  protected NowPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView balloon, ConstraintLayout clMessage, ConstraintLayout clSkipSong,
      Guideline guideBottom, Barrier guideEnd, Guideline guideStart, Guideline guideTop,
      Guideline guideline, RelativeLayout rlTrackImage, ImageView skipSong,
      CardView skipSongsCard, TextView skipSongsInfoMessage, TextView trackAlbum,
      TextView trackArtist, ImageView trackImage, TextView trackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balloon = balloon;
    this.clMessage = clMessage;
    this.clSkipSong = clSkipSong;
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.guideline = guideline;
    this.rlTrackImage = rlTrackImage;
    this.skipSong = skipSong;
    this.skipSongsCard = skipSongsCard;
    this.skipSongsInfoMessage = skipSongsInfoMessage;
    this.trackAlbum = trackAlbum;
    this.trackArtist = trackArtist;
    this.trackImage = trackImage;
    this.trackTitle = trackTitle;
  }

  /**
   * Nothing in this class assigns the m-prefixed fields, so what the getters return depends on the
   * subclass's setters.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  public abstract void setMustShow(@Nullable Boolean mustShow);

  public abstract void setIsNowPlaying(@Nullable Boolean isNowPlaying);

  public abstract void setArtist(@Nullable String artist);

  public abstract void setTitle(@Nullable String title);

  public abstract void setAlbum(@Nullable String album);

  public abstract void setArtwork(@Nullable Bitmap artwork);

  public abstract void setCanSkip(@Nullable Boolean canSkip);

  public abstract void setWaitingForNextSong(@Nullable Boolean waitingForNextSong);

  public abstract void setShowSkipSong(@Nullable Boolean showSkipSong);

  public abstract void setMessageInfo(@Nullable String messageInfo);

  public abstract void setShowMessage(@Nullable Boolean showMessage);

  /**
   * Getters only read the fields and trigger no rebind, so a value can be returned before the
   * views show it.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @Nullable
  public Boolean getMustShow() {
    return mMustShow;
  }

  @Nullable
  public Boolean getIsNowPlaying() {
    return mIsNowPlaying;
  }

  @Nullable
  public String getArtist() {
    return mArtist;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getAlbum() {
    return mAlbum;
  }

  @Nullable
  public Bitmap getArtwork() {
    return mArtwork;
  }

  @Nullable
  public Boolean getCanSkip() {
    return mCanSkip;
  }

  @Nullable
  public Boolean getWaitingForNextSong() {
    return mWaitingForNextSong;
  }

  @Nullable
  public Boolean getShowSkipSong() {
    return mShowSkipSong;
  }

  @Nullable
  public String getMessageInfo() {
    return mMessageInfo;
  }

  @Nullable
  public Boolean getShowMessage() {
    return mShowMessage;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
   * layout params.
   */
  @NonNull
  public static NowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NowPlayingBinding>inflateInternal(inflater, R.layout.now_playing, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root stays detached and has no parent layout params.
   */
  @NonNull
  public static NowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NowPlayingBinding>inflateInternal(inflater, R.layout.now_playing, null, false, component);
  }

  /**
   * The view must have been inflated from now_playing for the cast to this type to hold.
   */
  public static NowPlayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    return (NowPlayingBinding)bind(component, view, R.layout.now_playing);
  }
}
