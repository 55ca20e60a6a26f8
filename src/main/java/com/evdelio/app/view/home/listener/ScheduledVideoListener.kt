/*
 * Callbacks for deleting one scheduled video and for reloading the scheduled workouts.
 */
package com.evdelio.app.view.home.listener

import com.evdelio.model.output.ScheduledVideo

interface ScheduledVideoListener {

    fun onDeleteSchedule(scheduledVideo: ScheduledVideo)

    fun loadScheduleWorkouts()

}
