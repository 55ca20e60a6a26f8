/*
 * Holds four optional statistics, each a StatValues mapped from a snake_case JSON key, and parcels
 * them. Each field is written as an int flag, 1 when present and 0 when null, followed by its
 * values, and createFromParcel reads the four flags and values back in the same fixed order.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProfileStats(
        @SerializedName("time_spent_in_seconds") val timeSpentInSeconds: StatValues?,
        @SerializedName("finished_workouts_count") val finishedWorkoutsCount: StatValues?,
        @SerializedName("calories_burned") val caloriesBurned: StatValues?,
        @SerializedName("points_earned") val pointsEarned: StatValues?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here must match the argument order in createFromParcel; for example, with
        // only caloriesBurned set the parcel holds 0, 0, 1, its values, then 0.
        if (timeSpentInSeconds != null) {
            parcel.writeInt(1)
            timeSpentInSeconds.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (finishedWorkoutsCount != null) {
            parcel.writeInt(1)
            finishedWorkoutsCount.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (caloriesBurned != null) {
            parcel.writeInt(1)
            caloriesBurned.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (pointsEarned != null) {
            parcel.writeInt(1)
            pointsEarned.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileStats> {
        override fun createFromParcel(parcel: Parcel): ProfileStats {
            // Kotlin evaluates these arguments left to right, so each flag is read just before the
            // value it guards.
            return ProfileStats(
                    if (parcel.readInt() != 0) StatValues.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) StatValues.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) StatValues.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) StatValues.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ProfileStats?> {
            return arrayOfNulls(size)
        }
    }
}
