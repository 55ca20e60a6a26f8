/*
 * A full-screen, transparent dialog that inflates its layout through data binding the first time
 * binding is read. The content view is set only inside that getter, so binding must be read before
 * show(). show() does nothing while the activity is finishing. It keeps the window unfocusable
 * during super.show() and clears that flag afterwards. dismiss() runs the callback and, in
 * immersive mode, re-applies hide-system-UI flags to the host activity.
 */
package com.evdelio.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A simple popup dialog window with streamlined use of data binding.
 */
class PopupDialog<out T : ViewDataBinding>(
    context: Context,
    val layout: Int,
    val activity: Activity? = null, var showImmersive: Boolean = true
) :
    Dialog(
        context,
        android.R.style.Theme_Material_Light_NoActionBar_Fullscreen
    ) {
    /**
     * Invoked on every dismiss(), after the platform dismissal has run; when it is null, nothing
     * extra happens.
     */
    var dismissCallback: (() -> Unit)? = null
    private var bd: T? = null
    val binding: T
        get() {
            // The binding is inflated only once. The unchecked cast assumes that layout's
            // generated binding class is T. A transparent background and zero dim leave only the
            // layout's own content visible.
            if (bd == null) {
                val localbd = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context),
                    layout,
                    null, false
                )
                bd = localbd as T
                setContentView(localbd!!.root)
                setCancelable(true)
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                window?.setDimAmount(0.0F)
            }
            return bd!!
        }

    override fun show() {
        if (activity?.isFinishing == true) return

        if (showImmersive) {
            // Making the window unfocusable before super.show() stops the new dialog from taking
            // focus as it appears. The flag is cleared after the immersive flags are set, so the
            // dialog can still take input.
            window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            // Combined with FLAG_NOT_FOCUSABLE, this flag lets the window still interact with the
            // input method.
            window?.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }

        super.show()

        if (showImmersive) {
            val uiOptions = (SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or SYSTEM_UI_FLAG_FULLSCREEN
                    or SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            // window is assumed non-null here because super.show() has already created it.
            window!!.decorView.systemUiVisibility = uiOptions
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to the full screen on each start.
        window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun dismiss() {
        super.dismiss()
        dismissCallback?.invoke()

        if (showImmersive) {
            // Applies the immersive flags to the activity's decor view, not the dialog's, and is
            // skipped when activity is null.
            activity?.let {
                it.window.decorView.systemUiVisibility = (SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or SYSTEM_UI_FLAG_FULLSCREEN)
            }
        }
    }
}
