/*
 * Parcels a coupon discount and keeps each of its three fields nullable on the way through.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A valid coupon (billing/coupons/validate): a percentage or an amount in cents off the plan.
 */
data class Discount(
    @SerializedName("name") val name: String? = null,
    @SerializedName("percent_off") val percentOff: Int? = null,
    @SerializedName("amount_off") val amountOff: Int? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // writeValue, unlike writeInt, records a type marker, so a null percent or amount comes
        // back as null rather than 0; the reads below must follow this order.
        dest.writeValue(percentOff)
        dest.writeValue(amountOff)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Discount> {
            override fun createFromParcel(source: Parcel) = Discount(
                source.readString(),
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readValue(Int::class.java.classLoader) as Int?
            )

            override fun newArray(size: Int): Array<Discount?> = arrayOfNulls(size)
        }
    }
}
