/*
 * Describes an instructor profile that Gson maps from JSON and that travels through an Android
 * Parcel. It also serves as a filter option, showing its full name as the option name.
 * writeToParcel writes the id, four nullable strings, a flag-prefixed photo and then the slug.
 * createFromParcel passes the values it reads as positional constructor arguments, so the write
 * order and the argument order must match.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Instructor(
    @Expose(serialize = true, deserialize = true)
    @SerializedName("id")
    override var id: Int = 0,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("given_name")
    var givenName: String? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("family_name")
    var familyName: String? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("bio")
    var bio: String? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("instagram")
    var instagram: String? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("photo")
    var photo: Photo? = null,

    override val slug: String = ""
) : Parcelable, FilterOptions.FilterOption {

    /**
     * Shows the instructor in filter lists as "<given> <family>", or as "<given>" alone when there
     * is no family name.
     */
    override val name: String
        get() = fullName

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(givenName)
        parcel.writeString(familyName)
        parcel.writeString(bio)
        parcel.writeString(instagram)
        // A present photo is written as 1 followed by its own fields, and a missing photo as 0.
        // The reader checks this flag before calling Photo.CREATOR, which keeps later reads
        // aligned.
        photo?.apply {
            parcel.writeInt(1)
            writeToParcel(
                parcel,
                0
            )
        } ?: parcel.writeInt(0)
        // The slug is written last and is read back with !!. Because the property is non-null, a
        // string is always written here.
        parcel.writeString(slug)
    }

    companion object CREATOR : Parcelable.Creator<Instructor> {
        override fun createFromParcel(parcel: Parcel): Instructor {
            // Argument positions follow the write order: id, given name, family name, bio,
            // instagram, photo, slug.
            return Instructor(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) { Photo.CREATOR.createFromParcel(parcel) } else { null },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Instructor?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null given name renders as the text "null"; a null family name is left out, so a lone
     * given name gives "<given>".
     */
    val fullName: String
        get() = "$givenName${familyName?.let { " $it" } ?: ""}"

    /**
     * Null whenever no photo is attached.
     */
    val photoUrl: String?
        get() = photo?.url
}
