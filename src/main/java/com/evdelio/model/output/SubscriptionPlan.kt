/*
 * Describes one subscription plan as Gson reads it from JSON, and moves it between components as a
 * Parcelable. Fields are written and read in the same fixed order. Only the savings field carries
 * a presence marker.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubscriptionPlan(

    @Expose
    @SerializedName("id")
    val id: String,

    @Expose
    @SerializedName("title")
    val title: String,

    @Expose
    @SerializedName("amount")
    val price: Int,

    @Expose
    @SerializedName("interval")
    val interval: String,

    @Expose
    @SerializedName("interval_count")
    val intervalCount: Int,

    @Expose
    @SerializedName("savings_percentage")
    val savings: Int?

) : Parcelable {

    /**
     * Mirrors writeToParcel. The last int is the savings marker, so a second int is read only when
     * it is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(price)
        parcel.writeString(interval)
        parcel.writeInt(intervalCount)
        // Savings of 20 writes 1,20, while null writes just 0, which the constructor reads back as
        // null.
        if (savings != null) {
            parcel.writeInt(1)
            parcel.writeInt(savings)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Savings of 15 gives "SAVE 15%".
     */
    fun getSavingPercentage(): String {
        return "SAVE $savings%"
    }

    // price is in cents
    fun princingPlan(): String {
        // Integer division drops the cents, so 1999 gives "$19" and 99 gives "$0".
        return "$" + (price / 100).toString()
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionPlan> {
        override fun createFromParcel(parcel: Parcel): SubscriptionPlan {
            return SubscriptionPlan(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionPlan?> {
            return arrayOfNulls(size)
        }
    }


}
