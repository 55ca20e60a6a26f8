/*
 * Declares the binding type for the badge_item layout. It holds one Badge variable and offers
 * static factories that inflate the layout or attach to an existing view; each overload without a
 * component argument passes DataBindingUtil's default component.
 */
package com.evdelio.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.core.domain.model.Badge;
import com.evdelio.theme.R;

public abstract class BadgeItemBinding extends ViewDataBinding {
  @Bindable
  protected Badge mItem;

  protected BadgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the badge, marks it dirty and schedules a rebind that pushes it into
   * the image view.
   */
  public abstract void setItem(@Nullable Badge item);

  @Nullable
  public Badge getItem() {
    return mItem;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root, which may be null.
   */
  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BadgeItemBinding>inflateInternal(inflater, R.layout.badge_item, root, attachToRoot, component);
  }

  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<BadgeItemBinding>inflateInternal(inflater, R.layout.badge_item, null, false, component);
  }

  public static BadgeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library creates for a view already inflated from badge_item.
    return (BadgeItemBinding)bind(component, view, R.layout.badge_item);
  }
}
