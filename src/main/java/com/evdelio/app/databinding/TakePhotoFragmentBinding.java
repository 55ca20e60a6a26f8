/*
 * Declares the views and bindable variables of the take-photo layout, which a subclass fills in.
 * The constructor stores ten view references handed in by the subclass. The setters for listener
 * and showButtons are abstract, while the getters here return the protected fields. The static
 * inflate and bind methods go through the data binding library with the take_photo_fragment layout
 * id, and the shorter overloads supply the default binding component.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public abstract class TakePhotoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cameraContent;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final Button retake;

  @NonNull
  public final Button takePhoto;

  @NonNull
  public final Button usePhoto;

  @NonNull
  public final TextureView viewFinder;

  /**
   * Null until a listener is set. The subclass builds the views' click handling from it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Boxed, so it may be null, and TakePhotoFragmentBindingImpl treats null as false.
   */
  @Bindable
  protected Boolean mShowButtons;

  protected TakePhotoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cameraContent, CardView card, ImageButton close, ConstraintLayout content,
      ImageView header, ImageView ivPreview, Button retake, Button takePhoto, Button usePhoto,
      TextureView viewFinder) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // TakePhotoFragmentBindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContent = cameraContent;
    this.card = card;
    this.close = close;
    this.content = content;
    this.header = header;
    this.ivPreview = ivPreview;
    this.retake = retake;
    this.takePhoto = takePhoto;
    this.usePhoto = usePhoto;
    this.viewFinder = viewFinder;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setShowButtons(@Nullable Boolean ShowButtons);

  @Nullable
  public Boolean getShowButtons() {
    return mShowButtons;
  }

  @NonNull
  public static TakePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload, even though that
    // overload is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates take_photo_fragment and returns its binding typed as this class.
    return ViewDataBinding.<TakePhotoFragmentBinding>inflateInternal(inflater, R.layout.take_photo_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TakePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<TakePhotoFragmentBinding>inflateInternal(inflater, R.layout.take_photo_fragment, null, false, component);
  }

  public static TakePhotoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TakePhotoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // take_photo_fragment.
    return (TakePhotoFragmentBinding)bind(component, view, R.layout.take_photo_fragment);
  }
}
