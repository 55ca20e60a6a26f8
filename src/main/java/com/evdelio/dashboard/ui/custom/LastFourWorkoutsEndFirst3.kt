/*
 * Implements an animation update listener whose callback does nothing.
 */
package com.evdelio.dashboard.ui.custom

import android.animation.ValueAnimator

internal object LastFourWorkoutsEndFirst3 : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
    }
}
