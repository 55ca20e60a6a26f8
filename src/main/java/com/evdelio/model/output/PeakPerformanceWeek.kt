/*
 * A week of peak-performance days with an id, a number, a title and a description, read by Gson
 * and sent through a Parcel. The fields are written in a fixed order, followed by the day list as
 * a count and then each day. createFromParcel reads them back in that same order.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PeakPerformanceWeek(
    @Expose
    @SerializedName("id") val id: String? = null,
    @Expose
    @SerializedName("week_number") val week_number: Int? = null,
    @Expose
    @SerializedName("title") val title: String? = null,
    @Expose
    @SerializedName("description") val description: String? = null,
    @Expose
    @SerializedName("days") val days: List<PeakPerformanceDay> = listOf()
): Parcelable {
    override fun describeContents(): Int = 0
    companion object { @JvmField val CREATOR = Creator() }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        week_number?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(title)
        parcel.writeString(description)
        // The count comes first so the reader knows how many days follow. Two days write 2, then
        // day one, then day two.
        parcel.writeInt(days.size)
        this.days.forEach { it.writeToParcel(parcel, 0) }
    }
    class Creator: Parcelable.Creator<PeakPerformanceWeek> {
        override fun createFromParcel(parcel: Parcel): PeakPerformanceWeek {
            return PeakPerformanceWeek(
                parcel.readString(),
                if (parcel.readInt() != 0) { parcel.readInt() } else { null },
                parcel.readString(),
                parcel.readString(),
                mutableListOf<PeakPerformanceDay>().apply {
                    // Reads exactly the written count. An empty list gives 0, so no days are read.
                    repeat(parcel.readInt()) {
                        this.add(PeakPerformanceDay.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PeakPerformanceWeek?> {
            return arrayOfNulls(size)
        }
    }
}
