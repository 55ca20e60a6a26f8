/*
 * Applies coach-video volume slider changes by scaling a MyxExoPlayer's volume for the current
 * video type, refreshing the control bar, and saving the percentage through withContext under the
 * headset or non-headset key.
 */
package com.evdelio.app.view.home

import android.widget.SeekBar

import com.evdelio.app.core.player.MyxExoPlayer
import com.evdelio.app.util.withContext
import com.evdelio.common.SharedPrefUtil

class ExoVolumeSeekListener(private val fragment: VideoPlayerFragment) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Reads seekBar.progress rather than the progress argument, so a null seekBar gives 0;
        // progress 40 becomes 0.4 for the player and 40 again when stored.
        val volumeLevel = (seekBar?.progress ?: 0).toFloat() / 100
        val exoPlayer = fragment.player as? MyxExoPlayer
        exoPlayer?.let { it.setScaledVolume(volumeLevel, fragment.videoPlayerType) }
        fragment.refreshControlBar()
        fragment.withContext(false) {
            fragment.startWorkoutVolume = volumeLevel * 100
            if (fragment.isHeadSetSelected)
                SharedPrefUtil.storeVideoVolumeCoachHeadset(it, fragment.startWorkoutVolume)
            else SharedPrefUtil.storeVideoVolumeCoach(it, fragment.startWorkoutVolume)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // no-op
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // no-op
    }
}
