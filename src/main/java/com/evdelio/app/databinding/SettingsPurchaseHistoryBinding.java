/*
 * Declares the views of the purchase-history settings layout as final fields, plus two bindable
 * values: a nullable Boolean loading flag and a click listener. The setters for both are left
 * abstract. The static inflate and bind methods create an instance for the
 * settings_purchase_history layout, and the non-deprecated ones fill in DataBindingUtil's default
 * component.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class SettingsPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final View profileDivider;

  @NonNull
  public final RecyclerView purchaseHistoryList;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtPurchaseHistory;

  /**
   * Boxed, so it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mShowLoading;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Only stores the view references handed in; the implementing class decides which view goes into
   * which parameter.
   */
  protected SettingsPurchaseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout header, ConstraintLayout mainContainer, View profileDivider,
      RecyclerView purchaseHistoryList, LinearLayout tabContainer, TextView txtAccount,
      TextView txtPurchaseHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.mainContainer = mainContainer;
    this.profileDivider = profileDivider;
    this.purchaseHistoryList = purchaseHistoryList;
    this.tabContainer = tabContainer;
    this.txtAccount = txtAccount;
    this.txtPurchaseHistory = txtPurchaseHistory;
  }

  /**
   * Abstract so the implementation can raise its own dirty bit and request a rebind after storing
   * the value.
   */
  public abstract void setShowLoading(@Nullable Boolean showLoading);

  public Boolean getShowLoading() {
    return mShowLoading;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static SettingsPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsPurchaseHistoryBinding>inflateInternal(inflater, R.layout.settings_purchase_history, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<SettingsPurchaseHistoryBinding>inflateInternal(inflater, R.layout.settings_purchase_history, null, false, component);
  }

  public static SettingsPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsPurchaseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (SettingsPurchaseHistoryBinding)bind(component, view, R.layout.settings_purchase_history);
  }
}
