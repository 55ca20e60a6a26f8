/*
 * Carries the result of a coupon check, made of a success flag, a Discount and an optional error
 * text, parsed by Gson and passed between components as a Parcelable. CREATOR reads the fields in
 * the same order that writeToParcel writes them.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson accepts the flag under either "succes" or "success" when reading, and writes it under
 * "succes", the primary name.
 */
data class ValidateCouponOutput(
    @Expose
    @SerializedName(value = "succes", alternate = ["success"])
    var success: Boolean = false,
    @Expose
    @SerializedName(value = "discount")
    var discount: com.evdelio.model.output.Discount,
    @Expose
    @SerializedName(value = "error")
    var error: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (success) 1 else 0)
        // Discount is non-null, so it is written inline with no presence marker and read back by
        // Discount.CREATOR from the same position; adding a marker here without reading it would
        // shift the error string.
        discount.writeToParcel(dest, 0)
        dest.writeString(error)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidateCouponOutput> =
            object : Parcelable.Creator<ValidateCouponOutput> {
                override fun createFromParcel(source: Parcel): ValidateCouponOutput =
                    ValidateCouponOutput(
                        source.readInt() != 0,
                        com.evdelio.model.output.Discount.CREATOR.createFromParcel(source),
                        source.readString()
                    )

                override fun newArray(size: Int): Array<ValidateCouponOutput?> =
                    arrayOfNulls(size)
            }
    }
}
