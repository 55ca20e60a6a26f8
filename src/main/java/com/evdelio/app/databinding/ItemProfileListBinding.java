/*
 * Declares the profile row's views, its two variables (account and listener) and the static
 * factories that build the binding through the data binding library with
 * R.layout.item_profile_list. ItemProfileListBindingImpl fills in the abstract setters: each
 * stores its value, marks it dirty and requests a rebind. The getters read the stored fields
 * directly.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.model.output.Account;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for item_profile_list, one saved profile in the profile picker: its photo, initials,
 * master badge, edit control and the overlays that grey it out, plus the bindable account and
 * listener.
 */
public abstract class ItemProfileListBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeMasterAcc;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final View editDisabled;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView txtProfileInitials;

  @NonNull
  public final View vDisabled;

  /**
   * setAccount writes this before the rebind runs. So getAccount already returns the new account
   * while the name and photo still show the earlier one.
   */
  @Bindable
  protected Account mAccount;

  /**
   * This has the same timing as mAccount: it is stored at once and reaches the root's click
   * handler on the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ItemProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeMasterAcc, TextView btnEdit, View editDisabled, CircleImageView profileImage,
      TextView txtProfileInitials, View vDisabled) {
    // _localFieldCount counts the observable fields to watch; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeMasterAcc = badgeMasterAcc;
    this.btnEdit = btnEdit;
    this.editDisabled = editDisabled;
    this.profileImage = profileImage;
    this.txtProfileInitials = txtProfileInitials;
    this.vDisabled = vDisabled;
  }

  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app has set a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileListBinding>inflateInternal(inflater, R.layout.item_profile_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a parent's layout params and is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileListBinding>inflateInternal(inflater, R.layout.item_profile_list, null, false, component);
  }

  public static ItemProfileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileListBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated item_profile_list; if it already has a binding, that
    // binding is returned.
    return (ItemProfileListBinding)bind(component, view, R.layout.item_profile_list);
  }
}
