/*
 * Declares the binding for the settings tutorial item. It exposes four views and one bindable
 * TutorialInfo. A subclass implements setTutorial to store the value and refresh the views. The
 * static inflate and bind overloads all target R.layout.item_settings_tutorial and differ only in
 * parent, attachment and binding component.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.model.output.TutorialInfo;

public abstract class ItemSettingsTutorialBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The tutorial is held here so getTutorial can return it. Subclasses write it in setTutorial
   * before asking for a rebind.
   */
  @Bindable
  protected TutorialInfo mTutorial;

  protected ItemSettingsTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guide, ImageView ivThumbnail, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide = guide;
    this.ivThumbnail = ivThumbnail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value in mTutorial and schedule a rebind, or the views will not
   * change.
   */
  public abstract void setTutorial(@Nullable TutorialInfo tutorial);

  @Nullable
  public TutorialInfo getTutorial() {
    return mTutorial;
  }

  @NonNull
  public static ItemSettingsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. The component argument selects
    // which binding adapters are used.
    return ViewDataBinding.<ItemSettingsTutorialBinding>inflateInternal(inflater, R.layout.item_settings_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left unattached, for callers that add it themselves.
    return ViewDataBinding.<ItemSettingsTutorialBinding>inflateInternal(inflater, R.layout.item_settings_tutorial, null, false, component);
  }

  public static ItemSettingsTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an existing view. The cast holds only for views inflated from
    // item_settings_tutorial.
    return (ItemSettingsTutorialBinding)bind(component, view, R.layout.item_settings_tutorial);
  }
}
