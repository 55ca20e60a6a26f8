/*
 * Holds a refund listing that Gson parses from the JSON keys object, total_count, has_more and
 * url, and lets it travel in an Android Parcel. A Parcel has no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the four fields in the same order. equals and hashCode
 * compare and hash those same four fields.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Refund(
    @SerializedName("object")
    @Expose
    var `object`: String? = null,

    @SerializedName("total_count")
    @Expose
    var totalCount: Int = 0,

    @SerializedName("has_more")
    @Expose
    var hasMore: Boolean = false,

    @SerializedName("url")
    @Expose
    var url: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go in as an Int, 1 for true and 0 for false, because the reader turns any nonzero
     * Int back into true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(`object`)
        parcel.writeInt(totalCount)
        parcel.writeInt(if (hasMore) 1 else 0)
        parcel.writeString(url)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Refund

        if (`object` != other.`object`) return false
        if (totalCount != other.totalCount) return false
        if (hasMore != other.hasMore) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // The nullable hashCode extension yields 0 when object is null, so a null here does not
        // throw.
        var result = `object`.hashCode()
        result = 31 * result + totalCount
        result = 31 * result + (if (hasMore) 1 else 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<Refund> {
        override fun createFromParcel(parcel: Parcel): Refund {
            return Refund(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Refund?> {
            return arrayOfNulls(size)
        }
    }
}
