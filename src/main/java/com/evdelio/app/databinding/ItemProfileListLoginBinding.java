/*
 * Declares the typed binding for the profile login list item: four views, the same two bindable
 * variables as the other profile items (an Account and a click listener) and static factories that
 * inflate or bind item_profile_list_login. setAccount and setListener are left to the implementing
 * class, which applies them to the views on its binding pass. The getters read the stored fields.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.model.output.Account;

public abstract class ItemProfileListLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final CardView shadow;

  @NonNull
  public final TextView txtAddUser;

  @NonNull
  public final View vDisabled;

  /**
   * Account whose photo the implementing class shows; null until setAccount runs.
   */
  @Bindable
  protected Account mAccount;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The views arrive already resolved by the subclass; the root frame and the image button are
   * kept only in that subclass, not here.
   */
  protected ItemProfileListLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAdd, CardView shadow, TextView txtAddUser,
      View vDisabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdd = llAdd;
    this.shadow = shadow;
    this.txtAddUser = txtAddUser;
    this.vDisabled = vDisabled;
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind along with storing the
   * value.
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
   * Variant with the default component; pass the parent as root with attachToRoot false to get its
   * layout parameters without adding the view.
   */
  @NonNull
  public static ItemProfileListLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileListLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileListLoginBinding>inflateInternal(inflater, R.layout.item_profile_list_login, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileListLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileListLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileListLoginBinding>inflateInternal(inflater, R.layout.item_profile_list_login, null, false, component);
  }

  /**
   * Wraps an existing view, which must have been inflated from item_profile_list_login because the
   * lookup is keyed by that layout id.
   */
  public static ItemProfileListLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileListLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfileListLoginBinding)bind(component, view, R.layout.item_profile_list_login);
  }
}
