/*
 * The second stage of a two-step slide. When the first view's animation ends, it starts a 100 ms
 * translationX animation on the action's second view, and that animation's end listener runs the
 * action's end callback.
 */
package com.evdelio.app.view.home

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context

import com.evdelio.app.R

class CardAnimatorEndListener internal constructor(internal val action: ToggleComponentsAction, private val context: Context) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // The target is relative to the current translation, so each run shifts view2 by one more
        // positive offset rather than returning it to a fixed position.
        val arrowAnimator = ObjectAnimator.ofFloat(
            action.view2,
            "translationX", action.view2.translationX +
                    context.resources
                        .getDimension(R.dimen.transation_x_positive)
        )
        arrowAnimator.duration = 100
        arrowAnimator.addListener(ArrowAnimatorEndListener(this))
        arrowAnimator.start()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
