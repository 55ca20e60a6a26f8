/*
 * Implements each Animator.AnimatorListener callback as an empty body, so this listener reacts to
 * no start, end, cancel or repeat event.
 */
package com.evdelio.dashboard.ui.custom

import android.animation.Animator

class LastFourWorkoutsEndThirdDoOnEnd1 : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
