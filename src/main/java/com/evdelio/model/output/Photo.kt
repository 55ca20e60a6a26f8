/*
 * Wraps a single optional image url so Gson can fill it and it can be passed in a Parcel as one
 * string.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Photo (
    @Expose
    @SerializedName("url") var url: String? = null
): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }
    companion object { @JvmField val CREATOR = Creator() }
    class Creator: Parcelable.Creator<Photo> {
        /**
         * The Parcel holds only the url string, which is read back exactly as writeToParcel wrote
         * it, null included.
         */
        override fun createFromParcel(parcel: Parcel): Photo { return Photo(parcel.readString()) }
        override fun newArray(size: Int): Array<Photo?> { return arrayOfNulls(size) }
    }
}
