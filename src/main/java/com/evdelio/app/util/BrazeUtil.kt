/*
 * Sends the signed-in account's profile data and in-app activity to Braze through the Appboy SDK
 * instance, which each call fetches from the Context. The three profile methods first switch the
 * SDK to the account id, then write standard fields and custom attributes on currentUser; if
 * currentUser is null, nothing is written. The event methods fill an AppboyProperties bag and log
 * it under a fixed or number-suffixed custom event name. Birth-date parse errors are reported to
 * Crashlytics instead of being thrown, so the remaining attributes are still written.
 */
package com.evdelio.app.util

import android.content.Context
import com.appboy.Appboy
import com.appboy.enums.Gender
import com.appboy.enums.Month
import com.appboy.models.outgoing.AppboyProperties
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdelio.model.output.Account
import com.evdelio.model.output.Badge
import com.evdelio.model.output.VideoInfo
import java.util.Locale

class BrazeUtil {

    companion object {
        /**
         * Writes the union of what setCreateProfile and setSetupProfile write separately: names,
         * email, locale, avatar, gender, birth date, height, weight and the four optional custom
         * attributes.
         */
        fun setUserInfo(context: Context, account: Account) {
            val braze = Appboy.getInstance(context)
            // changeUser must run before currentUser is read, so the writes below land on this
            // account's id rather than on whichever user was active before.
            braze.changeUser(account.id.toString())
            braze.currentUser?.let { user ->
                user.firstName = account.givenName ?: ""
                user.lastName = account.familyName ?: ""
                user.email = account.email ?: ""

                var gender = Gender.UNKNOWN
                // Matching is case-insensitive: "Male" or "M" gives MALE, "f" gives FEMALE, and
                // null or any other text leaves UNKNOWN.
                when (account.gender?.lowercase()) {
                    "male", "m" -> gender = Gender.MALE
                    "female", "f"-> gender = Gender.FEMALE
                }

                user.gender = gender

                try {
                    // The date is expected as year-month-day. For example, "1990-07-15" splits
                    // into 1990, 07 and 15, and the month is shifted to zero-based 6 before
                    // Month.getMonth. "15/07/1990" gives one part and is skipped, while
                    // "1990-ab-15" throws NumberFormatException into the catch.
                    val bDate = (account.birthDate ?: "").split("-")
                    if (bDate.size == 3 && !account.birthDate.isNullOrEmpty()) {
                        user.setDateOfBirth(
                            bDate[0].toInt(),
                            Month.getMonth(bDate[1].toInt() - 1),
                            bDate[2].toInt()
                        )
                    }
                } catch (e: Exception) {
                    // The exception is recorded and not rethrown, so locale, avatar and custom
                    // attributes below are still set.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                // Language and country come from the device's default locale, not from the
                // account.
                user.language = Locale.getDefault().language
                user.country = Locale.getDefault().country
                user.avatarImageUrl = account.photoUrl ?: ""

                // A missing height or weight is sent as 0, not omitted.
                user.setCustomUserAttribute("Height", account.height ?: 0)
                user.setCustomUserAttribute("Weight", account.weight ?: 0)

                // Each of these four attributes is sent only when the field is present and its
                // name is not blank; otherwise the attribute is not sent at all.
                if (account.currentFitnessLevel != null && !account.currentFitnessLevel?.name.isNullOrBlank()) {
                    user.setCustomUserAttribute("Fitness Level", account.currentFitnessLevel?.name)
                }
                if (account.moveWithUs != null && !account.moveWithUs?.name.isNullOrBlank()) {
                    user.setCustomUserAttribute("Activity Frequency", account.moveWithUs?.name)
                }
                if (account.spendInEachSession != null && !account.spendInEachSession?.name.isNullOrBlank()) {
                    // "Minutes" is removed ignoring case and the rest trimmed, so "30 Minutes"
                    // becomes "30", still sent as a string.
                    user.setCustomUserAttribute("Session Time", account.spendInEachSession?.name?.replace("Minutes", "", true)?.trim() ?: "")
                }
                if (account.avgStressLevel != null && !account.avgStressLevel?.name.isNullOrBlank()) {
                    user.setCustomUserAttribute("Stress Level", account.avgStressLevel?.name)
                }
            }
        }

        /**
         * Writes only identity and locale fields: names, email, language, country and avatar.
         * Gender, birth date and custom attributes are left untouched.
         */
        fun setCreateProfile(context: Context, account: Account) {
            val braze = Appboy.getInstance(context)
            braze.changeUser(account.id.toString())
            val user: AppboyProperties = AppboyProperties()
            braze.currentUser?.let {
                it.firstName = account.givenName ?: ""
                it.lastName = account.familyName ?: ""
                it.email = account.email ?: ""
                it.language = Locale.getDefault().language
                it.country = Locale.getDefault().country
                it.avatarImageUrl = account.photoUrl ?: ""
            }

        }

        /**
         * Writes the avatar, height, weight, gender, birth date and the four optional custom
         * attributes with the same rules as setUserInfo, leaving names, email and locale
         * untouched.
         */
        fun setSetupProfile(context: Context, account: Account) {
            val braze = Appboy.getInstance(context)
            braze.changeUser(account.id.toString())
            braze.currentUser?.let { user ->
                user.avatarImageUrl = account.photoUrl ?: ""
                user.setCustomUserAttribute("Height", account.height ?: 0)
                user.setCustomUserAttribute("Weight", account.weight ?: 0)

                var gender = Gender.UNKNOWN
                when (account.gender?.lowercase()) {
                    "male", "m" -> gender = Gender.MALE
                    "female", "f"-> gender = Gender.FEMALE
                }
                user.gender = gender

                // A non-numeric date part is recorded and the birth date skipped, so the custom
                // attributes below are still set.
                try {
                    val bDate = (account.birthDate ?: "").split("-")
                    if (bDate.size == 3 && !account.birthDate.isNullOrEmpty()) {
                        user.setDateOfBirth(
                            bDate[0].toInt(),
                            Month.getMonth(bDate[1].toInt() - 1),
                            bDate[2].toInt()
                        )
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                if (account.currentFitnessLevel != null && !account.currentFitnessLevel?.name.isNullOrBlank()) {
                    user.setCustomUserAttribute("Fitness Level", account.currentFitnessLevel?.name)
                }
                if (account.moveWithUs != null && !account.moveWithUs?.name.isNullOrBlank()) {
                    user.setCustomUserAttribute("Activity Frequency", account.moveWithUs?.name)
                }
                if (account.spendInEachSession != null && !account.spendInEachSession?.name.isNullOrBlank()) {
                    user.setCustomUserAttribute("Session Time", account.spendInEachSession?.name?.replace("Minutes", "", true)?.trim() ?: "")
                }
                if (account.avgStressLevel != null && !account.avgStressLevel?.name.isNullOrBlank()) {
                    user.setCustomUserAttribute("Stress Level", account.avgStressLevel?.name)
                }

            }
        }
        /**
         * Logs "Completed Workout" with details taken from the video, the caller's flags and the
         * account's workout score.
         */
        fun logWorkoutPlayed(context: Context, account: Account, video: VideoInfo.Video, hrm: Boolean, calories: Int, headset: Boolean, isScheduled: Boolean, isDone: Boolean) {
            val braze = Appboy.getInstance(context)
            val event: AppboyProperties = AppboyProperties()
            event.addProperty("Workout Title", video.title)
            // Duration and level names are parsed as integers, so "20" becomes 20 and a null value
            // becomes 0. A non-numeric name throws out of this method, and no event is logged.
            event.addProperty("Workout Duration Category", video.duration?.name?.toInt() ?: 0)
            event.addProperty("Workout Level", video.level?.name?.toInt() ?: 0)
            // A missing type, category, focus or music is sent as the literal string "null", while
            // the trainer name below is passed through as nullable.
            event.addProperty("Workout Type", video.type?.name ?: "null")
            event.addProperty("Workout Category", video.category?.name ?: "null")
            event.addProperty("Workout Scheduled", isScheduled)
            event.addProperty("Workout Trainer Name", video.instructor?.fullName )
            event.addProperty("Workout Focus", video.focus?.name ?: "null")
            event.addProperty("Workout Music Type", video.music?.name ?: "null")
            event.addProperty("Workout Calories Burned", calories)
            event.addProperty("Workout HRM Paired", hrm)
            event.addProperty("Workout Headset Paired", headset)
            // Sent as a boolean that is true only when the account's workout score is above 0. A
            // null workout or score counts as false.
            event.addProperty("Workout MYX Score", (account.workout?.myx_score ?: 0) > 0)
            event.addProperty("Workout Done", isDone)

            braze.logCustomEvent("Completed Workout", event)
        }

        /**
         * The number is appended to the event name, so number "3" logs "Completed Workout Peak
         * Performance 3", a distinct event per number. Duration and level are parsed as in
         * logWorkoutPlayed.
         */
        fun logPeakPerformancePlayed(context: Context, number: String, video: VideoInfo.Video, workoutRating: Int, trainingRating: Int, badge_earned: Boolean) {
            val braze = Appboy.getInstance(context)
            val event: AppboyProperties = AppboyProperties()
            event.addProperty("Workout Title", video.title)
            event.addProperty("Workout Category", video.category?.name ?: "null")
            event.addProperty("Workout Duration Category", video.duration?.name?.toInt() ?: 0)
            event.addProperty("Workout Level", video.level?.name?.toInt() ?: 0)
            event.addProperty("Workout Type", video.type?.name ?: "null")
            event.addProperty("Workout Rating", workoutRating)
            event.addProperty("Workout Trainer Name", video.instructor?.fullName )
            event.addProperty("Workout Trainer Rating", trainingRating)
            event.addProperty("Badge Earned", badge_earned)
            braze.logCustomEvent("Completed Workout Peak Performance $number", event)
        }

        /**
         * Logs the event with an empty property bag.
         */
        fun logCompletedProfiles(context: Context) {
            val braze = Appboy.getInstance(context)
            val event: AppboyProperties = AppboyProperties()
            braze.logCustomEvent("Completed Profile", event)
        }

        /**
         * The amount is sent as the Double the caller passes.
         */
        fun logCompletedSubscription(context: Context, amount: Double) {
            val braze = Appboy.getInstance(context)
            val event: AppboyProperties = AppboyProperties()
            event.addProperty("Subscription Amount", amount)
            braze.logCustomEvent("Completed Subscription", event)
        }

        /**
         * Sends the badge's title and slug as separate properties.
         */
        fun logBadgeEarned(context: Context, badge: Badge) {
            val braze = Appboy.getInstance(context)
            val event: AppboyProperties = AppboyProperties()
            event.addProperty("Badge Name",  badge.title)
            event.addProperty("Badge Key", badge.slug)
            braze.logCustomEvent("Badge Earned", event)
        }

        /**
         * The category is fixed to "Tutorial", and title and trainer come from the caller rather
         * than from a video.
         */
        fun logCompleteTutorial(context: Context, title: String, trainer: String) {
            val braze = Appboy.getInstance(context)
            val event: AppboyProperties = AppboyProperties()
            event.addProperty("Workout Title", title)
            event.addProperty("Workout Category", "Tutorial")
            event.addProperty("Workout Trainer Name", trainer)
            braze.logCustomEvent("Completed Tutorial", event)
        }


        fun logWorkoutDone(context: Context, account: Account) {
            // Only profile number 0 logs this event; any other profile number logs nothing.
            if (account.profileNumber == 0) {
                val braze = Appboy.getInstance(context)
                braze.logCustomEvent("Workout Done Main Profile", AppboyProperties())
            }
        }

    }
}
