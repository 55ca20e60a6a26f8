/*
 * Holds a pairing of a video id and a profile id, mapped from JSON by Gson and carried across
 * Android components as a Parcel. Both ids are non-null ints, so they go into the parcel as two
 * ints with no presence flags. Reading must happen in the same order as writing.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Favorite(
    @Expose
    @SerializedName(value = "video_id")
    var video_id: Int,

    @Expose
    @SerializedName(value = "profile_id")
    var profile_id: Int

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Favorite> = object : Parcelable.Creator<Favorite> {
            override fun createFromParcel(source: Parcel): Favorite = Favorite(source)
            override fun newArray(size: Int): Array<Favorite?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads video_id first and profile_id second. Swapping these would silently exchange the two
     * ids.
     */
    private constructor(parcel: Parcel) : this(
        video_id = parcel.readInt(),
        profile_id = parcel.readInt(),
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match the private constructor. Each call writes exactly two ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(video_id)
        dest.writeInt(profile_id)
    }

}
