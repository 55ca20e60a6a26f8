/*
 * Binding for the item_badge layout that exposes its one BadgeItemView, badge, and offers inflate
 * and bind factories for it.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.ui.widgets.BadgeItemView;

public abstract class ItemBadgeBinding extends ViewDataBinding {
  @NonNull
  public final BadgeItemView badge;

  /**
   * Only stores the badge view; the count of observed local fields goes to the base class
   * unchanged.
   */
  protected ItemBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeItemView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component, and every inflate path
   * ends in inflateInternal with the item_badge layout.
   */
  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBadgeBinding>inflateInternal(inflater, R.layout.item_badge, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the root view
   * itself.
   */
  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBadgeBinding>inflateInternal(inflater, R.layout.item_badge, null, false, component);
  }

  /**
   * Binds a view that has already been inflated; the result is cast to this type, so the view must
   * come from the item_badge layout.
   */
  public static ItemBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBadgeBinding)bind(component, view, R.layout.item_badge);
  }
}
