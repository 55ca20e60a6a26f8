/*
 * Declares the typed binding for the profile settings item: six views, two bindable variables (an
 * Account and a click listener) and static factories for the item_profile_settings layout. Callers
 * inflate or bind the layout, then pass in the account and the listener through the abstract
 * setters, which an implementing class turns into view updates. The getters only return the stored
 * fields. ivProfileSelected is typed as a RelativeLayout, so only container methods are available
 * on it.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.model.output.Account;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemProfileSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewProfileSelected;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final RelativeLayout ivProfileSelected;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView txtProfileInitials;

  /**
   * Set by the implementing class's setAccount; null until then.
   */
  @Bindable
  protected Account mAccount;

  /**
   * Listener stored by setListener; which view receives it is not fixed in this class.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The six views are passed in already found, so each field is final and assigned once.
   */
  protected ItemProfileSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNewProfileSelected, CircleImageView ivProfile,
      RelativeLayout ivProfileSelected, ProgressBar loader, TextView tvProfileName,
      TextView txtProfileInitials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewProfileSelected = ivNewProfileSelected;
    this.ivProfile = ivProfile;
    this.ivProfileSelected = ivProfileSelected;
    this.loader = loader;
    this.tvProfileName = tvProfileName;
    this.txtProfileInitials = txtProfileInitials;
  }

  /**
   * Abstract so the implementation can schedule a rebind along with storing the value.
   */
  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component; a root with attachToRoot false only provides layout
   * parameters.
   */
  @NonNull
  public static ItemProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileSettingsBinding>inflateInternal(inflater, R.layout.item_profile_settings, root, attachToRoot, component);
  }

  /**
   * No parent, so the inflated root gets no container layout parameters until it is added to one.
   */
  @NonNull
  public static ItemProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileSettingsBinding>inflateInternal(inflater, R.layout.item_profile_settings, null, false, component);
  }

  /**
   * The view must come from item_profile_settings, since the lookup is keyed by that layout id.
   */
  public static ItemProfileSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component instead of the default one.
   */
  @Deprecated
  public static ItemProfileSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfileSettingsBinding)bind(component, view, R.layout.item_profile_settings);
  }
}
