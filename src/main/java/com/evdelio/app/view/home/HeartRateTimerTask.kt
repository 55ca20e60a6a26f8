/*
 * Runs as a timer tick that forwards heart-rate metrics to workoutViewModel.recordMetrics. It acts
 * only when hrMetric has a heart-rate value. It builds a HeartRate from the fragment's hrMap,
 * calories and timer text, and logs the map size. It records only when a workout id is stored and
 * playback is neither paused nor buffering.
 */
package com.evdelio.app.view.home

import com.evdelio.app.util.withContext
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.output.HeartRate

import java.util.TimerTask

import timber.log.Timber

class HeartRateTimerTask(private val fragment: VideoPlayerFragment) : TimerTask() {
    override fun run() {
        if (!fragment.hrMetric.heartRate.isNullOrEmpty()) {
            val heartRate = HeartRate()
            heartRate.hrMap = fragment.hrMap
            heartRate.calories = fragment.binding.caloriesValue?.get()
            heartRate.count_video = fragment.binding.videoComponents.timer.text.toString()
            Timber.tag("myx-assessment")
                .d("--------------------------------------------------------- ")
            Timber.tag("myx-assessment")
                .d("MapSentSize ${heartRate.hrMap!!.size}")
            Timber.tag("myx-assessment")
                .d("--------------------------------------------------------- ")
            fragment.withContext(false) {
                // The workout id is read from shared preferences; when none is stored, nothing is
                // recorded on this tick.
                val workoutId = SharedPrefUtil.getWorkoutId(it)
                workoutId?.let {
                    // Comparing with != true means a null player or a null isBuffering counts as
                    // not paused or not buffering, so recording still goes ahead.
                    if (fragment.player?.isPause() != true) {
                        if (fragment.binding.isBuffering != true) {
                            // recordMetrics copies the samples before it returns, so holding
                            // hrMetric's lock keeps the collector and the upload observer out
                            // while they are read.
                            synchronized(fragment.hrMetric) {
                                fragment.workoutViewModel?.recordMetrics(
                                    it,
                                    fragment.hrMetric
                                )
                            }
                        }
                    }

                }
            }
        }

    }

}
