/*
 * Gson-mapped, Parcelable models for a video payload: VideoInfo wraps one optional Video, and
 * Video maps snake_case JSON keys onto mostly nullable fields. Every constructor parameter has a
 * default, so Kotlin emits a no-argument constructor, and fields whose keys are missing from the
 * JSON keep those defaults. @Parcelize writes only primary-constructor properties to the parcel,
 * so durationSeconds travels through its backing field _durationSeconds. workoutStartedAt and
 * extraTag have no JSON key annotations; their values are filled by code outside these models.
 */
package com.evdelio.model.output

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The outer wrapper holds a single Video under the "video" key, and video stays null when that key
 * is absent.
 */
@Parcelize
data class VideoInfo(
    @Expose
    @SerializedName("video")
    var video: Video? = null
) : Parcelable {
    /**
     * thumbnailImage and bigThumbnailImage each accept either of two JSON keys through alternate
     * names; if both keys of a pair appear, Gson keeps the one it reads last.
     */
    @Parcelize
    data class Video(
        @Expose
        @SerializedName("id")
        var id: Int? = null,
        @Expose
        @SerializedName("is_banner")
        var isBanner: Boolean? = null,
        @Expose
        @SerializedName("banner_image")
        var bannerImage: String? = null,
        @Expose
        @SerializedName("media_id")
        var mediaId: String? = null,
        @Expose
        @SerializedName("title")
        var title: String? = null,
        @Expose
        @SerializedName("long_description")
        var description: String? = null,
        @Expose
        @SerializedName("short_description")
        var shortDescription: String? = null,
        @Expose
        @SerializedName("duration_seconds")
        var _durationSeconds: Int? = 0,
        @Expose
        @SerializedName("difficulty")
        var difficulty: String? = null,
        @Expose
        @SerializedName("has_music")
        var hasMusic: Boolean = false,
        @Expose
        @SerializedName(
            "rectangle_thumbnail_image",
            alternate = ["mobile_thumbnail_image"]
        )
        var thumbnailImage: String? = null,
        @Expose
        @SerializedName(
            "rectangle_image",
            alternate = ["mobile_big_image"]
        )
        var bigThumbnailImage: String? = null,
        @Expose
        @SerializedName("url")
        var url: String? = null,
        @Expose
        @SerializedName("published_at")
        var publishedAt: String? = null,
        @Expose
        @SerializedName("active")
        var active: Boolean? = null,
        @Expose
        @SerializedName("rating")
        var rating: Int = 0,
        @Expose
        @SerializedName("workout_script")
        var workoutScript: WorkoutScript? = null,
        @Expose
        @SerializedName("phases")
        var phases: Category? = null,
        @Expose
        @SerializedName("goals")
        var goals: List<String>? = null,
        @Expose
        @SerializedName("music_genres")
        var musicGenres: List<String>? = null,
        @Expose
        @SerializedName("is_subscription_only")
        var isSubscriptionOnly: Boolean = false,
        @Expose
        @SerializedName("instructor")
        var instructor: Instructor? = null,
        @Expose
        @SerializedName("level")
        var level: FilterOptions.Level? = null,
        @Expose
        @SerializedName("duration")
        var duration: FilterOptions.Duration? = null,
        @Expose
        @SerializedName("theme")
        var theme: FilterOptions.Theme? = null,
        @Expose
        @SerializedName("music")
        var music: FilterOptions.Music? = null,
        @Expose
        @SerializedName("category")
        var category: FilterOptions.Category? = null,
        @Expose
        @SerializedName("type")
        var type: FilterOptions.Type? = null,
        @Expose
        @SerializedName("focus_one")
        var focus: FilterOptions.Focus? = null,

        @Expose
        @SerializedName("bike")
        var bike: Boolean = false,
        @Expose
        @SerializedName("mat")
        var mat: Boolean = false,
        @Expose
        @SerializedName("dumbbells")
        var dumbbells: Boolean = false,
        @Expose
        @SerializedName("kettlebell")
        var kettlebell: Boolean = false,
        @Expose
        @SerializedName("foam_roller")
        var foam_roller: Boolean = false,
        @Expose
        @SerializedName("mini_band")
        var miniBand: Boolean = false,

        var workoutStartedAt: String? = null,
        @Expose
        @SerializedName("tag_id")
        val tagId: Int? = null,
        @Expose
        @SerializedName("type_id")
        val typeId: Int? = null,
        @Expose
        @SerializedName("updated_at")
        val updatedAt: String? = null,
        @Expose
        @SerializedName("workout_slug")
        val workoutSlug: String? = null,
        @Expose
        @SerializedName("avatar_url")
        val avatarUrl: String? = null,
        var extraTag: String = ""
    ) : Parcelable {
        // Reads one second more than the stored value; writes store the value as given
        var durationSeconds: Int?
            get() = _durationSeconds?.plus(1)
            set(value) {
                // The setter stores its value unchanged while the getter adds one, so assigning 59
                // and then reading gives 60. A null stays null on both sides. With the default of
                // 0, a missing key reads as 1.
                this._durationSeconds = value
            }

        fun getMinutes(): String {
            // The text comes from the duration filter option's name, not from the seconds fields.
            // A name of "20" gives "20 MIN", and a null anywhere in the chain gives "0 MIN".
            return "${duration?.name ?: "0"} MIN"
        }

        fun getDateToShow(): String? {
            // A workout start time set by the app wins over the server publish time, and the
            // result is null only when both are null.
            return workoutStartedAt ?: publishedAt
        }
    }

    /**
     * A name, id and value record that uses the same nullable Gson and parcel mapping as Video.
     */
    @Parcelize
    data class FieldInfo(
        @Expose
        @SerializedName("name")
        var name: String? = null,
        @Expose
        @SerializedName("id")
        var id: Int? = null,
        @Expose
        @SerializedName("value")
        var value: String? = null
    ) : Parcelable
}
