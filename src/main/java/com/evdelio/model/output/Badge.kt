/*
 * Moves a server badge through an Android Parcel by writing its four nullable strings in
 * declaration order and reading them back in that same order.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A badge as the server sends it; toDomain (model/BadgeMapper.kt) maps it to
 * core.domain.model.Badge.
 */
data class Badge(
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("created_at") val created_at: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel, so a new field has to go at
     * the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(created_at)
    }

    companion object CREATOR : Parcelable.Creator<Badge> {
        override fun createFromParcel(parcel: Parcel): Badge =
            Badge(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Badge?> = arrayOfNulls(size)
    }
}
