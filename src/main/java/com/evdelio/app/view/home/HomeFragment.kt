package com.evdelio.app.view.home

import android.view.View
import android.widget.Button

private fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * A null text hides the button with GONE, so it takes no layout space.
 */
internal fun Button.setConditionalText(text: String?) {
    setVisible(text != null)
    setText(text)
}
