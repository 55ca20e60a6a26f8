/*
 * Pairs a workout record and a video record, each with its own id plus a profile or video id
 * mapped from snake_case JSON keys.
 */
package com.evdelio.model.output

import com.google.gson.annotations.SerializedName

data class RatingResponse(
        val workout: RatingWorkoutJson,
        val video: RatingVideoJson
) {
    data class RatingWorkoutJson(
            val id: Int,
            @SerializedName("profile_id") val profileId: Int
    )
    data class RatingVideoJson(
            val id: Int,
            @SerializedName("video_id") val videoId: Int
    )
}
