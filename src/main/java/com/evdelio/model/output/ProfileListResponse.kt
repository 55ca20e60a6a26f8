/*
 * Wraps an optional list of Account profiles parsed by Gson and carries it through an Android
 * Parcel. writeToParcel writes a presence flag, the count, then each account, and CREATOR reads
 * the same sequence back, so the two sides must change together.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfileListResponse(@SerializedName("profiles")@Expose val profiles: List<Account>? = null) :
        Response(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the count, then each account without per-item flags
        if (profiles != null) {
            parcel.writeInt(1)
            parcel.writeInt(profiles.size)
            for (account in profiles) {
                account.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProfileListResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileListResponse {
            // A zero flag gives null rather than an empty list, so null and empty stay distinct
            // after unparcelling.
            val profiles = if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                val list = ArrayList<Account>(size)
                // Counts down from the written size, so a size of 2 reads two accounts and stops
                // at 0.
                while (size != 0) {
                    list.add(parcelizeCreator<Account>().createFromParcel(parcel) as Account)
                    size--
                }
                list
            } else {
                null
            }
            return ProfileListResponse(profiles)
        }

        override fun newArray(size: Int): Array<ProfileListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
