/*
 * Carries the minimum, maximum and mean heart-rate values that Gson fills from the JSON keys min,
 * max and mean, and passes them between Android components as a Parcelable. Each nullable field is
 * written as a 1 marker followed by its value, or as a lone 0 when null, in the order min, max,
 * mean. createFromParcel reads them back in that same order, so the two methods must change
 * together.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HRStats(
    @Expose
    @SerializedName("min")
    var min: Int?,
    @Expose
    @SerializedName("max")
    var max: Int?,
    @Expose
    @SerializedName("mean")
    var mean: Float?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, min 60, max null and mean 72.5 are written as 1, 60, 0, 1, 72.5.
        if (min != null) {
            parcel.writeInt(1)
            parcel.writeInt(min!!)
        } else {
            parcel.writeInt(0)
        }
        if (max != null) {
            parcel.writeInt(1)
            parcel.writeInt(max!!)
        } else {
            parcel.writeInt(0)
        }
        if (mean != null) {
            parcel.writeInt(1)
            parcel.writeFloat(mean!!)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<HRStats> {
        override fun createFromParcel(parcel: Parcel): HRStats {
            return HRStats(
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readFloat()
                },
            )
        }

        override fun newArray(size: Int): Array<HRStats?> {
            return arrayOfNulls(size)
        }
    }
}
