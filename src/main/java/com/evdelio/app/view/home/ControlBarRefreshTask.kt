/*
 * Runs on the UI thread to collapse the player controls. If the volume control is toggled on, it
 * clicks it once. The pause bar is hidden when pause is toggled or the bar is showing.
 */
package com.evdelio.app.view.home

import androidx.core.view.isVisible

class ControlBarRefreshTask(private val refresher: ControlBarRefresher) : Runnable {
    override fun run() {
        // performClick runs the volume view's own click listener, so switching it off goes through
        // the same handler as a user tap.
        if (refresher.fragment.binding.videoComponents.volume.toggle)
            refresher.fragment.binding.videoComponents.volume.performClick()
        if (refresher.fragment.binding.videoComponents.pause.toggle || refresher.fragment.binding.pauseBarContainer.isVisible)
            refresher.fragment.hideSeekBar(refresher.fragment.binding.pauseBarContainer)
    }
}
