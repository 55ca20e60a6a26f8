/*
 * Declares the binding type for the myx_popup layout. It exposes the title and help text views and
 * a bindable click listener, kept in mListener, which the concrete class hands to the close
 * button. Callers set the listener through setListener or through setVariable with BR.listener,
 * and getListener reads the stored field back. Every inflate and bind factory resolves to this
 * layout id, and the short overloads supply DataBindingUtil's default component.
 */
package com.evdelio.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.theme.R;

/**
 * Binding for the small popup that explains a badge: a title, a help text and a close button.
 */
public abstract class MyxPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView myxScoreDialogHelpText;

  @NonNull
  public final TextView myxScoreDialogTitle;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The concrete constructor passes these views already mapped from the layout, help text first
   * and then title.
   */
  protected MyxPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myxScoreDialogHelpText, TextView myxScoreDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myxScoreDialogHelpText = myxScoreDialogHelpText;
    this.myxScoreDialogTitle = myxScoreDialogTitle;
  }

  /**
   * The method is abstract so that the concrete class can, after storing the listener, mark it
   * dirty, notify observers and schedule a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last listener that was set, or null before any set. The value is not read back
    // from the button.
    return mListener;
  }

  @NonNull
  public static MyxPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyxPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyxPopupBinding>inflateInternal(inflater, R.layout.myx_popup, root, attachToRoot, component);
  }

  @NonNull
  public static MyxPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyxPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the root is
    // added.
    return ViewDataBinding.<MyxPopupBinding>inflateInternal(inflater, R.layout.myx_popup, null, false, component);
  }

  public static MyxPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyxPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyxPopupBinding)bind(component, view, R.layout.myx_popup);
  }
}
