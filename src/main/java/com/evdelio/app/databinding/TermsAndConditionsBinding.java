/*
 * Declares the terms-and-conditions layout's views and its three bindable variables for a subclass
 * to fill in. The constructor stores eight views. listener, termsAccepted and showLoadingTyC each
 * have an abstract setter and a concrete getter over a protected field. The static inflate and
 * bind methods pass the terms_and_conditions layout id to the data binding library, and the
 * shorter overloads add the default component.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.ui.custom.ToggleImageButton;

public abstract class TermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeTerms;

  @NonNull
  public final ImageButton closeZoom;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button disagreeTerms;

  @NonNull
  public final LinearLayout termsAndContiditons;

  @NonNull
  public final LinearLayout termsBody;

  @NonNull
  public final WebView termsOfService;

  @NonNull
  public final ToggleImageButton zoom;

  /**
   * Null until the subclass's setter stores a listener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * A primitive, so it starts as false and can never be null.
   */
  @Bindable
  protected boolean mTermsAccepted;

  /**
   * Also a primitive, so it reads false until a setter runs.
   */
  @Bindable
  protected boolean mShowLoadingTyC;

  protected TermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agreeTerms, ImageButton closeZoom, ConstraintLayout container, Button disagreeTerms,
      LinearLayout termsAndContiditons, LinearLayout termsBody, WebView termsOfService,
      ToggleImageButton zoom) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTerms = agreeTerms;
    this.closeZoom = closeZoom;
    this.container = container;
    this.disagreeTerms = disagreeTerms;
    this.termsAndContiditons = termsAndContiditons;
    this.termsBody = termsBody;
    this.termsOfService = termsOfService;
    this.zoom = zoom;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setTermsAccepted(boolean TermsAccepted);

  /**
   * Returns false until setTermsAccepted stores a value.
   */
  public boolean getTermsAccepted() {
    return mTermsAccepted;
  }

  public abstract void setShowLoadingTyC(boolean ShowLoadingTyC);

  public boolean getShowLoadingTyC() {
    return mShowLoadingTyC;
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates terms_and_conditions and returns its binding typed as this class.
    return ViewDataBinding.<TermsAndConditionsBinding>inflateInternal(inflater, R.layout.terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<TermsAndConditionsBinding>inflateInternal(inflater, R.layout.terms_and_conditions, null, false, component);
  }

  public static TermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from terms_and_conditions.
    return (TermsAndConditionsBinding)bind(component, view, R.layout.terms_and_conditions);
  }
}
