/*
 * Carries the result of ending a workout (heart-rate zones, a numeric summary, new and earlier
 * badges, an action string and a display flag) and passes it between Android components through a
 * Parcel. writeToParcel and the CREATOR companion must handle the fields in the same order. Each
 * nullable value is preceded by a 1/0 presence int, and each list is also preceded by its size.
 * Summary uses the same presence-flag scheme for its five optional ints and is written inline
 * inside the parent's parcel. haveWorkedZones inspects the zones to report whether any of them had
 * activity.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so callers can build an instance from only the fields they have,
 * as toWorkoutEndReponse does.
 */
class WorkoutEndResponse(
    @SerializedName("zones")
    @Expose
    var zones: List<HRZones>? = null,
    @SerializedName("workout_summary")
    @Expose
    var workoutSummary: Summary? = null,
    @SerializedName("badges")
    @Expose
    var badges: List<Badge>? = null,
    @SerializedName("badges_history")
    @Expose
    var badgesHistory: List<Badge>? = null,
    @SerializedName("action")
    @Expose
    var action: String? = null,
    var showResultToUser: Boolean = false
) : Response(), Parcelable {

    /**
     * Holds numeric totals for one workout; any of them may be absent, and the parcel keeps
     * absence distinct from zero.
     */
    class Summary(
        @SerializedName("total_calories")
        val totalCalories: Int?,
        @SerializedName("avg_hr")
        val avgHr: Int?,
        @SerializedName("max_hr")
        val maxHr: Int?,
        @SerializedName("min_hr")
        val minHr: Int?,
        @SerializedName("points")
        val points: Int?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Each field becomes [0] when null or [1, value] when set; for example, totalCalories =
         * 320 and avgHr = null write 1, 320, 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            totalCalories?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
            avgHr?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
            maxHr?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
            minHr?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
            points?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)

        }

        /**
         * Reads five flag/value pairs in constructor-argument order, which matches the write
         * order; if one pair is skipped, every later field shifts.
         */
        companion object CREATOR : Parcelable.Creator<Summary> {
            override fun createFromParcel(parcel: Parcel): Summary {
                return Summary(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null

                )
            }

            override fun newArray(size: Int): Array<Summary?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A null list writes a single 0, while an empty list writes 1, 0, so the reader rebuilds empty
     * and null lists differently.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        zones?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)
        workoutSummary?.let {
            dest.writeInt(1)
            // The summary's fields follow the flag with no length prefix, so the reader must call
            // Summary.createFromParcel at exactly this position.
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        badges?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)
        badgesHistory?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)
        // Parcel.writeString accepts null, so action needs no presence flag.
        dest.writeString(action)
        dest.writeInt(if (showResultToUser) 1 else 0)
    }


    // A zone counts as worked unless both its calories and its time are reported as 0
    fun haveWorkedZones(): Boolean {
        // Stays false when zones is null or empty; the loop visits every zone rather than stopping
        // at the first match.
        var haveWorkedZones = false
        zones?.forEach {
            if (!(it.calories == 0 && it.time == 0)) {
                haveWorkedZones = true
            }
        }
        return haveWorkedZones
    }

    companion object CREATOR : Parcelable.Creator<WorkoutEndResponse> {
        override fun createFromParcel(parcel: Parcel): WorkoutEndResponse {
            // Kotlin evaluates these arguments left to right, so they consume the parcel in the
            // order writeToParcel wrote it.
            return WorkoutEndResponse(
                if (parcel.readInt() != 0) {
                    // count is the size written after the flag; with flag 1 and size 2, two
                    // HRZones entries are read before the list is returned.
                    var count = parcel.readInt()
                    val list = ArrayList<HRZones>(count)
                    while (count != 0) {
                        list.add(HRZones.createFromParcel(parcel))
                        count--
                    }
                    list
                } else null,
                if (parcel.readInt() != 0) Summary.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) {
                    var count = parcel.readInt()
                    val list = ArrayList<Badge>(count)
                    while (count != 0) {
                        list.add(Badge.createFromParcel(parcel))
                        count--
                    }
                    list
                } else null,
                if (parcel.readInt() != 0) {
                    var count = parcel.readInt()
                    val list = ArrayList<Badge>(count)
                    while (count != 0) {
                        list.add(Badge.createFromParcel(parcel))
                        count--
                    }
                    list
                } else null,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WorkoutEndResponse?> {
            return arrayOfNulls(size)
        }
    }
}
