/*
 * A RelativeLayout that, when touchable is false, returns true from onInterceptTouchEvent, so
 * touch gestures go to this layout instead of its children. The shorter constructors pass zeros
 * and null to the four-argument one, which keeps attrs.
 */
package com.evdelio.app.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class TouchableView: RelativeLayout {

    val attrs: AttributeSet?

    var touchable = true

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        this.attrs = attrs
        touchable = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            :  this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?)
            :  this(context, attrs, 0, 0)

    constructor(context: Context)
            :  this(context, null, 0, 0)

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return !touchable
    }
}
