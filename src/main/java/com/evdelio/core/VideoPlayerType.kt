/*
 * Chooses a video player mode and passes it between Android components as a Parcelable, written by
 * enum name. getType returns WORKOUT unless the category slug is one of the types of the first
 * MYX_MEDIA category in the filter options. In that case it maps the known slugs to their own
 * modes and maps any other slug to DEFAULT_MYX_MEDIA. A null filter, a null slug or a missing
 * MYX_MEDIA category all lead to WORKOUT.
 */
package com.evdelio.core

import android.os.Parcel
import android.os.Parcelable
import com.evdelio.model.output.FilterOptions
import com.evdelio.utils.CategorySlug

enum class VideoPlayerType : Parcelable {
    WORKOUT,
    ASSESSMENT,
    MYX_CONTENT,
    SCENIC_RIDE,
    NEWSY,
    DEFAULT_MYX_MEDIA,
    ;

    companion object {
        fun getType(
            filterOptions: FilterOptions?,
            fromCategorySlug: String?,
        ): VideoPlayerType {
            var myxMedia = filterOptions?.categories?.filter { it.slug == CategorySlug.MYX_MEDIA }

            val isMyxMediaVideo = if (myxMedia.isNullOrEmpty() || fromCategorySlug == null) {
                false
            } else myxMedia.first().types.any { it.slug == fromCategorySlug }

            return when {
                isMyxMediaVideo -> when (fromCategorySlug) {
                    CategorySlug.MYX_ORIGINAL_CONTENT -> MYX_CONTENT
                    CategorySlug.SCENIC_RIDES -> SCENIC_RIDE
                    CategorySlug.NEWSY -> NEWSY
                    else -> DEFAULT_MYX_MEDIA
                }

                else -> WORKOUT
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoPlayerType> {
            // Reads back the name stored by writeToParcel; a null or unknown name throws instead
            // of returning a value.
            override fun createFromParcel(parcel: Parcel) =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int) =
                arrayOfNulls<VideoPlayerType>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
