/*
 * Pairs an optional video with an optional instructor for Gson parsing and Parcelable transport.
 * Because either part may be null, writeToParcel puts a 1 or 0 marker before each one, and CREATOR
 * reads that marker to decide whether to rebuild the part or pass null.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VideoOnDemand(
    @Expose
    @SerializedName(value = "video")
    var video: VideoInfo.Video? = null,
    @Expose
    @SerializedName(value = "instructor")
    var instructor: com.evdelio.model.output.Instructor? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Each marker comes just before its object, video first and then instructor, matching the
     * reads in CREATOR; when a value is null only the 0 is written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (video != null) {
            dest.writeInt(1)
            video!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (instructor != null) {
            dest.writeInt(1)
            instructor!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoOnDemand> = object : Parcelable.Creator<VideoOnDemand> {
            override fun createFromParcel(source: Parcel): VideoOnDemand =
                VideoOnDemand(
                    if (source.readInt().compareTo(0) != 0) parcelizeCreator<VideoInfo.Video>().createFromParcel(
                        source
                    ) else null,
                    if (source.readInt().compareTo(0) != 0) com.evdelio.model.output.Instructor.CREATOR.createFromParcel(
                        source
                    ) else null
                )

            override fun newArray(size: Int): Array<VideoOnDemand?> = arrayOfNulls(size)
        }
    }
}
