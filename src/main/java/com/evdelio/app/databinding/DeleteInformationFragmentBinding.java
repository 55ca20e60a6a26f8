/*
 * Holds direct references to the fourteen views of the delete information layout and provides the
 * inflate and bind entry points for it. It declares no bindable variables, so this class sets no
 * view state itself. Each factory without a component argument forwards to a deprecated overload
 * with DataBindingUtil's default component, and that overload calls inflateInternal or bind with
 * R.layout.delete_information_fragment.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

import io.alterac.blurkit.BlurLayout;

public abstract class DeleteInformationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final Button buttonFinish;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageButton dialogCloseButton;

  @NonNull
  public final TextView dialogTitle;

  /**
   * One of four guidelines that are exposed here but never moved by this class.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Exposed as a field only; nothing here shows or hides it.
   */
  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final LinearLayout rlHeader;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView tvError;

  /**
   * Stores each view in its field; the parameters follow field order, so a subclass must pass the
   * views in exactly this order.
   */
  protected DeleteInformationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurLayout blurLayout, Button buttonFinish, Button buttonOk,
      ImageButton dialogCloseButton, TextView dialogTitle, Guideline guideBottom,
      Guideline guideEnd, Guideline guideStart, Guideline guideTop, ImageView ivIcon,
      ProgressBar pbLoader, LinearLayout rlHeader, TextView textMessage, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurLayout = blurLayout;
    this.buttonFinish = buttonFinish;
    this.buttonOk = buttonOk;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogTitle = dialogTitle;
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.ivIcon = ivIcon;
    this.pbLoader = pbLoader;
    this.rlHeader = rlHeader;
    this.textMessage = textMessage;
    this.tvError = tvError;
  }

  @NonNull
  public static DeleteInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DeleteInformationFragmentBinding>inflateInternal(inflater, R.layout.delete_information_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root view has no parent.
    return ViewDataBinding.<DeleteInformationFragmentBinding>inflateInternal(inflater, R.layout.delete_information_fragment, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static DeleteInformationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteInformationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from delete_information_fragment.
    return (DeleteInformationFragmentBinding)bind(component, view, R.layout.delete_information_fragment);
  }
}
