/*
 * Carries the terms of service and subscription terms text from JSON, and passes them between
 * components as a Parcelable. Both strings may be null.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TermsAndConditions(
    @Expose
    @SerializedName("terms_of_service")
    var termsOfService: String? = null,

    @Expose
    @SerializedName("subscription_terms")
    var subscriptionTerms: String? = null
) : Parcelable {

    /**
     * Reads the two strings in the order writeToParcel writes them. Swapping either side would
     * exchange the two texts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(termsOfService)
        parcel.writeString(subscriptionTerms)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TermsAndConditions> {
        override fun createFromParcel(parcel: Parcel): TermsAndConditions {
            return TermsAndConditions(parcel)
        }

        override fun newArray(size: Int): Array<TermsAndConditions?> {
            return arrayOfNulls(size)
        }
    }
}
