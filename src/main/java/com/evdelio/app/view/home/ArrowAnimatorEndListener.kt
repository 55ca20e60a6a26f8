/*
 * The last step of the card toggle chain. When the arrow's slide animation ends, it runs the end
 * callback held by the owning card listener's action.
 */
package com.evdelio.app.view.home

import android.animation.Animator

class ArrowAnimatorEndListener(private val owner: CardAnimatorEndListener) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        owner.action.doOnEndAnimation()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
