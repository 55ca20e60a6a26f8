/*
 * Holds a user's account profile as an immutable data class and derives display values from it: a
 * full name, initials, height and weight strings, an age from the birth date, and a reduced
 * Profile. These values are computed on each access, so copies made with copy() stay consistent.
 */
package com.evdelio.core.domain.model

import com.evdelio.core.calendar
import com.evdelio.core.year

import java.util.Calendar
import java.util.Date
import java.util.Locale

data class Account(
    val id: Int = 0,
    val displayName: String? = null,
    val gender: Gender,
    val zipCode: String? = null,
    val height: Int? = 0,
    val weight: Int? = 0,
    val restingHeartRate: Int? = 0,
    val metric: Boolean = false,
    val userId: Int = 0,
    val givenName: String? = null,
    val familyName: String? = null,
    val city: String? = null,
    val state: String? = null,
    val birthDate: Date? = null,
    val photoUrl: String? = null,
    val authToken: String? = null,
    val email: String? = null,
    val cardioLevel: Int = 0,
    val strengthLevel: Int = 0,
    val flexibilityLevel: Int = 0,
    val profileNumber: Int = 0,
    val allowNotifications: Boolean = false,
    val termsAndConditionsAccepted: Boolean = false,
    val feedFmClientId: String? = null,
    val currentFitnessValue: Info? = null,
    val timeSession: Info? = null,
    val moveWithUs: Info? = null,
    val stressLevel: Info? = null,
    val thisWeek: List<WeekDay>? = null,
    val badgesHistory: List<Badge>? = null,
    val finishedWorkouts: Int = 0,
    val mostCaloriesBurned: Int = 0,
    val latestMyxScore: Int = 0,
    val stats: List<WorkoutStats> = emptyList()
) {
    val fullName: String
        get() =
            if (this.givenName != null) {
                // A null familyName adds nothing, so a givenName of "Ann" alone yields "Ann";
                // without a givenName the result is empty even when familyName is set.
                this.givenName + (this.familyName?.let { " $it" } ?: "")
            } else {
                ""
            }

    // Formats the height as feet and inches, e.g. 5'11"
    val heightAsString: String
        get() = when (height) {
            null, 0 -> ""
            else -> {
                // Treats height as total inches, so 71 gives 5 feet and 11 inches.
                val feet = height / 12
                val inch = height % 12
                "$feet'" + "$inch" + "\""
            }
        }

    val weightAsString: String
        get() = when {
            // Null, zero and negative weights all give an empty string.
            weight != null && weight > 0 -> "$weight"
            else -> ""
        }

    fun age(): Int {
        val today = Date().calendar()
        birthDate?.let {
            val dob = it.calendar()
            val nextDob = it.calendar().apply {
                year = today.year
            }
            // Subtracts calendar years, then takes one off when this year's birthday is still
            // after today; a missing birthDate yields 0.
            var year = today.year - dob.year
            if (nextDob > today) {
                year--
            }
            return year
        } ?: return 0
    }

    /**
     * A missing or empty name part contributes nothing, so a lone givenName gives a single letter.
     */
    val accountInitials: String get() = "${givenName?.firstOrNull() ?: ""}${familyName?.firstOrNull() ?: ""}"

    fun asProfile(): Profile {
        // Null names become empty strings, while photoUrl is passed as it is.
        return Profile(
            id,
            givenName ?: "",
            familyName ?: "",
            profileNumber,
            photoUrl
        )
    }

    fun isCaloriesInfoCompleted(): Boolean = when {
        // Requires a nonzero weight and a birth date; height is not checked.
        weight == null || weight == 0 || birthDate == null -> false
        else -> true
    }

    private val Date.calendar: Calendar
        get() {
            val cal = Calendar.getInstance(Locale.US)
            cal.time = this
            return cal
        }
}
