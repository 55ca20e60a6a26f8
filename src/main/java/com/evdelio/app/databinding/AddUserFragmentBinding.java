/*
 * Declares the typed view references and four bindable variables, a click listener and the
 * showLoading, termsAccepted and showLoadingTyC flags, for the add_user_fragment layout. Setters
 * are abstract and left to a generated subclass; the getters only return the protected fields that
 * subclass writes. Instances come from inflate, which builds the view tree, or bind, which wraps
 * an already inflated root, and each overload without a component uses DataBindingUtil's default
 * one.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.app.view.custom.MyxEditText;
import com.evdelio.app.view.custom.TransparentButton;
import com.evdelio.ui.custom.ToggleImageButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AddUserFragmentBinding extends ViewDataBinding {
  /**
   * View fields are final, set once by the constructor and annotated non-null.
   */
  @NonNull
  public final TransparentButton addUser;

  @NonNull
  public final Button agreeTerms;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final ConstraintLayout bottomCardRoot;

  @NonNull
  public final CircleImageView camera;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageButton closeZoom;

  @NonNull
  public final Button disagreeTerms;

  @NonNull
  public final MyxEditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final View line;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final LinearLayout termsAndContiditons;

  @NonNull
  public final LinearLayout termsBody;

  @NonNull
  public final WebView termsOfService;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final TextView tvTC;

  @NonNull
  public final ToggleImageButton zoom;

  /**
   * Listener last set through setListener; null until one is set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The three boolean variables default to false, so their getters report false before the first
   * set.
   */
  @Bindable
  protected boolean mShowLoading;

  @Bindable
  protected boolean mTermsAccepted;

  @Bindable
  protected boolean mShowLoadingTyC;

  /**
   * Arguments are stored in the order received; many share a type (three ConstraintLayouts, three
   * LinearLayouts, two each of CardView, EditText, ImageView, Button and TextView), so a subclass
   * passing them out of order would still compile but bind the wrong views.
   */
  protected AddUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TransparentButton addUser, Button agreeTerms, CardView bottomCard,
      ConstraintLayout bottomCardRoot, CircleImageView camera, ConstraintLayout clCard,
      ImageButton closeZoom, Button disagreeTerms, MyxEditText email, EditText firstName,
      ImageView image1, ImageView image2, EditText lastName, View line, TextView mainTitle,
      ConstraintLayout profileContainer, LinearLayout termsAndContiditons, LinearLayout termsBody,
      WebView termsOfService, LinearLayout titleContainer, CardView topCard, TextView tvTC,
      ToggleImageButton zoom) {
    // _localFieldCount is passed to ViewDataBinding, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.addUser = addUser;
    this.agreeTerms = agreeTerms;
    this.bottomCard = bottomCard;
    this.bottomCardRoot = bottomCardRoot;
    this.camera = camera;
    this.clCard = clCard;
    this.closeZoom = closeZoom;
    this.disagreeTerms = disagreeTerms;
    this.email = email;
    this.firstName = firstName;
    this.image1 = image1;
    this.image2 = image2;
    this.lastName = lastName;
    this.line = line;
    this.mainTitle = mainTitle;
    this.profileContainer = profileContainer;
    this.termsAndContiditons = termsAndContiditons;
    this.termsBody = termsBody;
    this.termsOfService = termsOfService;
    this.titleContainer = titleContainer;
    this.topCard = topCard;
    this.tvTC = tvTC;
    this.zoom = zoom;
  }

  /**
   * The getters below do nothing beyond reading the protected field, so their values are only as
   * current as the subclass setter keeps them.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setShowLoading(boolean showLoading);

  public boolean getShowLoading() {
    return mShowLoading;
  }

  /**
   * termsAccepted is a plain boolean, so false and not yet set look the same to getTermsAccepted.
   */
  public abstract void setTermsAccepted(boolean termsAccepted);

  public boolean getTermsAccepted() {
    return mTermsAccepted;
  }

  public abstract void setShowLoadingTyC(boolean showLoadingTyC);

  public boolean getShowLoadingTyC() {
    return mShowLoadingTyC;
  }

  @NonNull
  public static AddUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; with attachToRoot false, root only supplies layout
    // parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.add_user_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AddUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.add_user_fragment and returns its binding cast to this
    // type.
    return ViewDataBinding.<AddUserFragmentBinding>inflateInternal(inflater, R.layout.add_user_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.add_user_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AddUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<AddUserFragmentBinding>inflateInternal(inflater, R.layout.add_user_fragment, null, false, component);
  }

  public static AddUserFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AddUserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an add_user_fragment layout.
    return (AddUserFragmentBinding)bind(component, view, R.layout.add_user_fragment);
  }
}
