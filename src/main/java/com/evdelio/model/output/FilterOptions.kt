/*
 * Holds the filter catalogue that Gson fills from JSON, as five lists of option classes that share
 * the FilterOption shape of id, name and slug. Every constructor parameter has a default, so
 * Kotlin gives each class a no-argument constructor that Gson can call; a key missing from the
 * JSON then keeps its empty list, zero or empty string instead of becoming null. Each option class
 * is a @Parcelize Parcelable, so a single option can travel in a Bundle or Intent.
 */
package com.evdelio.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The filter catalogue (GET videos/filter-options): the toolbar's categories and the duration,
 * instructor, level and music dropdowns. core.domain.model.FilterOptions is the domain twin.
 */
data class FilterOptions(
    @SerializedName("categories") val categories: List<Category> = emptyList(),
    @SerializedName("durations") val durations: List<Duration> = emptyList(),
    @SerializedName("levels") val levels: List<Level> = emptyList(),
    @SerializedName("musics") val musics: List<Music> = emptyList(),
    @SerializedName("instructors") val instructors: List<Instructor> = emptyList()
) {
    /** One entry of a filter dropdown. */
    interface FilterOption {
        val id: Int
        val name: String
        val slug: String
    }

    /**
     * A top-level category with its own display_name. Its types hold its sub-options in a
     * MutableList, which callers can change in place.
     */
    @Parcelize
    data class Category(
        @SerializedName("id") override val id: Int = 0,
        @SerializedName("name") override var name: String = "",
        @SerializedName("display_name") val displayName: String = "",
        @SerializedName("slug") override val slug: String = "",
        @SerializedName("types") val types: MutableList<Type> = mutableListOf()
    ) : FilterOption, Parcelable

    /**
     * One entry of a Category's types list.
     */
    @Parcelize
    data class Type(
        @SerializedName("id") override val id: Int = 0,
        @SerializedName("name") override var name: String = "",
        @SerializedName("slug") override val slug: String = ""
    ) : FilterOption, Parcelable

    /**
     * Level, Duration and Music have the same three fields, so a dropdown can treat them alike
     * through FilterOption.
     */
    @Parcelize
    data class Level(
        @SerializedName("id") override val id: Int = 0,
        @SerializedName("name") override var name: String = "",
        @SerializedName("slug") override val slug: String = ""
    ) : FilterOption, Parcelable

    @Parcelize
    data class Duration(
        @SerializedName("id") override val id: Int = 0,
        @SerializedName("name") override var name: String = "",
        @SerializedName("slug") override val slug: String = ""
    ) : FilterOption, Parcelable

    @Parcelize
    data class Music(
        @SerializedName("id") override val id: Int = 0,
        @SerializedName("name") override var name: String = "",
        @SerializedName("slug") override val slug: String = ""
    ) : FilterOption, Parcelable

    @Parcelize
    data class Theme(
        @SerializedName("id") override val id: Int = 0,
        @SerializedName("name") override var name: String = "",
        @SerializedName("slug") override val slug: String = ""
    ) : FilterOption, Parcelable

    @Parcelize
    data class Focus(
        @SerializedName("id") override val id: Int = 0,
        @SerializedName("name") override var name: String = "",
        @SerializedName("slug") override val slug: String = ""
    ) : FilterOption, Parcelable
}
