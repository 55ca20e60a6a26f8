package com.evdelio.app.view.home

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.evdelio.dashboard.ui.custom.getVisibleAlphaAnimator

/**
 * Ends VideoPlayerFragment's toggle of two views: once view1 has faded out, the pair swaps (the
 * view that was shown is hidden, the other fades in) and doOnEndAnimation runs. visible is view1's
 * visibility from before the fade.
 */
class VideoPlayerToggleAnimatorListener(
    private val view1: ViewGroup,
    private val view2: ViewGroup,
    private val visible: Boolean,
    private val doOnEndAnimation: () -> Unit
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
        val (hidden, shown) = if (visible) view1 to view2 else view2 to view1
        hidden.visibility = View.INVISIBLE
        shown.alpha = 0f
        shown.visibility = View.VISIBLE
        getVisibleAlphaAnimator(shown).start()
        doOnEndAnimation()
    }

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
