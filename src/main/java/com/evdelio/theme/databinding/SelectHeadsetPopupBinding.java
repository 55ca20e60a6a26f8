/*
 * Exposes the views of the headset-selection popup layout as public final fields, plus one
 * bindable click listener whose setter a subclass implements. The inflate overloads create the
 * layout and binding together, either under an optional parent or detached. bind wraps a view
 * already inflated from the same layout. Overloads without a component use DataBindingUtil's
 * default component. getListener returns whatever was last passed to setListener, or null before
 * then.
 */
package com.evdelio.theme.databinding;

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

import com.evdelio.theme.R;

public abstract class SelectHeadsetPopupBinding extends ViewDataBinding {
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

  /**
   * The four guidelines and the list barrier are constraint helpers that position other views and
   * draw nothing themselves.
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
  public final RecyclerView hrList;

  @NonNull
  public final Barrier listBarrier;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout noBluetoothMessage;

  /**
   * Stored for the layout to read; getListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * View arguments come from the subclass in this fixed order; _localFieldCount counts observable
   * fields the binding tracks.
   */
  protected SelectHeadsetPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button connectBlueTooth, LinearLayout connectingContainer,
      ImageButton dialogCloseButton, TextView dialogTitle, Guideline guideBottom, Guideline guideEnd,
      Guideline guideStart, Guideline guideTop, RecyclerView hrList, Barrier listBarrier,
      LinearLayout mainContainer, LinearLayout noBluetoothMessage) {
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

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static SelectHeadsetPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with a null root the view is not attached whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectHeadsetPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectHeadsetPopupBinding>inflateInternal(inflater, R.layout.select_headset_popup, root, attachToRoot, component);
  }

  @NonNull
  public static SelectHeadsetPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectHeadsetPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<SelectHeadsetPopupBinding>inflateInternal(inflater, R.layout.select_headset_popup, null, false, component);
  }

  public static SelectHeadsetPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectHeadsetPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a select_headset_popup layout, since the result is cast
    // to this type.
    return (SelectHeadsetPopupBinding)bind(component, view, R.layout.select_headset_popup);
  }
}
