package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Base of the answers that carry their own success flag and message (CloudinaryImage, MyxScore's
 * error, WorkoutEndResponse, schedule deletion). success defaults to true, so an answer that omits
 * it, such as an image upload, counts as a success.
 */
open class Response(
    @SerializedName("success") var success: Boolean = true,
    @SerializedName("message") var message: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (success) 1 else 0)
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel) = Response(parcel.readInt() != 0, parcel.readString())

        override fun newArray(size: Int): Array<Response?> = arrayOfNulls(size)
    }
}
