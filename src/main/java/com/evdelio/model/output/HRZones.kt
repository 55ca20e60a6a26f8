/*
 * Describes the time and calories spent in one heart-rate zone, filled by Gson from JSON and
 * passed between components as a Parcelable. The parcel holds the id and zone strings, then
 * timeInSeconds and calories. Each of these two numbers is written as a 1 marker plus its value,
 * or as a lone 0. createFromParcel reads them in exactly this order. The time property exposes the
 * zone duration converted through asMinutes.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evdelio.model.extension.asMinutes

data class HRZones
    (val id: String?,
     @SerializedName("name")
     var zone: String?,
     @SerializedName("time_spent_in_seconds")
     val timeInSeconds: Int?,
     @SerializedName("calories_burned")
     var calories: Int?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(zone)
        if (timeInSeconds != null) {
            parcel.writeInt(1)
            // timeInSeconds is a val, so the null check smart-casts it and no !! is needed.
            // calories is a var and still needs one.
            parcel.writeInt(timeInSeconds)
        } else {
            parcel.writeInt(0)
        }
        if (calories != null) {
            parcel.writeInt(1)
            parcel.writeInt(calories!!)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<HRZones> {
        override fun createFromParcel(parcel: Parcel): HRZones {
            return HRZones(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<HRZones?> {
            return arrayOfNulls(size)
        }
    }

    // This is computed on each access and gives null when timeInSeconds is null.
    val time get() = timeInSeconds?.asMinutes()
}
