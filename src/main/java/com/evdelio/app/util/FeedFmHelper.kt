package com.evdelio.app.util

import android.content.Context
import com.evdelio.common.SharedPrefUtil
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Feed.fm skip quota: a profile may skip MAX_SKIPS_PER_HOUR songs within any hour. Each skip is kept
 * in the station_skip preference under its time, with the profile and the station skipped.
 */
object FeedFmHelper {
    private const val MAX_SKIPS_PER_HOUR = 6
    private val HOUR_MS = TimeUnit.HOURS.toMillis(1)

    fun saveSkip(context: Context, profileId: Int, station: String, date: Date) {
        SharedPrefUtil.saveSkip(context, profileId, station, date)
    }

    /**
     * Skips left for the profile in the hour before date; never below 0.
     */
    fun getSkipsLeft(context: Context, profileId: Int, date: Date): Int {
        val used = SharedPrefUtil.getSkips(context).count { (time, skip) ->
            skip.profileId == profileId && time > date.time - HOUR_MS && time <= date.time
        }
        return (MAX_SKIPS_PER_HOUR - used).coerceAtLeast(0)
    }

    fun allowToSkip(context: Context, profileId: Int, date: Date): Boolean =
        getSkipsLeft(context, profileId, date) > 0
}
