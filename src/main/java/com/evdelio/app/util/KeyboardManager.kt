package com.evdelio.app.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the activity's layout and reports whether the soft keyboard is open: it is taken as open
 * while it hides more than a sixth of the window. Reports come on every layout pass until finish().
 */
class KeyboardManager(activity: Activity) {

    private val content: View = activity.findViewById(android.R.id.content)
    private var callback: ((KeyboardStatus) -> Unit)? = null

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        content.getWindowVisibleDisplayFrame(visible)
        val windowHeight = content.rootView.height
        val hidden = windowHeight - visible.bottom
        callback?.invoke(if (hidden > windowHeight / 6) KeyboardStatus.OPEN else KeyboardStatus.CLOSED)
    }

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun status(callback: (KeyboardStatus) -> Unit): KeyboardManager {
        this.callback = callback
        return this
    }

    fun finish() {
        callback = null
        content.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
