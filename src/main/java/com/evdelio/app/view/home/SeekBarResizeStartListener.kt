package com.evdelio.app.view.home

import android.animation.Animator
import android.view.View

import com.evdelio.app.util.animation.ResizeAnimation

/**
 * SeekBar animation listener that will start the animation when the other animation
 * starts.
 */
class SeekBarResizeStartListener(private val seekBarContainer: View, private val resizeAnimation: ResizeAnimation) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    /**
     * Starts the view Animation when the Animator starts, so both begin together; end, cancel and
     * repeat leave the resize alone.
     */
    override fun onAnimationStart(animation: Animator) {
        seekBarContainer.startAnimation(resizeAnimation)
    }
}
