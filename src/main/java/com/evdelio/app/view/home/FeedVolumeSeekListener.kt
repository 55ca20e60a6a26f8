/*
 * Applies music volume slider changes by scaling the Feed.fm player's volume, refreshing the
 * control bar, and saving the percentage through withContext under the headset or non-headset key.
 */
package com.evdelio.app.view.home

import android.widget.SeekBar

import com.evdelio.app.util.withContext
import com.evdelio.common.SharedPrefUtil

class FeedVolumeSeekListener(private val fragment: VideoPlayerFragment) :
    SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        //no-op
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // This uses the progress argument directly. The stored startMusicVolume (for example 40,
        // from 0.4) is what FeedAvailabilityListener divides by 100 when the player becomes
        // available.
        val volumeLevel = progress.toFloat() / 100
        fragment.feedPlayer?.let { it.setScaledVolume(volumeLevel) }
        fragment.refreshControlBar()
        fragment.withContext(false) {
            fragment.startMusicVolume = volumeLevel * 100
            if (fragment.isHeadSetSelected) {
                SharedPrefUtil.storeVideoVolumeMusicHeadset(
                    it,
                    fragment.startMusicVolume
                )
            } else SharedPrefUtil.storeVideoVolumeMusic(it, fragment.startMusicVolume)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        //no-op
    }

}
