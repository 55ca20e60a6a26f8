/*
 * Holds heart-rate readings as a string-keyed map, a calories count and a count_video string,
 * filled from JSON by Gson and made Parcelable. The map is written as a presence marker, then its
 * size, then each key and value pair. Calories follows as a marker plus value, and count_video
 * comes last as a plain string. createFromParcel reads these back in the same sequence.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HeartRate(@Expose
                     @SerializedName("heart_rate")
                     var hrMap: HashMap<String, Int>? = null,
                     @Expose
                     @SerializedName("calories")
                     var calories: Int? = 0,
                     @Expose
                     @SerializedName("count_video")
                     var count_video: String? = null,
                     ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (hrMap != null) {
            parcel.writeInt(1)
            parcel.writeInt(hrMap!!.size)
            // For example, a map with two entries is written as 1, 2, key1, value1, key2, value2.
            // HashMap order does not matter because reading rebuilds a map.
            for ((first, second) in hrMap!!) {
                parcel.writeString(first)
                parcel.writeInt(second)
            }
        } else {
            parcel.writeInt(0)
        }
        if (calories != null) {
            parcel.writeInt(1)
            parcel.writeInt(calories!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(count_video)

    }

    companion object CREATOR : Parcelable.Creator<HeartRate> {
        override fun createFromParcel(parcel: Parcel): HeartRate {
            val hr = when (parcel.readInt()) {
                0 -> null
                else -> {
                    var i = parcel.readInt()
                    // The map is pre-sized to the stored entry count.
                    var map = HashMap<String, Int>(i)
                    // The loop runs once per stored entry. A size of 0 gives an empty map rather
                    // than null.
                    while (i != 0){
                        // Keys came from a map of non-null Strings, so the !! holds for parcels
                        // written by writeToParcel.
                        map[parcel.readString()!!] = parcel.readInt()
                        i--
                    }
                    map
                }
            }
            val cal = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            }

            // count_video is read last because it was written last.
            val count_video = parcel.readString()

            return HeartRate(hr, cal,count_video)
        }

        override fun newArray(size: Int): Array<HeartRate?> {
            return arrayOfNulls(size)
        }
    }
}
