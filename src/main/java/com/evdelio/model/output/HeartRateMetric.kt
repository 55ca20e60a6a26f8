/*
 * Holds the heart-rate samples that Gson maps to and from the "heart_rate" JSON array, and carries
 * them across an Android Parcel. Callers build the list with add, which creates it on first use,
 * and empty it with clear. writeToParcel writes a presence flag, a count and then each Info's
 * fields in turn. createFromParcel reads them back in exactly that order, so any change to one
 * side must be made on the other too.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HeartRateMetric(
    @Expose(serialize = true, deserialize = true)
    @SerializedName("heart_rate")
    var heartRate: List<Info>? = null
) : Parcelable {

    fun add(metric: Info) {
        if (heartRate == null) {
            heartRate = ArrayList()
        }
        (heartRate as MutableList<Info>?)?.add(metric)
    }

    /**
     * Does nothing while the list is still null, so clearing before the first add is harmless.
     */
    fun clear() {
        (heartRate as MutableList<Info>?)?.clear()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a single 0. A non-null list is written as 1, then its size,
        // then the records, so two samples give 1, 2 and then two Info records.
        heartRate?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            // Elements are written inline with no per-item flag or class name, so the reader
            // rebuilds each one with Info(parcel) directly.
            this.forEach { rate ->
                rate.writeToParcel(
                    parcel,
                    0
                )
            }
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR :
        Parcelable.Creator<HeartRateMetric> {
        override fun createFromParcel(parcel: Parcel): HeartRateMetric {
            val rate = if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                val tmp = ArrayList<Info>(size)
                // Counts the stored size down to zero. An empty list written as 1, 0 comes back as
                // an empty list rather than null.
                while (size != 0) {
                    tmp.add(Info(parcel))
                    size--
                }
                tmp
            } else null
            return HeartRateMetric(rate)
        }

        override fun newArray(size: Int): Array<HeartRateMetric?> {
            return arrayOfNulls(size)
        }
    }

    data class Info(
        @Expose(serialize = true, deserialize = true)
        @SerializedName("timestamp")
        var timestamp: String,
        @Expose(serialize = true, deserialize = true)
        @SerializedName("heart_rate")
        var bpm: Int,
        @Expose(serialize = true, deserialize = true)
        @SerializedName("video_time")
        var videoTime: String,
        @Expose(serialize = true, deserialize = true)
        @SerializedName("calories")
        var calories: Int
    ) : Parcelable {

        /**
         * Reads the fields in the order Info.writeToParcel writes them. Each !! throws if a string
         * slot holds null.
         */
        constructor(parcel: Parcel) : this(
            timestamp = parcel.readString()!!,
            bpm = parcel.readInt(),
            videoTime = parcel.readString()!!,
            calories = parcel.readInt()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(timestamp)
            parcel.writeInt(bpm)
            parcel.writeString(videoTime)
            parcel.writeInt(calories)
        }

        companion object CREATOR : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                return Info(parcel)
            }

            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }
        }
    }
}
