package com.evdelio.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The workout that POST workouts created; its id names it in the metric, end, rating and score
 * calls.
 */
@Parcelize
data class WorkoutCreateResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("profile_id") val profileId: Int = 0,
    @SerializedName("video_id") val videoId: Int = 0,
    @SerializedName("started_at") val startedAt: String? = null
) : Parcelable
