/*
 * Exposes the views of the splash_activity layout as final fields. They cover a login card with
 * email and password inputs, a progress bar, build and serial number texts and a Wi-Fi container.
 * It also holds two bindable variables, a showLoading Boolean and a click listener, whose setters
 * are abstract, so a subclass decides how each value reaches the views. Instances come from the
 * inflate overloads, which inflate R.layout.splash_activity, or from bind for a view already
 * inflated from that layout. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.ui.custom.ToggleImageButton;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView buildNumber;

  @NonNull
  public final CardView cardLogin;

  @NonNull
  public final RelativeLayout containerBottomRight;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout contentWifi;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final ToggleImageButton togglePassword2;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSelectWifi;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvSubTextLogin;

  /**
   * Nullable, so null is stored as it is here; any unboxing is left to the subclass's binding
   * code.
   */
  @Bindable
  protected Boolean mShowLoading;

  /**
   * Settable only through setListener. The getter returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  public abstract void setShowLoading(@Nullable Boolean showLoading);

  @Bindable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * All eighteen view references are stored unchanged, so a subclass must pass them in exactly
   * this parameter order. _localFieldCount goes to ViewDataBinding.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, Button btnLogin, TextView buildNumber, CardView cardLogin,
      RelativeLayout containerBottomRight, ConstraintLayout content, FrameLayout contentWifi,
      EditText etEmail, EditText loginPassword, ImageView logo, ProgressBar progressBar,
      TextView serialNumber, ToggleImageButton togglePassword2, TextView tvForgotPassword,
      TextView tvLogin, TextView tvSelectWifi, TextView tvSignUp, TextView tvSubTextLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.btnLogin = btnLogin;
    this.buildNumber = buildNumber;
    this.cardLogin = cardLogin;
    this.containerBottomRight = containerBottomRight;
    this.content = content;
    this.contentWifi = contentWifi;
    this.etEmail = etEmail;
    this.loginPassword = loginPassword;
    this.logo = logo;
    this.progressBar = progressBar;
    this.serialNumber = serialNumber;
    this.togglePassword2 = togglePassword2;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
    this.tvSelectWifi = tvSelectWifi;
    this.tvSignUp = tvSignUp;
    this.tvSubTextLogin = tvSubTextLogin;
  }

  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
  }

  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.splash_activity.
    return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
  }
}
