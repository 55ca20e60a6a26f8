/*
 * Declares the binding for `dialog_new_card`: one final field for each view with an id, plus two
 * bindable variables, an enabled flag and a click listener. The static `inflate` and `bind`
 * methods pass the layout id to `ViewDataBinding`, which returns the concrete subclass. That
 * subclass implements the two abstract setters. Callers obtain an instance through one of those
 * methods, then call the setters. The getters return whatever the setters last stored.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.app.view.custom.Dropdown;

public abstract class DialogNewCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveCard;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final EditText cardholderName;

  @NonNull
  public final EditText cvv;

  @NonNull
  public final TextView expirationDateText;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivBtnCheck;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * `month` and `year` use the app's `Dropdown` view type rather than a platform widget.
   */
  @NonNull
  public final Dropdown month;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Dropdown year;

  /**
   * May be null. The subclass in this document unboxes null to false, so the input views start
   * disabled until true is set.
   */
  @Bindable
  protected Boolean mEnabled;

  /**
   * One listener serves several views in the subclass, so it should check which view it receives.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views are passed positionally in alphabetical field order. Several neighbours share a type
   * (`EditText`, `Guideline`), so swapping two of them still compiles but wires the wrong view to
   * a field.
   */
  protected DialogNewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveCard, EditText cardNumber, EditText cardholderName, EditText cvv,
      TextView expirationDateText, Guideline guideBottom, Guideline guideEnd, Guideline guideStart,
      Guideline guideTop, ImageView ivBtnCheck, ImageView ivCloseDialog, Dropdown month,
      View separator, TextView tvTitle, Dropdown year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveCard = btnSaveCard;
    this.cardNumber = cardNumber;
    this.cardholderName = cardholderName;
    this.cvv = cvv;
    this.expirationDateText = expirationDateText;
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.ivBtnCheck = ivBtnCheck;
    this.ivCloseDialog = ivCloseDialog;
    this.month = month;
    this.separator = separator;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  /**
   * Implementations must write `mEnabled` before requesting a rebind, because `getEnabled` and the
   * binding pass both read that field.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. `attachToRoot` decides whether the inflated view is added
   * to `root`, or whether `root` only supplies layout parameters.
   */
  @NonNull
  public static DialogNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through the layout id ensures the returned object is the binding class registered
    // for `dialog_new_card`.
    return ViewDataBinding.<DialogNewCardBinding>inflateInternal(inflater, R.layout.dialog_new_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is never attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewCardBinding>inflateInternal(inflater, R.layout.dialog_new_card, null, false, component);
  }

  @NonNull
  public static DialogNewCardBinding bind(@NonNull View view) {
    // For a view already inflated from `dialog_new_card`, for example one inflated without
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout. A view from another layout yields
    // a different binding type.
    return (DialogNewCardBinding)bind(component, view, R.layout.dialog_new_card);
  }
}
