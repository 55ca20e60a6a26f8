package com.evdelio.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog showing a data-binding layout, as PopupDialog does, full screen unless canWrap lets the
 * window wrap its content. The layout is inflated on the first use of the binding, or the binding is
 * handed in ready made. Java, so that callers reach the binding both as getBinding() and as binding,
 * and a subclass may keep a binding of its own under that name.
 */
public class EvdeLioDialog<B extends ViewDataBinding> extends Dialog {

  @SuppressWarnings("deprecation")
  private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
      | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
      | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
      | View.SYSTEM_UI_FLAG_FULLSCREEN
      | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

  private final int layout;
  @Nullable private final Activity activity;
  private boolean immersive;
  private final boolean canWrap;
  private B bd;

  public EvdeLioDialog(Context context, int layout) {
    this(context, layout, null);
  }

  public EvdeLioDialog(Context context, int layout, @Nullable Activity activity) {
    this(context, layout, activity, false);
  }

  public EvdeLioDialog(Context context, int layout, @Nullable Activity activity, boolean showImmersive) {
    this(context, layout, activity, showImmersive, false);
  }

  public EvdeLioDialog(Context context, int layout, @Nullable Activity activity, boolean showImmersive,
      boolean canWrap) {
    this(context, layout, activity, showImmersive, canWrap, true);
  }

  public EvdeLioDialog(Context context, int layout, @Nullable Activity activity, boolean showImmersive,
      boolean canWrap, boolean isCancelable) {
    super(context, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
    this.layout = layout;
    this.activity = activity;
    this.immersive = showImmersive;
    this.canWrap = canWrap;
    setCancelable(isCancelable);
    Window window = getWindow();
    if (window != null) {
      window.setBackgroundDrawableResource(android.R.color.transparent);
      window.setDimAmount(0.0F);
    }
  }

  public EvdeLioDialog(Context context, B binding) {
    this(context, 0);
    bd = binding;
    setContentView(binding.getRoot());
  }

  public B getBinding() {
    if (bd == null) {
      bd = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layout, null, false);
      setContentView(bd.getRoot());
    }
    return bd;
  }

  public boolean getShowImmersive() {
    return immersive;
  }

  /** Whether show() hides the system bars over the dialog (and dismiss() over the activity). */
  public void setShowImmersive(boolean showImmersive) {
    immersive = showImmersive;
  }

  @Override
  public void show() {
    // A dialog is never shown over an activity that is finishing.
    if (activity != null && activity.isFinishing()) return;
    getBinding();
    Window window = getWindow();
    if (immersive && window != null) {
      // Not focusable while it is added, so the system bars don't come back for the new window.
      window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
          WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
    super.show();
    if (immersive && window != null) {
      showImmersive();
      window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    Window window = getWindow();
    if (!canWrap && window != null) {
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
  }

  @Override
  public void dismiss() {
    super.dismiss();
    if (immersive && activity != null && activity.getWindow() != null) {
      activity.getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
    }
  }

  /** Hides the system bars over the dialog. */
  @SuppressWarnings("deprecation")
  public void showImmersive() {
    Window window = getWindow();
    if (window != null) {
      window.getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
    }
  }
}
