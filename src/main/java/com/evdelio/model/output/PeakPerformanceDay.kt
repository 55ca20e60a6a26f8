/*
 * One day entry, holding an id, a day number and an optional video, filled by Gson and passed
 * through a Parcel. writeToParcel and Creator.createFromParcel share a fixed field order in which
 * each nullable number or object is preceded by a 1/0 presence flag.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PeakPerformanceDay(
    @Expose
    @SerializedName("id") val id: String? = null,
    @Expose
    @SerializedName("day_of_week") val dayOfWeek: Int? = null,
    @Expose
    @SerializedName("video") val video: VideoInfo.Video? = null
): Parcelable {
    override fun describeContents(): Int = 0
    companion object { @JvmField val CREATOR = Creator() }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Presence flag example: dayOfWeek 3 writes 1 then 3, while null writes only 0. The reader
        // therefore takes the value only after a non-zero flag.
        dayOfWeek?.let {
            parcel.writeInt(1)
            parcel.writeInt(dayOfWeek)
        } ?: parcel.writeInt(0)
        video?.let {
            parcel.writeInt(1)
            video.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }
    class Creator: Parcelable.Creator<PeakPerformanceDay> {
        override fun createFromParcel(parcel: Parcel): PeakPerformanceDay {
            return PeakPerformanceDay(
                parcel.readString(),
                if (parcel.readInt() != 0) { parcel.readInt() } else { null },
                if (parcel.readInt() != 0) {
                    parcelizeCreator<VideoInfo.Video>().createFromParcel(parcel)
                } else { null }
            )
        }

        override fun newArray(size: Int): Array<PeakPerformanceDay?> {
            return arrayOfNulls(size)
        }
    }
}
