/*
 * Holds the typed view and the Badge variable for the dashboard_badge_item layout, plus static
 * factories that either inflate that layout or wrap a view already built from it. The subclass
 * implements setItem and does the view updates; this class only keeps mItem so getItem can return
 * it.
 */
package com.evdelio.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.core.domain.model.Badge;
import com.evdelio.dashboard.R;
import com.evdelio.ui.widgets.BadgeItemView;

public abstract class DashboardBadgeItemBinding extends ViewDataBinding {
  @NonNull
  public final BadgeItemView badgeItem;

  /**
   * Written only through the subclass's setItem, so getItem returns the last value set, or null if
   * nothing has been set yet.
   */
  @Bindable
  protected Badge mItem;

  protected DashboardBadgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeItemView badgeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeItem = badgeItem;
  }

  public abstract void setItem(@Nullable Badge item);

  @Nullable
  public Badge getItem() {
    return mItem;
  }

  @NonNull
  public static DashboardBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, so these public overloads defer to the
    // deprecated ones with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardBadgeItemBinding>inflateInternal(inflater, R.layout.dashboard_badge_item, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<DashboardBadgeItemBinding>inflateInternal(inflater, R.layout.dashboard_badge_item, null, false, component);
  }

  public static DashboardBadgeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardBadgeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that bind finds or creates for this layout id; a view from
    // another layout would not give this type.
    return (DashboardBadgeItemBinding)bind(component, view, R.layout.dashboard_badge_item);
  }
}
