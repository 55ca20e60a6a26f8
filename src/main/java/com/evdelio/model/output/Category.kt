package com.evdelio.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A video's phases: the focus names that BindingAdapters.setPhase joins with "/".
 */
@Parcelize
data class Category(
    @SerializedName("categories") var categories: List<String>? = null
) : Parcelable
