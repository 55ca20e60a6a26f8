/*
 * Holds one script entry from JSON with a data type, optional times and countdowns values, and a
 * slug, and makes it Parcelable. A Parcel cannot hold a null Int directly, so each optional Int is
 * written as a 1/0 presence flag, followed by the value only when it is present. createFromParcel
 * reads the flag first to know whether to read a value.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ScriptLine(
    @SerializedName("data_type")
    @Expose
    var dataType: String? = null,

    @SerializedName("times")
    @Expose
    var time: Int? = null,

    @SerializedName("countdowns")
    @Expose
    var countdown: Int? = null,

    @SerializedName("slug")
    @Expose
    var slug: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * With time null and countdown 5, the Ints written after dataType are 0, 1, 5. Reading must
     * follow the same order or the later fields shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dataType)
        time.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        countdown.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(slug)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScriptLine

        if (dataType != other.dataType) return false
        if (time != other.time) return false
        if (countdown != other.countdown) return false
        if (slug != other.slug) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dataType?.hashCode() ?: 0
        // A null Int hashes as 0, so null and 0 give the same hash here, while equals still tells
        // them apart.
        result = 31 * result + (time ?: 0)
        result = 31 * result + (countdown ?: 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<ScriptLine> {
        override fun createFromParcel(parcel: Parcel): ScriptLine {
            return ScriptLine(
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt()
                },
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt()
                },

                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScriptLine?> {
            return arrayOfNulls(size)
        }
    }
}
