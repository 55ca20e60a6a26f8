package com.evdelio.model.input

import com.google.gson.annotations.SerializedName

/**
 * Body of POST workouts: who works out and the video (asset) they play.
 */
data class WorkoutInput(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("profile_id") val profileId: Int,
    @SerializedName("asset") val asset: Asset
) {
    data class Asset(@SerializedName("id") val id: Int)
}
