package com.evdelio.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog showing a data-binding layout, as PopupDialog does, full screen unless canWrap lets the
 * window wrap its content. The layout is inflated on the first use of binding, or the binding is
 * handed in ready made.
 */
open class EvdeLioDialog<B : ViewDataBinding>(
    context: Context,
    private val layout: Int,
    private val activity: Activity? = null,
    private val showImmersive: Boolean = false,
    private val canWrap: Boolean = false,
    isCancelable: Boolean = true
) : Dialog(context, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen) {

    private var bd: B? = null

    constructor(context: Context, binding: B) : this(context, 0) {
        bd = binding
        setContentView(binding.root)
    }

    init {
        setCancelable(isCancelable)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setDimAmount(0.0F)
    }

    open val binding: B
        get() {
            if (bd == null) {
                val inflated = DataBindingUtil.inflate<B>(LayoutInflater.from(context), layout, null, false)
                bd = inflated
                setContentView(inflated.root)
            }
            return bd!!
        }

    override fun show() {
        // A dialog is never shown over an activity that is finishing.
        if (activity?.isFinishing == true) return
        binding
        if (showImmersive) {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }
        super.show()
        if (showImmersive) {
            showImmersive()
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!canWrap) {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun dismiss() {
        super.dismiss()
        if (showImmersive) {
            activity?.window?.decorView?.systemUiVisibility = IMMERSIVE_FLAGS
        }
    }

    /** Hides the system bars over the dialog. */
    fun showImmersive() {
        window?.decorView?.systemUiVisibility = IMMERSIVE_FLAGS
    }

    companion object {
        @Suppress("DEPRECATION")
        private const val IMMERSIVE_FLAGS = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
