/*
 * Declares the media tag item's view fields, its one bindable listener and the static entry points
 * that create the binding. ItemMyxMediaTagBindingImpl fills the fields and applies the listener.
 * Callers either inflate the layout through one of the inflate overloads or wrap an already
 * inflated root with bind. Every path ends in the data binding library with
 * R.layout.item_myx_media_tag, and the library uses that id to build the implementation.
 * setListener only stores the listener and schedules a rebind; the views receive it on the next
 * binding pass.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

/**
 * Binding for the item_myx_media_tag layout, one tag of the media carousel. The adapter writes the
 * texts, overlays and live views itself; the bindable listener goes to the card and the watch
 * button.
 */
public abstract class ItemMyxMediaTagBinding extends ViewDataBinding {
  @NonNull
  public final View blackOverlay;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final CardView myxMediaVideo;

  @NonNull
  public final View overlay;

  @NonNull
  public final Button startVideo;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final TextView viewLive;

  /**
   * The implementation's setListener writes this before it schedules a rebind. So getListener
   * returns the new value at once, even though the card and button pick it up only on the next
   * executeBindings.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ItemMyxMediaTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blackOverlay, TextView description, ProgressBar loader, CardView myxMediaVideo,
      View overlay, Button startVideo, TextView title, ImageView videoThumbnail,
      TextView viewLive) {
    // _localFieldCount is the number of observable fields the binding watches; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.blackOverlay = blackOverlay;
    this.description = description;
    this.loader = loader;
    this.myxMediaVideo = myxMediaVideo;
    this.overlay = overlay;
    this.startVideo = startVideo;
    this.title = title;
    this.videoThumbnail = videoThumbnail;
    this.viewLive = viewLive;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemMyxMediaTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app has set a default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyxMediaTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyxMediaTagBinding>inflateInternal(inflater, R.layout.item_myx_media_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyxMediaTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyxMediaTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back unattached and the caller
    // must add it to a parent itself.
    return ViewDataBinding.<ItemMyxMediaTagBinding>inflateInternal(inflater, R.layout.item_myx_media_tag, null, false, component);
  }

  public static ItemMyxMediaTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyxMediaTagBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated item_myx_media_tag; if it already has a binding, that
    // binding is returned.
    return (ItemMyxMediaTagBinding)bind(component, view, R.layout.item_myx_media_tag);
  }
}
