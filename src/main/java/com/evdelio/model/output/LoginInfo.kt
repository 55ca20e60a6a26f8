/*
 * Holds the login response that Gson builds from JSON: the user and profile, an admin flag, the
 * authorization result, the access and refresh tokens, and the action and bike-status strings.
 * Only the nested Authorization can be written to an Android Parcel; LoginInfo itself does not
 * implement Parcelable. Authorization stores a nullable Boolean in a Parcel as a presence flag
 * plus a value, and its reader relies on that same two-step layout.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginInfo(
    @Expose(serialize = true, deserialize = true)
    @SerializedName("user")
    val user: User? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("profile")
    val profile: Account? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("is_admin")
    val isAdmin: Boolean = false, // admin or not

    @Expose(serialize = true, deserialize = true)
    @SerializedName("authorization")
    val authorization: Companion.Authorization? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("access_token")
    val accessToken: String? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("refresh_token")
    val refreshToken: String? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("action")
    val action: String? = null,

    @Expose(serialize = true, deserialize = true)
    @SerializedName("waiting_for_bike_status")
    val waitingForBikeStatus: String? = null
) {
    companion object {
        /**
         * Sits inside the companion object, so the enclosing class refers to it as
         * Companion.Authorization.
         */
        data class Authorization(
            @Expose(serialize = true, deserialize = true)
            @SerializedName("authorized")
            var authorized: Boolean? = null,

            @Expose(serialize = true, deserialize = true)
            @SerializedName("reason")
            var reason: String? = null
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Encodes the three states of authorized. Null writes 0, true writes 1, 1 and
                // false writes 1, 0.
                authorized?.apply {
                    parcel.writeInt(1)
                    parcel.writeInt(if (this) 1 else 0)
                } ?: parcel.writeInt(0)
                // The reason is written after the authorized slot, whether that slot took one int
                // or two.
                parcel.writeString(reason)
            }

            companion object CREATOR : Parcelable.Creator<Authorization> {
                override fun createFromParcel(parcel: Parcel): Authorization {
                    return Authorization(
                        if (parcel.readInt() != 0) {
                            parcel.readInt() != 0
                        } else {
                            null
                        },
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Authorization?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
