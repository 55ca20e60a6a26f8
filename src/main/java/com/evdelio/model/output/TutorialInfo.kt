/*
 * Holds one tutorial as Gson reads it from JSON, taking the image from either of two keys. It
 * travels between Android components as a Parcelable: writeToParcel writes the fields in a fixed
 * order and the Parcel constructor reads them back in that same order, with an int flag before
 * each nullable non-string value. toVideo turns it into a VideoInfo.Video.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TutorialInfo(
        @SerializedName("title")
        @Expose
        var title: String? = null,
        @SerializedName("long_description")
        @Expose
        var description: String? = null,
        @SerializedName("short_description")
        @Expose
        var shortDescription: String? = null,
        @SerializedName(value = "mobile_big_image", alternate = ["thumbnail_image"])
        @Expose
        var thumbnailImage: String? = null,
        @SerializedName("url")
        @Expose
        var url: String? = null,
        @SerializedName("duration_seconds")
        @Expose
        var durationSeconds: Int? = null,
        @SerializedName("error")
        @Expose
        var error: String? = null,
        @SerializedName("instructor")
        @Expose
        var instructor: Instructor? = null
) : Parcelable {

    // Nullable values are preceded by a presence flag, matching writeToParcel
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) Instructor.CREATOR.createFromParcel(parcel) as Instructor else null) {
    }

    /**
     * Integer division drops the remainder, so 150 seconds gives "2"; a null duration makes the
     * result the text "null".
     */
    fun getMinutes(): String {
        return (durationSeconds?.div(60)).toString()
    }

    /**
     * For 150 seconds this gives "2 Minutes".
     */
    fun getMinutesString(): String {
        return "${getMinutes()} Minutes"
    }

    /**
     * The write order must match the Parcel constructor field for field, or every later read gets
     * the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(shortDescription)
        parcel.writeString(thumbnailImage)
        parcel.writeString(url)
        // Writes 1 and then the value, or just 0, so the reader knows whether another int follows.
        if (durationSeconds != null) {
            parcel.writeInt(1)
            parcel.writeInt(durationSeconds!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(error)
        if (instructor != null) {
            parcel.writeInt(1)
            // The instructor is written inline after its flag and read back through
            // Instructor.CREATOR.
            instructor!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun toVideo(): VideoInfo.Video {
        // A null duration becomes 0 here, unlike in getMinutes.
        return VideoInfo.Video(0, title = title, description = description, _durationSeconds = durationSeconds ?: 0,
                thumbnailImage = thumbnailImage, url = url, instructor = instructor)
    }

    /**
     * Android looks up a static field named CREATOR to rebuild parceled objects, which is why the
     * companion is named this way.
     */
    companion object CREATOR : Parcelable.Creator<TutorialInfo> {
        override fun createFromParcel(parcel: Parcel): TutorialInfo {
            return TutorialInfo(parcel)
        }

        override fun newArray(size: Int): Array<TutorialInfo?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * This video as the analytics events report a tutorial: a copy in the "Tutorial" category, the
 * category BrazeUtil.logCompleteTutorial reports too.
 */
fun VideoInfo.Video.asTutorial() = copy(category = FilterOptions.Category(name = "Tutorial"))
