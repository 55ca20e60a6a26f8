/*
 * Describes a media tag read by Gson, with optional fields, child MyxMediaType entries and two UI
 * flags, and makes it Parcelable. writeToParcel and createFromParcel must use the same field
 * order: a presence marker and then the id, four nullable strings, a child count and then each
 * child, and finally the two booleans as ints.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MyxMediaTag (
    @Expose @SerializedName("id") val id: Int? = null,
    @Expose @SerializedName("slug") val slug: String? = null,
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("description") val description: String? = null,
    @Expose @SerializedName("image_url") val imageUrl: String? = null,
    @Expose @SerializedName("children") val children: List<MyxMediaType> = listOf(),
    var isSelected: Boolean = false,
    var showLoading: Boolean = false
): Parcelable {

    /**
     * Returns true only when slug equals "newsy" exactly, so a null slug gives false.
     */
    fun isLiveVideo(): Boolean {
        return slug == "newsy"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int has no direct parcel form, so a 1 or 0 marker goes first; for example, a
        // null id writes only 0, and the reader skips reading an id.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(slug)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        // The count goes first so the reader knows how many children to rebuild; an empty list
        // writes only 0.
        parcel.writeInt(children.size)
        children.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (showLoading) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyxMediaTag> {
        override fun createFromParcel(parcel: Parcel): MyxMediaTag {
            // Arguments are read in constructor order, which matches the write order; moving any
            // read or write shifts every later value.
            return MyxMediaTag(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // children are written as a count followed by each item
                parcel.readInt().let { size ->
                    ArrayList<MyxMediaType>(size).apply {
                        repeat(size) { add(MyxMediaType.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MyxMediaTag?> {
            return arrayOfNulls(size)
        }
    }
}
