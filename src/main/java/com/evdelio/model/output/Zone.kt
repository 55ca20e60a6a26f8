/*
 * Holds a zone's bounds, read from the JSON keys min and max into start and end, and passes them
 * in a parcel as two ints.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Zone(@SerializedName(value="min") val start: Int,
                @SerializedName(value="max") val end: Int ) : Parcelable
{
    companion object CREATOR : Parcelable.Creator<Zone> {
        override fun createFromParcel(parcel: Parcel): Zone {
            return Zone(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Zone?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Writes start then end, and createFromParcel reads them back in that same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(start)
        parcel.writeInt(end)
    }
}
