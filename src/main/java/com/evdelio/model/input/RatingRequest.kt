/*
 * Rating body where each score is optional and nullable while the favorite flag is required; with
 * Gson's default settings, null scores are left out of the JSON.
 */
package com.evdelio.model.input

import com.google.gson.annotations.SerializedName

data class RatingRequest(
    @SerializedName("rating_workout") val workoutRating: Int? = null,
    @SerializedName("rating_instructor") val instructorRating: Int? = null,
    @SerializedName("rating_myx_media_usefulness") val myxMediaUsefulnessRating: Int? = null,
    @SerializedName("rating_myx_media_enjoyment_level") val myxMediaEnjoymentLevel: Int? = null,
    @SerializedName("is_favorite") val isFavorite: Boolean
)
