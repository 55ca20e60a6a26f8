package com.evdelio.app.util.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * An animation that gradually resizes a view to a specified width.
 *
 * @property view The view to be resized.
 * @property targetWidth The desired width of the view after the animation.
 */
class ResizeAnimation(
    internal var view: View,
    private val targetWidth: Int,
) : Animation() {

    /**
     * Read once at construction, so the start width is whatever the view measured when this object
     * was made.
     */
    private val startWidth: Int = view.width

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // Linear blend from start to target, e.g. 100 to 300 at time 0.5 gives 200; toInt
        // truncates toward zero.
        val newWidth = (startWidth + (targetWidth - startWidth) * interpolatedTime).toInt()
        view.layoutParams.width = newWidth
        view.requestLayout()
    }

    /**
     * Tells the animation framework that this animation changes the view's bounds.
     */
    override fun willChangeBounds(): Boolean = true
}
