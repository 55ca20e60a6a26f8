/*
 * Exposes the views of the settings_tutorial_fragment layout as final fields and holds two
 * bindable variables, a click listener and a VideoInfo.Video. Their setters are abstract, so a
 * subclass decides how each value reaches the views. Callers get an instance from one of the
 * inflate overloads, which inflate the layout, or from bind, which wraps a view already inflated
 * from it. Each overload without a component argument fills in DataBindingUtil's default
 * component. The constructor also takes the binding of an included layout and registers it as a
 * contained binding, so changes in it reach this binding.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdelio.app.R;
import com.evdelio.model.output.VideoInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SettingsTutorialFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEditPhoto;

  @NonNull
  public final CircleImageView camera;

  @NonNull
  public final TextView connectionsTitle;

  @NonNull
  public final Guideline halfGuideline;

  @NonNull
  public final ImageView ivMaster;

  @NonNull
  public final TextView lblTutorials;

  @NonNull
  public final RecyclerView rvTutorials;

  /**
   * Read by getListener and written only through the abstract setListener, so the subclass decides
   * when the views are refreshed after it changes.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Holds the video whose data the subclass pushes into the included tutorial video binding; null
   * is allowed.
   */
  @Bindable
  protected VideoInfo.Video mVideo;

  @NonNull
  public final Guideline videoBottom;

  @NonNull
  public final Guideline videoTop;

  @Bindable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Bindable
  public VideoInfo.Video getVideo() {
    return mVideo;
  }

  public abstract void setVideo(@Nullable VideoInfo.Video video);

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass tracks. The view arguments are stored as given, with no null checks.
   */
  protected SettingsTutorialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEditPhoto, CircleImageView camera, TextView connectionsTitle, Guideline halfGuideline,
      ImageView ivMaster, TextView lblTutorials, RecyclerView rvTutorials,
      TutorialVideoComponentBinding tutorialVideoComponent, TextView txtProfileInitials,
      Guideline videoBottom, Guideline videoTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditPhoto = btnEditPhoto;
    this.camera = camera;
    this.connectionsTitle = connectionsTitle;
    this.halfGuideline = halfGuideline;
    this.ivMaster = ivMaster;
    this.lblTutorials = lblTutorials;
    this.rvTutorials = rvTutorials;
    this.tutorialVideoComponent = tutorialVideoComponent;
    // Registering the included binding lets its property changes mark this binding dirty. It must
    // come after the assignment above, because it reads the field.
    setContainedBinding(this.tutorialVideoComponent);
    this.txtProfileInitials = txtProfileInitials;
    this.videoBottom = videoBottom;
    this.videoTop = videoTop;
  }

  /**
   * Assigned in the constructor even though it is declared below it; Java allows a final field to
   * be set there whatever its textual position.
   */
  @Nullable
  public final TutorialVideoComponentBinding tutorialVideoComponent;

  @NonNull
  public final TextView txtProfileInitials;

  public static SettingsTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.settings_tutorial_fragment and returns its binding. With
    // attachToRoot false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.settings_tutorial_fragment, root, attachToRoot, component);
  }

  public static SettingsTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<SettingsTutorialFragmentBinding>inflateInternal(inflater, R.layout.settings_tutorial_fragment, null, false, component);
  }

  public static SettingsTutorialFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsTutorialFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated. The cast assumes the view came from
    // R.layout.settings_tutorial_fragment.
    return (SettingsTutorialFragmentBinding)bind(component, view, R.layout.settings_tutorial_fragment);
  }
}
