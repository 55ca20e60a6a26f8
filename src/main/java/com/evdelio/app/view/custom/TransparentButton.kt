/*
 * A Button that drops to 40% opacity when disabled and goes back to full opacity when enabled. The
 * shorter constructors pass zeros and null to the four-argument one, which stores attrs.
 */
package com.evdelio.app.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class TransparentButton: Button {

    val attrs: AttributeSet?

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        this.attrs = attrs
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            :  this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?)
            :  this(context, attrs, 0, 0)

    constructor(context: Context)
            :  this(context, null, 0, 0)

    override fun setEnabled (enabled: Boolean) {
        super.setEnabled (enabled)
        // The alpha changes only through this override, so views that were made semi-transparent
        // elsewhere are reset to 1.0 when they are enabled.
        alpha = if (enabled) 1.0f else 0.4f
    }
}
