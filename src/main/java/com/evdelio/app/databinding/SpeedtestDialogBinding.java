/*
 * Exposes the four views of the speedtest_dialog layout as final fields and holds one bindable
 * Boolean, conectionUnavailable, whose setter is left to a subclass. Instances come from the
 * inflate overloads, which inflate R.layout.speedtest_dialog, or from bind for a view already
 * inflated from that layout. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public abstract class SpeedtestDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton close;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView speedtestWebview;

  @NonNull
  public final View viewBlockLink;

  /**
   * A nullable Boolean, so null is a separate state here; how it is unboxed is up to the subclass.
   */
  @Bindable
  protected Boolean mConectionUnavailable;

  @Bindable
  public Boolean getConectionUnavailable() {
    return mConectionUnavailable;
  }

  public abstract void setConectionUnavailable(@Nullable Boolean conectionUnavailable);

  /**
   * Stores each view as given. _localFieldCount goes to ViewDataBinding and sets how many
   * observable fields the subclass tracks.
   */
  protected SpeedtestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton close, ProgressBar progressBar, WebView speedtestWebview, View viewBlockLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.progressBar = progressBar;
    this.speedtestWebview = speedtestWebview;
    this.viewBlockLink = viewBlockLink;
  }

  public static SpeedtestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedtestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.speedtest_dialog, root, attachToRoot, component);
  }

  public static SpeedtestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedtestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached.
    return ViewDataBinding.<SpeedtestDialogBinding>inflateInternal(inflater, R.layout.speedtest_dialog, null, false, component);
  }

  public static SpeedtestDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedtestDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.speedtest_dialog.
    return (SpeedtestDialogBinding)bind(component, view, R.layout.speedtest_dialog);
  }
}
