/*
 * Works out the starting workout and music volumes, choosing between headset and non-headset
 * settings. For each volume, a value the user saved in shared preferences takes priority, with -1
 * meaning nothing was saved. Otherwise the value comes from the remote start-volume config,
 * multiplied by 100, and if that is absent the defaults of 90 and 20 apply. Both volumes are
 * returned together as a VolumeConfig.
 */
package com.evdelio.app.util

import android.content.Context
import com.evdelio.common.SharedPrefUtil
import com.evdelio.utils.FirebaseRemoteUtil
import com.evdelio.utils.VolumeConfig
import timber.log.Timber

object VolumeHelper {
    private const val TAG = "VOLUME_CONFIG"
    const val DEFAULT_START_WORKOUT_VOLUME = 90f
    const val DEFAULT_START_MUSIC_VOLUME = 20f

    /**
     * getStartVolumeConfig is called four times, and any null level falls back to that volume's
     * default.
     */
    fun getStartVolumes(context: Context, isHeadsedConnected: Boolean): VolumeConfig {
        val firebaseWorkoutHeadset = FirebaseRemoteUtil.getStartVolumeConfig()?.headset?.workout
        val firebaseMusicHeadset = FirebaseRemoteUtil.getStartVolumeConfig()?.headset?.music

        // Remote values are multiplied by 100, e.g. 0.75 becomes 75.0.
        var firebaseStartWorkoutHeadsetVolume = if (firebaseWorkoutHeadset != null
        ) (firebaseWorkoutHeadset * 100) else DEFAULT_START_WORKOUT_VOLUME
        var firebaseStartMusicHeadsetVolume = if (firebaseMusicHeadset  != null
        ) (firebaseMusicHeadset   * 100) else DEFAULT_START_MUSIC_VOLUME

        val firebaseWorkout = FirebaseRemoteUtil.getStartVolumeConfig()?.tablet?.workout
        val firebaseMusic = FirebaseRemoteUtil.getStartVolumeConfig()?.tablet?.music

        var firebaseStartWorkoutVolume = if (firebaseWorkout != null) (firebaseWorkout * 100) else DEFAULT_START_WORKOUT_VOLUME
        var firebaseStartMusicVolume = if (firebaseMusic != null) (firebaseMusic * 100) else DEFAULT_START_MUSIC_VOLUME

        val startWorkoutVolume: Float
        val startMusicVolume: Float

        Timber.tag(TAG).d("Volume for workouts without headset: ${firebaseStartWorkoutVolume.toInt()}")
        Timber.tag(TAG).d("Volume for music without headset: ${firebaseStartMusicVolume.toInt()}")

        Timber.tag(TAG).d("Volume for workouts with a headset: ${firebaseStartWorkoutHeadsetVolume.toInt()}")
        Timber.tag(TAG).d("Volume for music with a headset: ${firebaseStartMusicHeadsetVolume.toInt()}")

        // -1 means no volume has been saved by the user
        if (isHeadsedConnected) {
            Timber.tag(TAG).d("Headset is connected")
            val workoutHeadsetVolume = SharedPrefUtil.getVideoVolumeCoachHeadset(context)
            val musicHeadsetVolume = SharedPrefUtil.getVideoVolumeMusicHeadset(context)

            startWorkoutVolume =
                if (workoutHeadsetVolume != -1f) workoutHeadsetVolume else firebaseStartWorkoutHeadsetVolume
            startMusicVolume =
                if (musicHeadsetVolume != -1f) musicHeadsetVolume else firebaseStartMusicHeadsetVolume

            Timber.tag(TAG).d("startWorkoutVolume: ${startWorkoutVolume.toInt()} - startMusicVolume: ${startMusicVolume.toInt()}")
            Timber.tag(TAG).d("============")
        } else {
            Timber.tag(TAG).d("Headset is NOT connected")
            val workoutVolume = SharedPrefUtil.getVideoVolumeCoach(context)
            val musicVolume = SharedPrefUtil.getVideoVolumeMusic(context)

            startWorkoutVolume =
                if (workoutVolume != -1f) workoutVolume else firebaseStartWorkoutVolume
            startMusicVolume =
                if (musicVolume != -1f) musicVolume else firebaseStartMusicVolume

            Timber.tag(TAG).d("startWorkoutVolume: ${startWorkoutVolume.toInt()} - startMusicVolume: ${startMusicVolume.toInt()}")
            Timber.tag(TAG).d("============")
        }

        return VolumeConfig(startWorkoutVolume, startMusicVolume)
    }
}
