/*
 * Lets a caller inflate the exit-workout confirmation dialog's layout, or wrap an existing copy of
 * it, and reach the resulting root view through the binding.
 */
package com.evdelio.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.theme.R;

/**
 * Binding for the exit_workout_confirmation_dialog layout. The layout binds no views and declares no variables.
 */
public abstract class ExitWorkoutConfirmationDialogBinding extends ViewDataBinding {
  /**
   * Passes the local field count on unchanged; ExitWorkoutConfirmationDialogBindingImpl passes 0
   * because it observes nothing.
   */
  protected ExitWorkoutConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component; with attachToRoot true the inflated view is added to root straight
   * away.
   */
  @NonNull
  public static ExitWorkoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitWorkoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExitWorkoutConfirmationDialogBinding>inflateInternal(inflater, R.layout.exit_workout_confirmation_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new root is left unattached and the caller adds it where it is
   * needed.
   */
  @NonNull
  public static ExitWorkoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitWorkoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExitWorkoutConfirmationDialogBinding>inflateInternal(inflater, R.layout.exit_workout_confirmation_dialog, null, false, component);
  }

  /**
   * Wraps views that are already inflated; view should be the root of an
   * exit_workout_confirmation_dialog layout.
   */
  public static ExitWorkoutConfirmationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are deprecated; the overloads without a component pass
   * DataBindingUtil's default one.
   */
  @Deprecated
  public static ExitWorkoutConfirmationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExitWorkoutConfirmationDialogBinding)bind(component, view, R.layout.exit_workout_confirmation_dialog);
  }
}
