/*
 * Declares the typed handle for the settings_account_fragment layout. It holds 27 final view
 * references set once in the constructor, and five bindable values: the account, the subscription,
 * the subscription plan, a loading flag and a click listener. Each value has a getter that returns
 * the stored field and an abstract setter, so the concrete subclass controls dirty marking and
 * rebinding. Static inflate and bind factories build the binding from the layout or wrap an
 * existing view, and each short overload forwards the DataBindingUtil default component to its
 * deprecated counterpart.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdelio.app.R;
import com.evdelio.model.output.Account;
import com.evdelio.model.output.Subscription;
import com.evdelio.model.output.SubscriptionPlan;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SettingsAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView billingTime;

  @NonNull
  public final TextView billingTitle;

  @NonNull
  public final TextView btnEditPhoto;

  /**
   * Typed as the CircleImageView from the de.hdodenhof library rather than a plain ImageView.
   */
  @NonNull
  public final CircleImageView camera;

  @NonNull
  public final LinearLayout cardActionsContainer;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final TextView changeCard;

  /**
   * The profile fields are EditText, so their current text can be read back from these references.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivMaster;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView nextBillingTime;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView period;

  @NonNull
  public final ConstraintLayout planCard;

  @NonNull
  public final TextView price;

  /**
   * Held as plain View, since no widget-specific methods are needed through this handle.
   */
  @NonNull
  public final View profileDivider;

  @NonNull
  public final RecyclerView purchaseHistoryList;

  @NonNull
  public final TextView subscriptionPlanName;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtProfileInitials;

  @NonNull
  public final TextView txtPurchaseHistory;

  @NonNull
  public final TextView txtSubscription;

  @NonNull
  public final View vSpace;

  /**
   * The three model values below are null until their setters run, and the getters return them as
   * they are.
   */
  @Bindable
  protected Account mAccount;

  @Bindable
  protected Subscription mSubscription;

  @Bindable
  protected SubscriptionPlan mSubscriptionPlan;

  /**
   * Boxed Boolean, so null, false and true are three distinct states. Code that unboxes
   * getShowLoading must handle null.
   */
  @Bindable
  protected Boolean mShowLoading;

  /**
   * The click listener is stored here, and any wiring to particular views is done by the subclass.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * A subclass must pass views in this parameter order, because each one is assigned to the field
   * of the same position. _localFieldCount is the number of observable fields it tracks.
   */
  protected SettingsAccountFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView billingTime, TextView billingTitle, TextView btnEditPhoto,
      CircleImageView camera, LinearLayout cardActionsContainer, RecyclerView cardList,
      TextView changeCard, EditText email, EditText firstName, LinearLayout header,
      ImageView ivMaster, EditText lastName, ConstraintLayout mainContainer,
      TextView nextBillingTime, TextView paymentMethod, TextView period, ConstraintLayout planCard,
      TextView price, View profileDivider, RecyclerView purchaseHistoryList,
      TextView subscriptionPlanName, LinearLayout tabContainer, TextView txtAccount,
      TextView txtProfileInitials, TextView txtPurchaseHistory, TextView txtSubscription,
      View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingTime = billingTime;
    this.billingTitle = billingTitle;
    this.btnEditPhoto = btnEditPhoto;
    this.camera = camera;
    this.cardActionsContainer = cardActionsContainer;
    this.cardList = cardList;
    this.changeCard = changeCard;
    this.email = email;
    this.firstName = firstName;
    this.header = header;
    this.ivMaster = ivMaster;
    this.lastName = lastName;
    this.mainContainer = mainContainer;
    this.nextBillingTime = nextBillingTime;
    this.paymentMethod = paymentMethod;
    this.period = period;
    this.planCard = planCard;
    this.price = price;
    this.profileDivider = profileDivider;
    this.purchaseHistoryList = purchaseHistoryList;
    this.subscriptionPlanName = subscriptionPlanName;
    this.tabContainer = tabContainer;
    this.txtAccount = txtAccount;
    this.txtProfileInitials = txtProfileInitials;
    this.txtPurchaseHistory = txtPurchaseHistory;
    this.txtSubscription = txtSubscription;
    this.vSpace = vSpace;
  }

  /**
   * Abstract, so a subclass can mark its own dirty bit and schedule a rebind when the account
   * changes.
   */
  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  public abstract void setSubscription(@Nullable Subscription subscription);

  @Nullable
  public Subscription getSubscription() {
    return mSubscription;
  }

  public abstract void setSubscriptionPlan(@Nullable SubscriptionPlan subscriptionPlan);

  @Nullable
  public SubscriptionPlan getSubscriptionPlan() {
    return mSubscriptionPlan;
  }

  public abstract void setShowLoading(@Nullable Boolean showLoading);

  @Nullable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static SettingsAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.settings_account_fragment under root, attaching it only when attachToRoot
    // is true, and returns the binding for the new view tree.
    return ViewDataBinding.<SettingsAccountFragmentBinding>inflateInternal(inflater, R.layout.settings_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and its layout_ attributes are not resolved
    // against a container.
    return ViewDataBinding.<SettingsAccountFragmentBinding>inflateInternal(inflater, R.layout.settings_account_fragment, null, false, component);
  }

  public static SettingsAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from settings_account_fragment. The generic result is cast to this type.
    return (SettingsAccountFragmentBinding)bind(component, view, R.layout.settings_account_fragment);
  }
}
