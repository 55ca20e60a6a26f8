/*
 * Declares the typed holder for the pair_bluetooth_fragment layout. It keeps one final field per
 * view that has an id, plus the included heart-rate dialog's own binding, and six bindable
 * variables whose setters a concrete subclass must implement. The static inflate and bind methods
 * hand the layout resource to ViewDataBinding, which builds that subclass and fills the
 * constructor arguments. Callers then push state through the setters, and the subclass writes it
 * into the views. The getters return only the last value that was set, not what the views
 * currently show.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evdelio.app.R;
import com.evdelio.ui.custom.HeadSetButton;

@SuppressWarnings("unchecked")
public abstract class PairBluetoothFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ProgressBar batteryLevel;

  @NonNull
  public final HeadSetButton btnHeadset;

  @NonNull
  public final LinearLayout connectBLHR;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView hrAnimation;

  @NonNull
  public final ConstraintLayout hrContainer;

  @NonNull
  public final ProgressBar hrProgress;

  @NonNull
  public final TextView hrText;

  @NonNull
  public final CardView myxScoreDialog;

  /**
   * Separate binding object for the included dialog layout. The constructor links it to this
   * binding, so it is refreshed and given a lifecycle owner together with this one.
   */
  @NonNull
  public final MyxPairHeartRateDialogBinding myxScoreDialogLayout;

  @NonNull
  public final ImageView myxScoreHelpButton;

  @NonNull
  public final TextView myxScoreLabel;

  @NonNull
  public final TextView myxScoreValue;

  @NonNull
  public final View pbBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout sidebarLayout;

  @NonNull
  public final Button startWorkout;

  @NonNull
  public final TextView tapToPair;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout topErrorView;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvCurrentHR;

  @NonNull
  public final TextView tvWarningHr;

  @NonNull
  public final TextView txtError;

  /**
   * Plain Boolean, not observable: the views change only when the setter is called again, and a
   * null value is unboxed to false when bound.
   */
  @Bindable
  protected Boolean mHrConnectionSuccess;

  @Bindable
  protected Integer mBatteryValue;

  @Bindable
  protected OnClickListener mListener;

  /**
   * Observable holders are subscribed to by the subclass, so calling set on the held object
   * updates the views without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mIsConnected;

  @Bindable
  protected ObservableInt mHeartRateObservable;

  @Bindable
  protected Boolean mHrConnecting;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. The views arrive already
   * cast from the subclass's mapped view array, so this constructor only stores them.
   */
  protected PairBluetoothFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ProgressBar batteryLevel, HeadSetButton btnHeadset,
      LinearLayout connectBLHR, View divider, LottieAnimationView hrAnimation,
      ConstraintLayout hrContainer, ProgressBar hrProgress, TextView hrText, CardView myxScoreDialog,
      MyxPairHeartRateDialogBinding myxScoreDialogLayout, ImageView myxScoreHelpButton,
      TextView myxScoreLabel, TextView myxScoreValue, View pbBack, ProgressBar progressBar,
      ConstraintLayout sidebarLayout, Button startWorkout, TextView tapToPair, TextView textView2,
      TextView textView3, ConstraintLayout topErrorView, TextView tvBpm, TextView tvCurrentHR,
      TextView tvWarningHr, TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.batteryLevel = batteryLevel;
    this.btnHeadset = btnHeadset;
    this.connectBLHR = connectBLHR;
    this.divider = divider;
    this.hrAnimation = hrAnimation;
    this.hrContainer = hrContainer;
    this.hrProgress = hrProgress;
    this.hrText = hrText;
    this.myxScoreDialog = myxScoreDialog;
    this.myxScoreDialogLayout = myxScoreDialogLayout;
    // Marks the dialog binding as owned by this one, so its rebind requests go through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.myxScoreDialogLayout);
    this.myxScoreHelpButton = myxScoreHelpButton;
    this.myxScoreLabel = myxScoreLabel;
    this.myxScoreValue = myxScoreValue;
    this.pbBack = pbBack;
    this.progressBar = progressBar;
    this.sidebarLayout = sidebarLayout;
    this.startWorkout = startWorkout;
    this.tapToPair = tapToPair;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.topErrorView = topErrorView;
    this.tvBpm = tvBpm;
    this.tvCurrentHR = tvCurrentHR;
    this.tvWarningHr = tvWarningHr;
    this.txtError = txtError;
  }

  /**
   * Each abstract setter is implemented by the subclass, which stores the value in the matching
   * protected field and decides whether the views are refreshed.
   */
  public abstract void setHrConnectionSuccess(@Nullable Boolean hrConnectionSuccess);

  @Nullable
  public Boolean getHrConnectionSuccess() {
    return mHrConnectionSuccess;
  }

  public abstract void setBatteryValue(@Nullable Integer batteryValue);

  @Nullable
  public Integer getBatteryValue() {
    return mBatteryValue;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  public abstract void setIsConnected(@Nullable ObservableBoolean isConnected);

  @Nullable
  public ObservableBoolean getIsConnected() {
    return mIsConnected;
  }

  public abstract void setHeartRateObservable(@Nullable ObservableInt heartRateObservable);

  @Nullable
  public ObservableInt getHeartRateObservable() {
    return mHeartRateObservable;
  }

  public abstract void setHrConnecting(@Nullable Boolean hrConnecting);

  @Nullable
  public Boolean getHrConnecting() {
    return mHrConnecting;
  }

  /**
   * Inflates the layout under an optional parent with the default binding component. attachToRoot
   * has the usual LayoutInflater meaning.
   */
  @NonNull
  public static PairBluetoothFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component that the bound expressions use for adapter lookups.
   */
  @NonNull
  @Deprecated
  public static PairBluetoothFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PairBluetoothFragmentBinding>inflateInternal(inflater, R.layout.pair_bluetooth_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the caller must attach
   * the returned root view itself.
   */
  @NonNull
  public static PairBluetoothFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PairBluetoothFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PairBluetoothFragmentBinding>inflateInternal(inflater, R.layout.pair_bluetooth_fragment, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated. The view must come from pair_bluetooth_fragment,
   * since the lookup is keyed by that layout id.
   */
  public static PairBluetoothFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PairBluetoothFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PairBluetoothFragmentBinding)bind(component, view, R.layout.pair_bluetooth_fragment);
  }
}
