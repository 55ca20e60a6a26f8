/*
 * Holds three MyxZone values parsed from the JSON keys zone1, zone2 and zone3 and lets them travel
 * in a Parcel. writeToParcel writes each zone in turn, and Creator reads them back in the same
 * order.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MyxZones(
    @Expose
    @SerializedName("zone1")
    val zone1: MyxZone,
    @Expose
    @SerializedName("zone2")
    val zone2: MyxZone,
    @Expose
    @SerializedName("zone3")
    val zone3: MyxZone
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Parcel has no field tags, so this zone1, zone2, zone3 order must match the three
        // reads in createFromParcel.
        zone1.writeToParcel(parcel, 0)
        zone2.writeToParcel(parcel, 0)
        zone3.writeToParcel(parcel, 0)
    }
    override fun describeContents(): Int = 0
    companion object { @JvmField val CREATOR = Creator() }
    class Creator: Parcelable.Creator<MyxZones> {
        override fun createFromParcel(parcel: Parcel): MyxZones {
            return MyxZones(
                parcelizeCreator<MyxZone>().createFromParcel(parcel),
                parcelizeCreator<MyxZone>().createFromParcel(parcel),
                parcelizeCreator<MyxZone>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MyxZones?> { return arrayOfNulls(size) }
    }
}
