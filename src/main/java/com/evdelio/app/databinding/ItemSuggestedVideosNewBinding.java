/*
 * Declares the binding for a suggested video card. It exposes eleven views and three bindable
 * inputs: a VideoInfo.Video, a click listener and an assessment flag. A subclass implements each
 * abstract setter to store its value and refresh the views it drives. The getters return the
 * stored fields as they are. Static inflate and bind overloads create or attach the binding for
 * R.layout.item_suggested_videos_new.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.model.output.VideoInfo;

public abstract class ItemSuggestedVideosNewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView difficulty;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout levelDate;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView suggestedVideo;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView videoThumbnail;

  /**
   * This holds the video shown on the card. It stays null until setVideoOnDemand is called.
   */
  @Bindable
  protected VideoInfo.Video mVideoOnDemand;

  /**
   * This holds the click listener. A subclass decides which of the card's views receive it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * As a primitive boolean this field starts as false, so the card counts as not an assessment
   * until setIsAssessment(true) is called.
   */
  @Bindable
  protected boolean mIsAssessment;

  /**
   * The order of the arguments must match the field order, because each view is stored directly in
   * the field of the same name.
   */
  protected ItemSuggestedVideosNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView categoryName, TextView date,
      TextView description, TextView difficulty, ImageView imageView, ConstraintLayout levelDate,
      LinearLayout linearLayout, CardView suggestedVideo, TextView title,
      ImageView videoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.categoryName = categoryName;
    this.date = date;
    this.description = description;
    this.difficulty = difficulty;
    this.imageView = imageView;
    this.levelDate = levelDate;
    this.linearLayout = linearLayout;
    this.suggestedVideo = suggestedVideo;
    this.title = title;
    this.videoThumbnail = videoThumbnail;
  }

  /**
   * Each of the three abstract setters must store its value in the matching protected field and
   * request a rebind for the change to appear.
   */
  public abstract void setVideoOnDemand(@Nullable VideoInfo.Video videoOnDemand);

  @Nullable
  public VideoInfo.Video getVideoOnDemand() {
    return mVideoOnDemand;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setIsAssessment(boolean isAssessment);

  /**
   * The getter is named getIsAssessment rather than isIsAssessment, matching the name of the
   * bindable property.
   */
  public boolean getIsAssessment() {
    return mIsAssessment;
  }

  @NonNull
  public static ItemSuggestedVideosNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component and keeps the caller's parent and attachment
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestedVideosNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestedVideosNewBinding>inflateInternal(inflater, R.layout.item_suggested_videos_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestedVideosNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestedVideosNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so its root gets no layout params from
    // a parent.
    return ViewDataBinding.<ItemSuggestedVideosNewBinding>inflateInternal(inflater, R.layout.item_suggested_videos_new, null, false, component);
  }

  public static ItemSuggestedVideosNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestedVideosNewBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps an existing view. The cast assumes it was inflated from
    // item_suggested_videos_new.
    return (ItemSuggestedVideosNewBinding)bind(component, view, R.layout.item_suggested_videos_new);
  }
}
