/*
 * Abstract binding for the item_walkthrough_video layout. It holds the bindable tutorial and click
 * listener, and its static inflate and bind methods create or attach a concrete binding for that
 * layout. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones. Those call ViewDataBinding with the layout id.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.model.output.TutorialInfo;

/**
 * Binding of item_walkthrough_video, one tutorial card of the walkthrough grid. WalkthroughFragment
 * reads the tutorial back when the card is clicked.
 */
public abstract class ItemWalkthroughVideoBinding extends ViewDataBinding {
  /**
   * Read by getTutorialInfo. Only the subclass setter writes it, and that setter also marks the
   * card for rebinding.
   */
  @Bindable
  protected TutorialInfo mTutorialInfo;

  @Bindable
  protected View.OnClickListener mListener;

  protected ItemWalkthroughVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and request a rebind. The getter below only reads the field.
   */
  public abstract void setTutorialInfo(@Nullable TutorialInfo tutorialInfo);

  @Nullable
  public TutorialInfo getTutorialInfo() {
    return mTutorialInfo;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemWalkthroughVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalkthroughVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemWalkthroughVideoBinding>inflateInternal(inflater, R.layout.item_walkthrough_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalkthroughVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalkthroughVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view is inflated without a container's layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ItemWalkthroughVideoBinding>inflateInternal(inflater, R.layout.item_walkthrough_video, null, false, component);
  }

  public static ItemWalkthroughVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalkthroughVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_walkthrough_video layout.
    return (ItemWalkthroughVideoBinding)bind(component, view, R.layout.item_walkthrough_video);
  }
}
