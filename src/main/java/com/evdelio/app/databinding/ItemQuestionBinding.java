/*
 * Declares the binding type for the item_question layout, exposing an answer TextView and a
 * question TextView with no bindable variables. The constructor only stores the two views. The
 * static inflate overloads create the layout and bind attaches to an existing view, with the
 * shorter overloads handing the default binding component to the deprecated ones.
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

public abstract class ItemQuestionBinding extends androidx.databinding.ViewDataBinding {
  // views
  @NonNull
  public final TextView tvAnswer;
  @NonNull
  public final TextView tvQuestion;
  // protected methods
  protected ItemQuestionBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount, @NonNull TextView tvAnswer,
      @NonNull TextView tvQuestion) {
    // localFieldCount is passed up unchanged; the subclass decides how many observable fields are
    // tracked.
    super(bindingComponent, root, localFieldCount);
    // Both fields are final, so the views are fixed once the binding is built.
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ItemQuestionBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return (ItemQuestionBinding) ViewDataBinding.<ItemQuestionBinding>inflateInternal(layoutInflater,
        R.layout.item_question, null, false, bindingComponent);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachedToParent) {
    return inflate(layoutInflater, viewGroup, attachedToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachedToParent, @Nullable Object bindingComponent) {
    // viewGroup supplies layout params; attachedToParent decides whether the root is added to it.
    return (ItemQuestionBinding) ViewDataBinding.<ItemQuestionBinding>inflateInternal(layoutInflater,
        R.layout.item_question, viewGroup, attachedToParent, bindingComponent);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_question layout.
    return (ItemQuestionBinding)bind(bindingComponent, view, R.layout.item_question);
  }
}
