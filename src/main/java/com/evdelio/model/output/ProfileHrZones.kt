/*
 * Groups three Zone values from the JSON keys zone1 to zone3 for Gson. It writes and reads them
 * through a Parcel using Zone's own writeToParcel and CREATOR.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileHrZones(
    @SerializedName("zone1") val zone1: Zone,
    @SerializedName("zone2") val zone2: Zone,
    @SerializedName("zone3") val zone3: Zone
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        zone1.writeToParcel(parcel, 0)
        zone2.writeToParcel(parcel, 0)
        zone3.writeToParcel(parcel, 0)
    }
    override fun describeContents(): Int = 0
    companion object { @JvmField val CREATOR = Creator() }
    class Creator: Parcelable.Creator<ProfileHrZones> {
        /**
         * Reads the zones in write order: zone1, then zone2, then zone3. Swapping any call would
         * put a zone in the wrong field.
         */
        override fun createFromParcel(parcel: Parcel): ProfileHrZones {
            return ProfileHrZones(
                Zone.CREATOR.createFromParcel(parcel),
                Zone.CREATOR.createFromParcel(parcel),
                Zone.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProfileHrZones?> { return arrayOfNulls(size) }
    }
}
