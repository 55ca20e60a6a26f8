/*
 * Declares the typed view handle for the create-profile layout. It holds public final references
 * to the layout's views, including the nested terms-and-conditions binding, and four bindable
 * variables with getters and abstract setters that a subclass implements. Static inflate and bind
 * factories pass the layout resource to ViewDataBinding, which builds and returns the concrete
 * binding. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCreateProfileWfbBinding extends ViewDataBinding {
  @NonNull
  public final TermsAndConditionsBinding bottomCardRoot;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final TextView greeting;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final CircleImageView profilePicture;

  /**
   * Backing fields for the bindable variables. The setters are abstract so the subclass can flag
   * each change and schedule a rebind, while the getters here only read the stored value.
   */
  @Bindable
  protected boolean mShowLoading;

  @Bindable
  protected boolean mTermsAccepted;

  @Bindable
  protected boolean mShowLoadingTyC;

  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentCreateProfileWfbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TermsAndConditionsBinding bottomCardRoot, Button btnContinue, CardView card,
      ConstraintLayout cardContainer, EditText etFirstName, EditText etLastName, TextView greeting,
      ImageView header, TextView mainTitle, ConstraintLayout profileContainer,
      CircleImageView profilePicture) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCardRoot = bottomCardRoot;
    // Registers the included binding as a child of this one, so its rebind requests go through
    // this binding instead of running on their own.
    setContainedBinding(this.bottomCardRoot);
    this.btnContinue = btnContinue;
    this.card = card;
    this.cardContainer = cardContainer;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.greeting = greeting;
    this.header = header;
    this.mainTitle = mainTitle;
    this.profileContainer = profileContainer;
    this.profilePicture = profilePicture;
  }

  public abstract void setShowLoading(boolean showLoading);

  public abstract void setTermsAccepted(boolean termsAccepted);

  public abstract void setShowLoadingTyC(boolean showLoadingTyC);

  public abstract void setListener(View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public boolean getTermsAccepted() {
    return mTermsAccepted;
  }

  public boolean getShowLoadingTyC() {
    return mShowLoadingTyC;
  }

  public boolean getShowLoading() {
    return mShowLoading;
  }

  @NonNull
  public static FragmentCreateProfileWfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateProfileWfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentCreateProfileWfbBinding>inflateInternal(inflater, R.layout.fragment_create_profile_wfb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateProfileWfbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateProfileWfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without a container's layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentCreateProfileWfbBinding>inflateInternal(inflater, R.layout.fragment_create_profile_wfb, null, false, component);
  }

  @NonNull
  public static FragmentCreateProfileWfbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateProfileWfbBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and wraps the already inflated view. The cast assumes
    // the view was inflated from fragment_create_profile_wfb.
    return (FragmentCreateProfileWfbBinding)bind(component, view, R.layout.fragment_create_profile_wfb);
  }
}
