/*
 * Parcelable score result parsed by Gson; as an Output it exposes the score in a single-entry map,
 * along with its success flag and its error text.
 */
package com.evdelio.model.output

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MyxScore(
    @SerializedName("myx_score") @Expose var myxScore: Float = 0f,

    @SerializedName("myx_score_error") @Expose var response: Response? = null,

    @Expose var success: Boolean? = true,

    @Expose @SerializedName("error") var error: String = "",

    @SerializedName("source") var source: String? = "",

    @Expose @SerializedName("myx_zones") val myx_zones: MyxZones? = null
): Output, Parcelable {

    override fun map(): Map<String, String> {
        return LinkedHashMap<String, String>().apply {
            put("myx-score", myxScore.toString())
        }
    }

    /**
     * Throws NullPointerException if success was set to null, because the true default only
     * applies when no value is given.
     */
    override fun success(): Boolean = success!!

    override fun error(): String = error

    fun isMyxZoneByAge(): Boolean {
        return source.orEmpty() == "default_by_age"
    }
}
