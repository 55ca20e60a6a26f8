/*
 * Child media type that serves as a filter option and is Parcelable. It writes id, name and slug
 * in that order and reads them back in the same order.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable

data class MyxMediaType(
    override val id: Int = 0,
    override val name: String = "",
    override val slug: String = "") : FilterOptions.FilterOption, Parcelable {


    companion object CREATOR : Parcelable.Creator<MyxMediaType> {
        override fun createFromParcel(parcel: Parcel): MyxMediaType {
            // The !! assertions hold because name and slug are non-null Strings, so writeToParcel
            // never writes a null for them.
            return MyxMediaType(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MyxMediaType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int =0
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(slug)
    }

}
