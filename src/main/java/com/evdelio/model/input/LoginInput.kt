/*
 * Carries a login payload (serial number, provider, uid and a nested Info profile), written to
 * JSON under the snake_case keys given and passable between Android components as a Parcelable.
 * The with* methods set one field on the receiver and return that same object, so calls chain
 * while building one instance rather than making copies.
 */
package com.evdelio.model.input

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoginInput(
    @Expose
    @SerializedName("serial_number")
    var serialNumber: String? = null,

    @Expose
    @SerializedName("provider")
    var provider: String? = null,

    @Expose
    @SerializedName("uid")
    var uid: String? = null,

    @Expose
    @SerializedName("info")
    var info: Info? = null
) : Parcelable {
    /**
     * Mutates this instance, so any other reference to it also sees the new serial number.
     */
    fun withSerialNumber(serialNumber: String): LoginInput {
        this.serialNumber = serialNumber
        return this
    }

    fun withProvider(provider: String): LoginInput {
        this.provider = provider
        return this
    }

    fun withUid(uid: String): LoginInput {
        this.uid = uid
        return this
    }

    fun withInfo(info: Info): LoginInput {
        this.info = info
        return this
    }

    /**
     * Info holds the profile fields sent under the info key; its with* setters chain the same way,
     * mutating and returning the receiver.
     */
    companion object {
        @Parcelize
        data class Info(
            @Expose
            @SerializedName("first_name")
            var firstName: String? = null,

            @Expose
            @SerializedName("last_name")
            var lastName: String? = null,

            @Expose
            @SerializedName("email")
            var email: String? = null,

            @Expose
            @SerializedName("image")
            var image: String? = null
        ) : Parcelable {
            fun withFirstName(firstName: String): Info {
                this.firstName = firstName
                return this
            }

            fun withLastName(lastName: String): Info {
                this.lastName = lastName
                return this
            }

            fun withEmail(email: String): Info {
                this.email = email
                return this
            }

            fun withImage(image: String): Info {
                this.image = image
                return this
            }
        }
    }
}
