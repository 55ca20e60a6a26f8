/*
 * Holds a subscription response that Gson fills from JSON using the serialized names, and lets it
 * pass between Android components as a Parcelable. A Parcel is read back in sequence with no field
 * names, so writeToParcel and the parcel constructor must handle the seven fields in the same
 * order. Each nullable object, and the nullable success flag, is preceded by an int marker of 1 or
 * 0 that tells the reader whether a payload follows.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.evdelio.model.output.LoginInfo.Companion.Authorization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubscriptionOutput(

    @Expose
    @SerializedName("success")
    var success: Boolean? = false,

    @Expose
    @SerializedName("user")
    var user: User? = null,

    @Expose
    @SerializedName("account")
    var account: Account? = null,

    @Expose
    @SerializedName("authorization")
    var authorization: Authorization? = null,

    @Expose
    @SerializedName("tablet")
    var tablet: String? = null,

    @Expose
    @SerializedName("is_admin")
    var isAdmin: Boolean = false,

    @Expose
    @SerializedName("error")
    var error: String? = null

) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel wrote them. When the marker is 0, nothing
     * further was written for that field, so nothing is read and the field becomes null.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcelizeCreator<Account>().createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Authorization.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // success has three states. When it is set it takes two ints, so true becomes 1,1 and
        // false becomes 1,0. When it is null it takes a single 0.
        if(success != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (success == true) 1 else 0)
        }else{
            parcel.writeInt(0)
        }

        // The nested object writes its own fields straight after the marker, so its reader must
        // consume exactly what it wrote.
        if(user != null) {
            parcel.writeInt(1)
            user?.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }

        if(account != null) {
            parcel.writeInt(1)
            account?.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }

        if(authorization != null){
            parcel.writeInt(1)
            authorization?.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }

        // Strings need no marker, because writeString records null itself and readString gives it
        // back.
        parcel.writeString(tablet)
        parcel.writeInt(if (isAdmin) 1 else 0)
        parcel.writeString(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android Parcelable mechanism looks up this CREATOR to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<SubscriptionOutput> {
        override fun createFromParcel(parcel: Parcel): SubscriptionOutput {
            return SubscriptionOutput(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionOutput?> {
            return arrayOfNulls(size)
        }
    }


}
