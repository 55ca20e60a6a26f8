/*
 * Ends the skip-song message. Only after the message's fade-out animation finishes does it tell
 * the now-playing view to stop showing the message.
 */
package com.evdelio.app.view.home

import android.animation.Animator

class SkipSongAnimatorListener internal constructor(private val owner: SkipSongMessageRunnable) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        owner.fragment.binding.nowPlayingView.setShowMessage(false)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

}
