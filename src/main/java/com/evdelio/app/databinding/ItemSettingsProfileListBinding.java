/*
 * Declares the binding type for a settings profile list row. It holds a bindable Account and click
 * listener and exposes six views, among them a circular account image, an initials text, a user
 * name text and a TouchableView. The constructor stores the views, the getters return the bindable
 * fields as last set, and setAccount and setListener are left to the concrete subclass. The static
 * inflate overloads create item_settings_profile_list, and bind attaches to a view inflated from
 * it, with each short form forwarding the default binding component.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.app.view.custom.TouchableView;
import com.evdelio.model.output.Account;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSettingsProfileListBinding extends androidx.databinding.ViewDataBinding {
  // variable fields
  @androidx.databinding.Bindable
  protected Account mAccount;
  @androidx.databinding.Bindable
  protected View.OnClickListener mListener;

  // views
  @NonNull
  public final CircleImageView accountImage;

  @NonNull
  public final RelativeLayout gradient;

  @NonNull
  public final ImageView mainAccountKey;

  @NonNull
  public final TouchableView shadow;

  @NonNull
  public final TextView txtProfileInitials;

  @NonNull
  public final TextView txtUserName;
  // protected methods
  protected ItemSettingsProfileListBinding(
      @Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull CircleImageView accountImage,
      @NonNull RelativeLayout gradient, @NonNull ImageView mainAccountKey,
      @NonNull TouchableView shadow, @NonNull TextView txtProfileInitials,
      @NonNull TextView txtUserName) {
    // Each view field is final and assigned once here, so the references never change after
    // construction.
    super(bindingComponent, root, localFieldCount);
    this.accountImage = accountImage;
    this.gradient = gradient;
    this.mainAccountKey = mainAccountKey;
    this.shadow = shadow;
    this.txtProfileInitials = txtProfileInitials;
    this.txtUserName = txtUserName;
  }

  public Account getAccount() {
    return mAccount;
  }

  public abstract void setAccount(@Nullable Account Account);

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(View.OnClickListener Listener);

  @NonNull
  public static ItemSettingsProfileListBinding inflate(LayoutInflater layoutInflater) {
    // Uses the default binding component and inflates with no parent and no attachment.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsProfileListBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    return (ItemSettingsProfileListBinding) ViewDataBinding.<ItemSettingsProfileListBinding>inflateInternal(
        layoutInflater, R.layout.item_settings_profile_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSettingsProfileListBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachedToParent) {
    // viewGroup supplies layout params; attachedToParent decides whether the inflated root is
    // added to it.
    return inflate(layoutInflater, viewGroup, attachedToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsProfileListBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachedToParent, @Nullable Object bindingComponent) {
    return (ItemSettingsProfileListBinding) ViewDataBinding.<ItemSettingsProfileListBinding>inflateInternal(
        layoutInflater, R.layout.item_settings_profile_list, viewGroup, attachedToParent, bindingComponent);
  }

  @NonNull
  public static ItemSettingsProfileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsProfileListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an item_settings_profile_list layout.
    return (ItemSettingsProfileListBinding)bind(bindingComponent, view, R.layout.item_settings_profile_list);
  }
}
