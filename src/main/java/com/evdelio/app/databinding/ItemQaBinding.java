/*
 * Declares the binding type for a row holding a topic TextView and a RecyclerView inside a
 * ConstraintLayout, plus one bindable click listener. The concrete subclass passes the resolved
 * views into the constructor and implements setListener. The static inflate and bind overloads
 * build or attach a binding for the item_qa layout, and the shorter forms forward the default
 * binding component to the deprecated ones.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public abstract class ItemQaBinding extends androidx.databinding.ViewDataBinding {
  // variable fields
  @androidx.databinding.Bindable
  protected View.OnClickListener mListener;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvQuestions;

  @NonNull
  public final TextView tvTopic;

  // protected methods
  protected ItemQaBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout mainContainer,
      @NonNull androidx.recyclerview.widget.RecyclerView rvQuestions, @NonNull TextView tvTopic) {
    super(bindingComponent, root, localFieldCount);
    // The view fields are final and set once here, so a binding keeps the same views for its whole
    // life.
    this.mainContainer = mainContainer;
    this.rvQuestions = rvQuestions;
    this.tvTopic = tvTopic;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(View.OnClickListener Listener);

  @NonNull
  public static ItemQaBinding inflate(LayoutInflater layoutInflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    return (ItemQaBinding) ViewDataBinding.<ItemQaBinding>inflateInternal(layoutInflater,
        R.layout.item_qa, null, false, bindingComponent);
  }

  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachedToParent) {
    // viewGroup supplies layout params; attachedToParent decides whether the inflated root is
    // added to it.
    return inflate(layoutInflater, viewGroup, attachedToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachedToParent, @Nullable Object bindingComponent) {
    return (ItemQaBinding) ViewDataBinding.<ItemQaBinding>inflateInternal(layoutInflater, R.layout.item_qa, viewGroup,
        attachedToParent, bindingComponent);
  }

  @NonNull
  public static ItemQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_qa layout.
    return (ItemQaBinding)bind(bindingComponent, view, R.layout.item_qa);
  }
}
