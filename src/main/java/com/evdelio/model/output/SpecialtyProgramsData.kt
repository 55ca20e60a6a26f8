/*
 * Describes a specialty program from JSON, including its list of weeks, and carries it through a
 * Parcel. writeToParcel writes the eight strings in declaration order, then the week count, then
 * each week's own parcel record. createFromParcel reads the strings in that same order and then
 * rebuilds the weeks with PeakPerformanceWeek.CREATOR. Equality comes from the data class, so it
 * covers every constructor field, including the weeks list.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SpecialtyProgramsData(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("slug")
    @Expose
    val slug: String? = null,
    @SerializedName("name")
    @Expose
    val name: String? = null,
    @SerializedName("description")
    @Expose
    val description: String? = null,
    @SerializedName("structure")
    @Expose
    val structure: String? = null,
    @SerializedName("level")
    @Expose
    val level: String? = null,
    @SerializedName("featured_coaches")
    @Expose
    val featuredCoaches: String? = null,
    @SerializedName("image_url")
    @Expose
    val image_url: String? = null,
    @SerializedName("weeks")
    @Expose
    val weeks: List<PeakPerformanceWeek> = emptyList(),
) : Parcelable {
    /**
     * Only the exact slug peak-performance matches; a null slug or different casing gives false.
     */
    val isPeakPerformance: Boolean
        get() = slug == "peak-performance"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(slug)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(structure)
        parcel.writeString(level)
        parcel.writeString(featuredCoaches)
        parcel.writeString(image_url)
        // The size goes first so the reader knows how many week records follow; with two weeks,
        // the stream holds 2 and then two week records.
        parcel.writeInt(weeks.size)
        for (week in weeks) {
            week.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SpecialtyProgramsData> {
        override fun createFromParcel(parcel: Parcel): SpecialtyProgramsData {
            val id = parcel.readString()
            val slug = parcel.readString()
            val name = parcel.readString()
            val description = parcel.readString()
            val structure = parcel.readString()
            val level = parcel.readString()
            val featuredCoaches = parcel.readString()
            val image_url = parcel.readString()
            val listSize = parcel.readInt()
            // The list is presized to listSize, and a count of 0 yields an empty list.
            val weeks = ArrayList<PeakPerformanceWeek>(listSize)
            for (i in 0 until listSize) {
                weeks.add(PeakPerformanceWeek.CREATOR.createFromParcel(parcel))
            }
            return SpecialtyProgramsData(
                id, slug, name, description, structure, level, featuredCoaches, image_url, weeks,
            )
        }

        override fun newArray(size: Int): Array<SpecialtyProgramsData?> {
            return arrayOfNulls(size)
        }
    }
}
