/*
 * Declares the binding for the item_tutorial_videos_new layout. It provides public references to
 * the item's views, three bindable values with getters, and abstract setters that a subclass
 * implements to refresh the views. The static inflate overloads inflate that layout through
 * inflateInternal, and bind wraps a view that is already inflated. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.model.output.TutorialInfo;

public abstract class ItemTutorialVideosNewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView description;

  /**
   * hrLine is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View hrLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView suggestedVideo;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView videoThumbnail;

  /**
   * These fields are protected so the subclass setters can store them. The getters only return
   * what the last setter stored, whether or not a rebind has run since.
   */
  @Bindable
  protected boolean mIsAssessment;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected TutorialInfo mTutorialInfo;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected ItemTutorialVideosNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView categoryName, TextView description, View hrLine, ImageView imageView,
      CardView suggestedVideo, TextView title, ImageView videoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.categoryName = categoryName;
    this.description = description;
    this.hrLine = hrLine;
    this.imageView = imageView;
    this.suggestedVideo = suggestedVideo;
    this.title = title;
    this.videoThumbnail = videoThumbnail;
  }

  public abstract void setIsAssessment(boolean isAssessment);

  public boolean getIsAssessment() {
    return mIsAssessment;
  }

  public abstract void setListener(
      @Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setTutorialInfo(@Nullable com.evdelio.model.output.TutorialInfo tutorialInfo);

  @Nullable
  public TutorialInfo getTutorialInfo() {
    return mTutorialInfo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned binding's root view itself.
   */
  @NonNull
  public static ItemTutorialVideosNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialVideosNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialVideosNewBinding>inflateInternal(inflater, R.layout.item_tutorial_videos_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ItemTutorialVideosNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialVideosNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialVideosNewBinding>inflateInternal(inflater, R.layout.item_tutorial_videos_new, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from item_tutorial_videos_new.
   */
  public static ItemTutorialVideosNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialVideosNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTutorialVideosNewBinding)bind(component, view, R.layout.item_tutorial_videos_new);
  }
}
