/*
 * Holds an account record that Gson fills from the JSON keys named in each @SerializedName, and
 * that Android can pass between components as a Parcelable. writeToParcel puts the sixteen
 * constructor values into a Parcel in declaration order, and CREATOR reads them back in that same
 * order to rebuild the object, so the two lists must change together. The companion constants are
 * status strings for waitingForBikeStatus, and the four is-properties compare that field against
 * all of them except ONBOARDING_COMPLETED.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The last three parameters have no defaults, so Kotlin callers must pass accessToken,
 * has_active_subscription and waitingForBikeStatus; every other parameter falls back to 0, false
 * or null.
 */
data class User(
    @Expose
    @SerializedName(
        value = "id"
    )
    var id: Int = 0,
    @Expose
    @SerializedName(
        value = "auth_token"
    )
    var authToken: String? = null,
    @Expose
    @SerializedName(
        value = "enabled"
    )
    var enabled: Boolean = false,
    @Expose
    @SerializedName(
        value = "provider"
    )
    var provider: String? = null,
    @Expose
    @SerializedName(
        value = "google_id"
    )
    var googleId: String? = null,
    @Expose
    @SerializedName(
        value = "first_name"
    )
    var firstName: String? = null,
    @Expose
    @SerializedName(
        value = "last_name"
    )
    var lastName: String? = null,
    @Expose
    @SerializedName(
        value = "email"
    )
    var email: String? = null,
    @Expose
    @SerializedName(
        value = "photo_url"
    )
    var photoUrl: String? = null,
    @Expose
    @SerializedName(
        value = "created_at"
    )
    var createdAt: String? = null,
    @Expose
    @SerializedName(
        value = "updated_at"
    )
    var updatedAt: String? = null,
    @Expose
    @SerializedName(
        value = "can_watch_videos_without_a_sub"
    )
    var canWatchVideosWithoutASub: Boolean = false,
    @Expose
    @SerializedName(
        value = "can_watch_subscription_videos"
    )
    var canWatchSubscriptionVideos: Boolean = false,
    @Expose
    @SerializedName(value = "access_token")
    val accessToken: String,
    @Expose
    @SerializedName(value = "has_active_subscription")
    val has_active_subscription: Boolean,
    @Expose
    @SerializedName(value = "waiting_for_bike_status")
    val waitingForBikeStatus: String
) : Parcelable {

    // ONBOARDING_EXPIRED and ONBOARDING_CANCELED hold "EXPIRED" and "CANCELED", so comparisons use
    // those shorter strings, not the constant names.
    companion object {
        const val ONBOARDING_COMPLETED = "ONBOARDING_COMPLETED"
        const val PENDING_TABLET_ONBOARDING = "PENDING_TABLET_ONBOARDING"
        const val PENDING_MOBILE_ONBOARDING = "PENDING_MOBILE_ONBOARDING"
        const val ONBOARDING_EXPIRED = "EXPIRED"
        const val ONBOARDING_CANCELED = "CANCELED"

        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            // Arguments are positional and follow writeToParcel slot for slot. Each boolean is
            // read as an int where any nonzero value means true, and the two non-null strings use
            // !!, so a null in either slot throws NullPointerException here.
            override fun createFromParcel(source: Parcel) = User(
                source.readInt(),
                source.readString(),
                source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!,
                source.readInt() != 0,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Each check is exact, case-sensitive string equality; a status outside these constants, such
    // as ONBOARDING_COMPLETED, makes all four properties false.
    val isPendingTabletOnBoarding: Boolean
        get() = waitingForBikeStatus == PENDING_TABLET_ONBOARDING

    val isPendingMobileOnBoarding: Boolean
        get() = waitingForBikeStatus == PENDING_MOBILE_ONBOARDING

    val isExpiredButPendingOnBoarding: Boolean
        get() = waitingForBikeStatus == ONBOARDING_EXPIRED

    val isCanceled: Boolean
        get() = waitingForBikeStatus == ONBOARDING_CANCELED

    override fun describeContents() = 0

    // The write order is the read order in CREATOR, so adding, removing or swapping a line shifts
    // every later read; for example, writing enabled before authToken would make createFromParcel
    // read the token slot as an int.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(authToken)
        // Booleans are written as 1 or 0 with writeInt, and CREATOR turns any nonzero int back
        // into true.
        dest.writeInt((if (enabled) 1 else 0))
        dest.writeString(provider)
        dest.writeString(googleId)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(email)
        dest.writeString(photoUrl)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        dest.writeInt((if (canWatchVideosWithoutASub) 1 else 0))
        dest.writeInt((if (canWatchSubscriptionVideos) 1 else 0))
        dest.writeString(accessToken)
        dest.writeInt((if (has_active_subscription) 1 else 0))
        dest.writeString(waitingForBikeStatus)
    }
}
