/*
 * Declares the typed binding for the horizontal profile list item: it holds the seven views the
 * layout exposes, two bindable variables (an Account and a click listener) and static factories
 * that inflate or bind that layout. Callers get an instance through inflate or bind, then call
 * setAccount and setListener. The implementing subclass defines those setters, which store the
 * value and push it into the views on the next binding pass. The getters only read back the
 * protected fields the setters store.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class ItemProfileListHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView accountImage;

  @NonNull
  public final RelativeLayout gradient;

  @NonNull
  public final LinearLayout itemProfileHome;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RelativeLayout shadow;

  @NonNull
  public final TextView txtProfileInitials;

  @NonNull
  public final TextView userName;

  /**
   * Last Account handed to setAccount, read by getAccount and by the binding pass; null until a
   * value is set.
   */
  @Bindable
  protected Account mAccount;

  /**
   * Listener handed to setListener; when it is null the implementing class removes the item's
   * click handler on the next pass.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Receives views the subclass has already found in the inflated layout and keeps them in final
   * fields, so they stay fixed for the life of the binding; the local field count goes straight to
   * the base class.
   */
  protected ItemProfileListHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView accountImage, RelativeLayout gradient,
      LinearLayout itemProfileHome, ProgressBar loader, RelativeLayout shadow,
      TextView txtProfileInitials, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountImage = accountImage;
    this.gradient = gradient;
    this.itemProfileHome = itemProfileHome;
    this.loader = loader;
    this.shadow = shadow;
    this.txtProfileInitials = txtProfileInitials;
    this.userName = userName;
  }

  /**
   * Abstract so the implementation can mark the account dirty and schedule a rebind, not just
   * store the field.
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
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters for the inflated item and does not receive it as a child.
   */
  @NonNull
  public static ItemProfileListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileListHorizontalBinding>inflateInternal(inflater, R.layout.item_profile_list_horizontal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item's root gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static ItemProfileListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileListHorizontalBinding>inflateInternal(inflater, R.layout.item_profile_list_horizontal, null, false, component);
  }

  /**
   * The view must come from the item_profile_list_horizontal layout, since the lookup is keyed by
   * that layout id.
   */
  public static ItemProfileListHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileListHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProfileListHorizontalBinding)bind(component, view, R.layout.item_profile_list_horizontal);
  }
}
