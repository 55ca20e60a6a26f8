/*
 * Animates a ProgressBar toward a target value on a Timer background thread, stepping by 3 every
 * 25 ms after a 300 ms delay.
 */
package com.evdelio.core.extension

import android.widget.ProgressBar
import java.util.Timer
import java.util.TimerTask

fun ProgressBar.setProgressAnimated(progress: Int) {
    var mProgressStatus = 0

    val timer = Timer()
    val pBar = this
    val task = object : TimerTask() {
        override fun run() {
            mProgressStatus += 3
            // For a target of 10, ticks show 3, 6 and 9, then 12 exceeds 10, so the exact target
            // is set and the timer stops.
            if (mProgressStatus >= 100 || mProgressStatus > progress) {
                pBar.progress=progress
                timer.cancel()
            } else
                pBar.progress = mProgressStatus
            println("Done2 $mProgressStatus")
        }
    }
    timer.scheduleAtFixedRate(task, 300, 25)
}
