/*
 * Immutable login body of email, password and profile number; all three are non-null, so each is
 * always written.
 */
package com.evdelio.model.input

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoginRequest(
    @SerializedName("email") val email: String, @SerializedName("password") val password: String, @SerializedName("profile_number") val profileNumber: Int
) : Parcelable
