/*
 * Holds one past workout as mapped from JSON by Gson, and adds read-only values derived from it: a
 * formatted start date, a month label, a duration worked out from the UTC start and end
 * timestamps, and whether any heart-rate zone recorded activity. badgesHistory has no @Expose, so
 * a Gson built with excludeFieldsWithoutExposeAnnotation skips it.
 */
package com.evdelio.model.output

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.evdelio.model.extension.formattedDate

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

data class WorkoutHistory(
  @Expose @SerializedName("id") var id: Int?,
  @Expose @SerializedName("user_id") var user_id: Int?,
  @Expose @SerializedName("video") var video: VideoInfo.Video?,
  @Expose @SerializedName("started_at") var startedAt: String?,
  @Expose @SerializedName("ended_at") var endedAt: String?,
  @Expose @SerializedName("calories") var calories: Int?,
  @Expose @SerializedName("dimensions") var dimensions: WorkoutDimensionsJson?,
  @Expose @SerializedName("completed_workout_count") var completedWorkoutCount: Int?,
  @Expose @SerializedName("completed_workout_time") var completedWorkoutTime: Int?,
  @Expose @SerializedName("myx_score") var myxScore: Int?,
  @Expose @SerializedName("max_cal_burn") var maxCalBurn: Int?,
  @Expose @SerializedName("zones") var hrZones: List<HRZones>?,
  @SerializedName("badges") var badgesHistory: List<Badge>? = null
) {
  /**
   * Falls back to an empty string when startedAt is null.
   */
  val startDateFormated: String
    get() = (startedAt?.formattedDate() ?: "")
  val month: String
    get() = (startedAt?.formattedDate("MMM yyyy") ?: "")
  val durationInSeconds: Int
    get() {
      // A missing or blank timestamp on either end makes the duration 0.
      if (startedAt.isNullOrBlank() || endedAt.isNullOrBlank()) {
        return 0
      }
      var durationInSeconds = 0L
      try {
        // The trailing Z is a quoted literal and carries no zone, so the time zone is set to UTC
        // explicitly.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        val startMills = dateFormat.parse(startedAt!!).time
        val endMills = dateFormat.parse(endedAt!!).time
        // Integer division drops fractions, so a start at 10:00:00.000 and an end at 10:30:15.500
        // give 1815500 ms, which becomes 1815 s.
        durationInSeconds = (endMills - startMills) / 1000
      } catch (e: Exception) {
        // A timestamp that does not match the pattern is logged, and the duration stays 0.
        Timber.e(e)
      }

      return durationInSeconds.toInt()
    }

  // True if any zone has non-zero (or unknown) calories or time
  fun haveWorkedZones(): Boolean {
    // A null zone list returns false.
    hrZones?.forEach {
      if (it.calories != 0 || it.time != 0) {
        return true
      }
    }
    return false
  }
}
