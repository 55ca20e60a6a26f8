/*
 * Gives a filter dropdown entry typed access to its icon view and to one bindable item. The item
 * field accepts any class that implements FilterOptions.FilterOption, such as Level, Duration or
 * Music, so one entry layout can serve several dropdowns. Callers inflate or bind the entry and
 * then call setItem, whose body lives in a subclass. getItem returns the last item set, or null
 * before the first call.
 */
package com.evdelio.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.model.output.FilterOptions;
import com.evdelio.theme.R;

/**
 * Binding for one entry of a filter dropdown: the option's name and its type icon.
 */
public abstract class ItemFilterDropdownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconTypeView;

  @Bindable
  protected FilterOptions.FilterOption mItem;

  protected ItemFilterDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTypeView = iconTypeView;
  }

  /**
   * Implemented by a subclass; it accepts null, which getItem then returns.
   */
  public abstract void setItem(@Nullable FilterOptions.FilterOption item);

  @Nullable
  public FilterOptions.FilterOption getItem() {
    return mItem;
  }

  /**
   * Uses the default component; with attachToRoot true the entry is added to root at once.
   */
  @NonNull
  public static ItemFilterDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterDropdownBinding>inflateInternal(inflater, R.layout.item_filter_dropdown, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the entry view is left unattached.
   */
  @NonNull
  public static ItemFilterDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterDropdownBinding>inflateInternal(inflater, R.layout.item_filter_dropdown, null, false, component);
  }

  /**
   * Wraps an entry that is already inflated; view should be the root of an item_filter_dropdown
   * layout.
   */
  public static ItemFilterDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterDropdownBinding)bind(component, view, R.layout.item_filter_dropdown);
  }
}
