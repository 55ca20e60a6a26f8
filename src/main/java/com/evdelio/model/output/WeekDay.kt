package com.evdelio.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One day of an account's workout week: the minutes worked and calories burned that day.
 */
@Parcelize
data class WeekDay(
    @SerializedName("day") val day: String? = null,
    @SerializedName("day_num") val dayNum: Int = 0,
    @SerializedName("min") val min: Int = 0,
    @SerializedName("cal") val cal: Int = 0
) : Parcelable
