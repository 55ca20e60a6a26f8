/*
 * Declares the binding type for the create profile layout. It holds a non-null reference to each
 * of its 36 named views and four bindable variables: one click listener and three flags. Their
 * setters are abstract, so an implementation decides how a stored value reaches the views, and the
 * getters return the protected fields. The static inflate overloads inflate
 * R.layout.create_profile_fragment and return this type. bind attaches a binding to a view already
 * inflated from that layout. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.app.view.custom.MyxEditText;
import com.evdelio.ui.custom.ToggleImageButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CreateProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeTerms;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final ConstraintLayout bottomCardRoot;

  @NonNull
  public final TextView buildNumber;

  @NonNull
  public final CircleImageView camera;

  @NonNull
  public final CheckBox cbMinChar;

  @NonNull
  public final CheckBox cbNoSpaces;

  @NonNull
  public final CheckBox cbSpecialChar;

  @NonNull
  public final CheckBox cbUpperLower;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageButton closeZoom;

  @NonNull
  public final RelativeLayout containerBottomRight;

  @NonNull
  public final Button createProfile;

  @NonNull
  public final Button disagreeTerms;

  @NonNull
  public final MyxEditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText loginPasswordVerify;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView moreAccurately;

  /**
   * Guidelines are invisible ConstraintLayout helpers, kept only as positioning references.
   */
  @NonNull
  public final Guideline onboardingLeftLimit;

  @NonNull
  public final Guideline onboardingRightLimit;

  @NonNull
  public final EditText password;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final LinearLayout termsAndContiditons;

  @NonNull
  public final LinearLayout termsBody;

  @NonNull
  public final WebView termsOfService;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final ToggleImageButton togglePassword;

  @NonNull
  public final ToggleImageButton togglePasswordVerify;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final TextView tvCreateProfileText;

  @NonNull
  public final TextView tvCreateProfileTitle;

  @NonNull
  public final ToggleImageButton zoom;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Stays false until a setter stores a value.
   */
  @Bindable
  protected boolean mShowLoading;

  @Bindable
  protected boolean mTermsAccepted;

  @Bindable
  protected boolean mShowLoadingTyC;

  /**
   * Each view is assigned by position to the field of the same name, so callers must pass views in
   * exactly this parameter order. _localFieldCount tells the base class how many observable fields
   * it tracks.
   */
  protected CreateProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agreeTerms, CardView bottomCard, ConstraintLayout bottomCardRoot, TextView buildNumber,
      CircleImageView camera, CheckBox cbMinChar, CheckBox cbNoSpaces, CheckBox cbSpecialChar,
      CheckBox cbUpperLower, ConstraintLayout clCard, ImageButton closeZoom,
      RelativeLayout containerBottomRight, Button createProfile, Button disagreeTerms,
      MyxEditText email, EditText firstName, EditText lastName, EditText loginPasswordVerify,
      TextView mainTitle, TextView moreAccurately, Guideline onboardingLeftLimit,
      Guideline onboardingRightLimit, EditText password, ConstraintLayout profileContainer,
      CardView rootCard, TextView serialNumber, LinearLayout termsAndContiditons,
      LinearLayout termsBody, WebView termsOfService, ConstraintLayout titleContainer,
      ToggleImageButton togglePassword, ToggleImageButton togglePasswordVerify, CardView topCard,
      TextView tvCreateProfileText, TextView tvCreateProfileTitle, ToggleImageButton zoom) {
    // The base constructor must run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTerms = agreeTerms;
    this.bottomCard = bottomCard;
    this.bottomCardRoot = bottomCardRoot;
    this.buildNumber = buildNumber;
    this.camera = camera;
    this.cbMinChar = cbMinChar;
    this.cbNoSpaces = cbNoSpaces;
    this.cbSpecialChar = cbSpecialChar;
    this.cbUpperLower = cbUpperLower;
    this.clCard = clCard;
    this.closeZoom = closeZoom;
    this.containerBottomRight = containerBottomRight;
    this.createProfile = createProfile;
    this.disagreeTerms = disagreeTerms;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.loginPasswordVerify = loginPasswordVerify;
    this.mainTitle = mainTitle;
    this.moreAccurately = moreAccurately;
    this.onboardingLeftLimit = onboardingLeftLimit;
    this.onboardingRightLimit = onboardingRightLimit;
    this.password = password;
    this.profileContainer = profileContainer;
    this.rootCard = rootCard;
    this.serialNumber = serialNumber;
    this.termsAndContiditons = termsAndContiditons;
    this.termsBody = termsBody;
    this.termsOfService = termsOfService;
    this.titleContainer = titleContainer;
    this.togglePassword = togglePassword;
    this.togglePasswordVerify = togglePasswordVerify;
    this.topCard = topCard;
    this.tvCreateProfileText = tvCreateProfileText;
    this.tvCreateProfileTitle = tvCreateProfileTitle;
    this.zoom = zoom;
  }

  /**
   * getListener reads mListener, so it reflects a set value only where an implementation stores
   * into that field.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setShowLoading(boolean ShowLoading);

  /**
   * Returns false until a value is stored, the default of a boolean field.
   */
  public boolean getShowLoading() {
    return mShowLoading;
  }

  public abstract void setTermsAccepted(boolean TermsAccepted);

  public boolean getTermsAccepted() {
    return mTermsAccepted;
  }

  public abstract void setShowLoadingTyC(boolean ShowLoadingTyC);

  public boolean getShowLoadingTyC() {
    return mShowLoadingTyC;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static CreateProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates create_profile_fragment and returns its binding cast to this type.
    return ViewDataBinding.<CreateProfileFragmentBinding>inflateInternal(inflater, R.layout.create_profile_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root view.
   */
  @NonNull
  public static CreateProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateProfileFragmentBinding>inflateInternal(inflater, R.layout.create_profile_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static CreateProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates the lookup to the base class for create_profile_fragment. The cast assumes the
    // view came from that layout.
    return (CreateProfileFragmentBinding)bind(component, view, R.layout.create_profile_fragment);
  }
}
