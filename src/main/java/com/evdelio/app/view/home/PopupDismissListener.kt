/*
 * A click listener that dismisses the given PopupWindow on any click.
 */
package com.evdelio.app.view.home

import android.view.View
import android.widget.PopupWindow

class PopupDismissListener(private val popupWindow: PopupWindow) : View.OnClickListener{
    override fun onClick(v: View?) {
        popupWindow.dismiss()
    }
}
