/*
 * On construction, starts a Timer that runs immediately and then once every minute. Each run
 * checks whether the inactive-session time stored in preferences is at least 10 minutes old; if
 * so, and HomeActivity.inWorkout is false, it calls AccountUtils.sessionTimeout. stopTimer cancels
 * the Timer for good.
 */
package com.evdelio.app.util

import android.content.Context
import com.evdelio.app.view.home.HomeActivity
import com.evdelio.common.SharedPrefUtil
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class SessionUtil(context: Context) {

    private var timer: Timer = Timer()
    private val SESSION_TIMEOUT: Long = 60*1000

    init {
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                val session = SharedPrefUtil.getInactiveSessionTime(context)
                val dateSession = Date(session)
                val actualDate = Date()
                if (minutesDiff(actualDate, dateSession) >= 10 && !HomeActivity.inWorkout){
                    AccountUtils.sessionTimeout(context)
                }
            }
        }, 0, SESSION_TIMEOUT)
    }

    fun stopTimer(){
        timer.cancel()
    }

    private fun minutesDiff(from: Date, to: Date): Int {
        // Compares whole epoch minutes, with seconds dropped. For example, 12:00:59 to 12:10:00
        // counts as 10.
        return ((from.time / (60 * 1000) - to.time / (60 * 1000)).toInt())
    }
}
