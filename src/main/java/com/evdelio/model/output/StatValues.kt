/*
 * Holds optional this-week and last-week counts, mapped from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StatValues(
    @SerializedName("this_week") val thisWeek: Int?,
    @SerializedName("last_week") val lastWeek: Int?
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: a flag, then the value only if the flag is nonzero,
     * so null survives the round trip; thisWeek 5 with lastWeek null is the ints 1, 5, 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (thisWeek != null) {
            parcel.writeInt(1)
            parcel.writeInt(thisWeek)
        } else {
            parcel.writeInt(0)
        }
        if (lastWeek != null) {
            parcel.writeInt(1)
            parcel.writeInt(lastWeek)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatValues> {
        override fun createFromParcel(parcel: Parcel): StatValues {
            return StatValues(parcel)
        }

        override fun newArray(size: Int): Array<StatValues?> {
            return arrayOfNulls(size)
        }
    }
}
