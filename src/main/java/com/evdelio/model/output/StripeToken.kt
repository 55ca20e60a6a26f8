/*
 * Wraps a single nullable token string, mapped from the stripe_token JSON key by Gson and passed
 * between Android components as a Parcelable.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StripeToken(

    @Expose
    @SerializedName("stripe_token")
    var token: String? = null

) : Parcelable {

    /**
     * Its single string is read back as writeToParcel wrote it, and a null token comes back as
     * null.
     */
    constructor(source: Parcel) : this(
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StripeToken> = object : Parcelable.Creator<StripeToken> {
            override fun createFromParcel(source: Parcel): StripeToken = StripeToken(source)
            override fun newArray(size: Int): Array<StripeToken?> = arrayOfNulls(size)
        }
    }
}
