/*
 * Declares the typed view holder for the item_instructor row: a circular image view and a text
 * view, plus one bindable Instructor. The concrete subclass implements setItem, which stores the
 * instructor and schedules a rebind that loads the photo into the circle and the name into the
 * text. getItem returns the last value set, or null until then. Static inflate and bind factories
 * pass R.layout.item_instructor to ViewDataBinding, and the shorter ones use DataBindingUtil's
 * default component.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.model.output.Instructor;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemInstructorBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circle;

  @NonNull
  public final TextView instructor;

  /**
   * Instructor last given to setItem. Its name and photo URL are read on rebind.
   */
  @Bindable
  protected Instructor mItem;

  /**
   * Stores the views that the subclass found; no data is bound here.
   */
  protected ItemInstructorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circle, TextView instructor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.instructor = instructor;
  }

  /**
   * The subclass marks the item dirty and requests a rebind rather than updating the views
   * directly.
   */
  public abstract void setItem(@Nullable Instructor item);

  @Nullable
  public Instructor getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: a null root needs attachToRoot false.
    return ViewDataBinding.<ItemInstructorBinding>inflateInternal(inflater, R.layout.item_instructor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemInstructorBinding>inflateInternal(inflater, R.layout.item_instructor, null, false, component);
  }

  public static ItemInstructorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstructorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_instructor.
    return (ItemInstructorBinding)bind(component, view, R.layout.item_instructor);
  }
}
