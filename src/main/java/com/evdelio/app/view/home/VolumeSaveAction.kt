/*
 * Stores the coach volume chosen at workout start. It scales the 0–1 volume by 100, for example
 * 0.4 becomes 40.0. The value is saved under the headset or the speaker preference, depending on
 * the fragment's headset flag.
 */
package com.evdelio.app.view.home

import android.content.Context
import com.evdelio.common.SharedPrefUtil

class VolumeSaveAction(private val fragment: VideoPlayerFragment, private val volume: Float): (Context) -> Unit {
    override fun invoke(it: Context) {
        fragment.startWorkoutVolume = volume * 100
        if (fragment.isHeadSetSelected)
            SharedPrefUtil.storeVideoVolumeCoachHeadset(it, fragment.startWorkoutVolume)
        else
            SharedPrefUtil.storeVideoVolumeCoach(it, fragment.startWorkoutVolume)

    }

}
