/*
 * Gives typed handles to the views of the headset-selection dialog layout, and static factories
 * that create a binding for it or attach one to an existing view. Both inflate paths and both bind
 * paths end in ViewDataBinding with R.layout.select_headset_dialog. The shorter overloads fill in
 * DataBindingUtil's default component. A concrete subclass receives the views, already found,
 * through the protected constructor and supplies setListener. getListener only reads the stored
 * field.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdelio.app.R;

/**
 * Typed access to the views of R.layout.select_headset_dialog: the headset list with its title,
 * close, cancel and connect buttons, and the containers shown while connecting or when no device
 * is found. The listener variable is stored only; nothing in the layout binds it.
 */
public abstract class SelectHeadsetDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button connectBlueTooth;

  @NonNull
  public final LinearLayout connectingContainer;

  @NonNull
  public final ImageButton dialogCloseButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final RecyclerView hrList;

  @NonNull
  public final Barrier listBarrier;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout noBluetoothMessage;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and tells it how many observable fields the
   * subclass tracks. Each view argument is stored once in a final field, so the handles cannot be
   * swapped after construction.
   */
  protected SelectHeadsetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button connectBlueTooth, LinearLayout connectingContainer,
      ImageButton dialogCloseButton, TextView dialogTitle, Guideline guideBottom,
      Guideline guideEnd, Guideline guideStart, Guideline guideTop, RecyclerView hrList,
      Barrier listBarrier, LinearLayout mainContainer, LinearLayout noBluetoothMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.connectBlueTooth = connectBlueTooth;
    this.connectingContainer = connectingContainer;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogTitle = dialogTitle;
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.hrList = hrList;
    this.listBarrier = listBarrier;
    this.mainContainer = mainContainer;
    this.noBluetoothMessage = noBluetoothMessage;
  }

  /**
   * Abstract so the concrete subclass decides which dirty bit a new listener sets and whether a
   * rebind is scheduled.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns whatever was last stored in mListener, which is null until a setter writes it.
    return mListener;
  }

  @NonNull
  public static SelectHeadsetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectHeadsetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<SelectHeadsetDialogBinding>inflateInternal(inflater, R.layout.select_headset_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectHeadsetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectHeadsetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectHeadsetDialogBinding>inflateInternal(inflater, R.layout.select_headset_dialog, null, false, component);
  }

  public static SelectHeadsetDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectHeadsetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type. The
    // lookup goes by the layout id, so view must be the root of select_headset_dialog.
    return (SelectHeadsetDialogBinding)bind(component, view, R.layout.select_headset_dialog);
  }
}
