/*
 * Holds a station's id, start and end seconds, duration, name and feed id, mapped from JSON by
 * Gson through the serialized names and flattened into a Parcel for passing between Android
 * components.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StationFeed(

    @Expose
    @SerializedName("station_id")
    var stationId: Int = 0,
    @Expose
    @SerializedName("started_at_seconds")
    var startAtSecond: Int = 0,
    @Expose
    @SerializedName("duration")
    var duration: Int = 0,
    @Expose
    @SerializedName("ended_at_seconds")
    var endAtSecond: Int = 0,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("feed_fm_id")
    var feedFmId: String? = null
) : Parcelable {

    /**
     * Reads four ints then two strings in exactly the order writeToParcel writes them; reordering
     * either side shifts every later field.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(stationId)
        dest.writeInt(startAtSecond)
        dest.writeInt(duration)
        dest.writeInt(endAtSecond)
        dest.writeString(name)
        dest.writeString(feedFmId)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StationFeed> = object : Parcelable.Creator<StationFeed> {
            override fun createFromParcel(source: Parcel): StationFeed = StationFeed(source)
            override fun newArray(size: Int): Array<StationFeed?> = arrayOfNulls(size)
        }
    }


}
