/*
 * Holds one heart-rate sample, a time string and a beats value keyed time and heart_rate in JSON,
 * and makes it Parcelable. The parcel holds the time string, a marker int, and then the value only
 * when one is present.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HRTime(@Expose
                  @SerializedName("time")
                  var time: String?,
                  @Expose
                  @SerializedName("heart_rate")
                  var heartRate: Int?,) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        // A present value is prefixed with a 1 marker; an absent one is written as a single 0
        if (heartRate != null) parcel.writeInt(1)
        // When heartRate is null, this writes the lone 0 marker. When it is present, it writes the
        // value after the 1.
        parcel.writeInt(heartRate ?: 0)
    }

    companion object CREATOR : Parcelable.Creator<HRTime> {
        override fun createFromParcel(parcel: Parcel): HRTime {
            // Arguments are evaluated left to right, so the string is read before the marker,
            // which matches the write order.
            return HRTime(parcel.readString(), if (parcel.readInt() ==  0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<HRTime?> {
            return arrayOfNulls(size)
        }
    }
}
