/*
 * Posted after a delay by showSkipSongMessage. It fades out the now-playing message view and
 * attaches SkipSongAnimatorListener, which clears the message flag once the fade ends.
 */
package com.evdelio.app.view.home

import com.evdelio.dashboard.ui.custom.getInvisibleAlphaAnimator

internal class SkipSongMessageRunnable(val fragment: VideoPlayerFragment) : Runnable {
    override fun run() {
        getInvisibleAlphaAnimator(fragment.binding.nowPlayingView.clMessage, true).apply {
            addListener(SkipSongAnimatorListener(this@SkipSongMessageRunnable))
            start()
        }
    }
}
