/*
 * Parcelable zone with min and max bounds and a label; min 120 and max 140 gives "120 - 140 BPM".
 */
package com.evdelio.model.output

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MyxZone(
    @SerializedName("min") @Expose val min: Int,

    @SerializedName("max") @Expose val max: Int
): Parcelable {

    fun intervalBpm(): String {
        return "$min - $max BPM"
    }
}
