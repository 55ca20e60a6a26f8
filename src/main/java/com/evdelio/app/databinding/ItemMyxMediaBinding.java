/*
 * Declares the typed view holder for the item_myx_media row: nine views and two bindable values, a
 * click listener and a VideoInfo.Video. Its setters are abstract and left to a subclass. The
 * getters return the last stored value, or null before any set. Static inflate and bind factories
 * pass R.layout.item_myx_media to ViewDataBinding. The shorter overloads add DataBindingUtil's
 * default component, and the two-argument inflate builds the view without a parent.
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

public abstract class ItemMyxMediaBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier only positions the views it references and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout levelDate;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView myxMediaVideo;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView videoThumbnail;

  /**
   * Listener last given to setListener, or null before any set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Video last given to setVideo, or null before any set.
   */
  @Bindable
  protected VideoInfo.Video mVideo;

  /**
   * Stores the nine views in the order given. No binding is applied here.
   */
  protected ItemMyxMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView categoryName, TextView description, ImageView imageView,
      ConstraintLayout levelDate, LinearLayout linearLayout, CardView myxMediaVideo, TextView title,
      ImageView videoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.categoryName = categoryName;
    this.description = description;
    this.imageView = imageView;
    this.levelDate = levelDate;
    this.linearLayout = linearLayout;
    this.myxMediaVideo = myxMediaVideo;
    this.title = title;
    this.videoThumbnail = videoThumbnail;
  }

  /**
   * Abstract: storing the listener and requesting a rebind is up to the subclass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract, like setListener. getVideo reflects whatever the subclass stores in mVideo.
   */
  public abstract void setVideo(@Nullable VideoInfo.Video video);

  @Nullable
  public VideoInfo.Video getVideo() {
    return mVideo;
  }

  @NonNull
  public static ItemMyxMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyxMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: attachToRoot true requires a
    // non-null root.
    return ViewDataBinding.<ItemMyxMediaBinding>inflateInternal(inflater, R.layout.item_myx_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyxMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyxMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so no parent layout params apply.
    return ViewDataBinding.<ItemMyxMediaBinding>inflateInternal(inflater, R.layout.item_myx_media, null, false, component);
  }

  public static ItemMyxMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyxMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_myx_media.
    return (ItemMyxMediaBinding)bind(component, view, R.layout.item_myx_media);
  }
}
