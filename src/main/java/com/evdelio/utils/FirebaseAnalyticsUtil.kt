/*
 * Builds and sends Firebase Analytics events for account, profile, workout, heart-rate monitor,
 * headset, filter and screen activity. Each call gets the FirebaseAnalytics instance from the
 * given Context, fills a fresh Bundle of string, int or float parameters and logs it under one
 * event name. The Bundle.putProfileInfo extension at the end of the file adds the shared profile
 * parameters for the new-user, workout-start and daily-active events; the daily-active event then
 * removes some of them again. No state is kept between calls, so the methods can be called in any
 * order.
 */
package com.evdelio.utils

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.extension.diffSecs
import com.evdelio.model.extension.formattedDate
import com.evdelio.model.extension.isNotDirty
import com.evdelio.model.output.Account
import com.evdelio.model.output.VideoInfo.Video
import com.polidea.rxandroidble2.RxBleDevice
import java.util.Date
import java.util.Locale

/**
 * Holds only companion-object functions, so callers use it as FirebaseAnalyticsUtil.sendX(...)
 * without creating an instance.
 */
class FirebaseAnalyticsUtil {
    companion object {

        /**
         * Event names that are logged as-is; WORKOUT_REVIEW is sent as "workout_recap" and
         * NEW_PROFILE_SELECTED as "myx_profile_selection".
         */
        private const val NEW_USER = "new_user"
        private const val STARTED_WORKOUT_VIDEO = "started_workout_video"
        private const val COMPLETED_WORKOUT_VIDEO = "completed_workout_video"
        private const val DAILY_ACTIVE_USER = "daily_active_user"
        private const val WORKOUT_REVIEW = "workout_recap"
        private const val NEW_PROFILE_SELECTED = "myx_profile_selection"

        /**
         * Uses the fragment's simple class name as both the screen name and the screen class, and
         * logs nothing when the fragment has no activity.
         */
        fun setCurrentScreen(fragment: Fragment) {
            fragment.activity?.let {
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(it)
                mFirebaseAnalytics.setCurrentScreen(it, fragment.javaClass.simpleName, fragment.javaClass.simpleName)
            }

        }

        fun sendNewUserActive(context: Context, account: Account) {
            // Obtain the FirebaseAnalytics instance.
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val params = Bundle()
            // Adds the shared account and profile keys before the event-specific ones.
            params.putProfileInfo(account, context)
            params.putString("profile_registration_time", Date().formattedDate)
            mFirebaseAnalytics.logEvent(NEW_USER, params)
        }

        fun sendStartWorkoutVideo(context: Context, account: Account, video: Video) {
            // Obtain the FirebaseAnalytics instance.
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val params = Bundle()
            params.putProfileInfo(account, context)
            params.putString("workout_title", video.title)
            params.putString("workout_category", video.category?.name ?: "null")
            params.putString("trainer_name", video.instructor?.fullName)
            // A missing duration is counted as 0 seconds, which gives "0:0:0".
            val seconds = video.durationSeconds ?: 0
            // hours:minutes:seconds
            params.putString("workout_duration", seconds.let {
                "${it / 3600}:${(it - it / 3600 * 3600) / 60}:${it - (it / 3600 * 3600) - (((it - it / 3600 * 3600) / 60) * 60)}"
            })
            params.putString("workout_duration_category", video.duration?.name ?: "null")
            params.putString("workout_type", video.type?.name ?: "null")
            params.putString("workout_level", video.level?.name ?: "null")
            params.putString("workout_music_genre", video.music?.name ?: "null")
            mFirebaseAnalytics.logEvent(STARTED_WORKOUT_VIDEO, params)
        }

        fun sendCompletedWorkout(context: Context, account: Account) {
            // Obtain the FirebaseAnalytics instance.
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val params = Bundle()
            // Unlike putProfileInfo, this puts the profile's own email under account_email rather
            // than the stored master email.
            params.putString("account_email", account.email)
            params.putString("profile_name", account.givenName + " " + account.familyName)
            // Only the exact strings "Female" and "Male" are mapped, so any other value, including
            // other letter case, puts a null profile_gender.
            val gender = when (account.gender) {
                "Female" -> "F"
                "Male" -> "M"
                else -> null
            }
            params.putString("profile_gender", gender)
            params.putString(
                "profile_birthdate",
                account.birthDate.takeIf { !it.isNotDirty() })
            params.putString("profile_registration_time", Date().formattedDate)
            mFirebaseAnalytics.logEvent(COMPLETED_WORKOUT_VIDEO, params)
        }

        fun sendDailyActiveUser(
            context: Context,
            account: Account,
            video: Video,
            hrm: Boolean,
            headset: Boolean,
            isScheduled: Boolean
        ) {
            // Obtain the FirebaseAnalytics instance.
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val params = Bundle()
            params.putProfileInfo(account, context)
            // Removes the email and name keys that putProfileInfo just added, so this event keeps
            // the ids but not those values; the literal keys must match the private constants used
            // there.
            params.remove("account_email")
            params.remove("profile_name")
            params.remove("profile_email")
            params.putString("profile_number_identifier", account.profileNumber.toString())
            params.putString("workout_title", video.title)
            params.putString("trainer_name", video.instructor?.fullName)
            // The stored session time is passed to Date as epoch milliseconds. The same Date gives
            // both the diffSecs value for time_in_app and the formatted login time.
            val time = Date(SharedPrefUtil.getSessiontTime(context))
            params.putString("time_in_app", time.diffSecs.toString())
            params.putString("login_time", time.formattedDate)
            params.putString("workout_level", video.level?.name ?: "null")
            params.putString("workout_category", video.category?.name ?: "null")
            params.putString("workout_duration_category", video.duration?.name ?: "null")
            params.putString("workout_type", video.type?.name ?: "null")
            params.putString("workout_scheduled", if (isScheduled) "yes" else "no")
            params.putString("hrm_status", if (hrm) "yes" else "no")
            params.putString("headset_status", if (headset) "yes" else "no")
            // A missing height or weight is sent as 0f, not left out.
            params.putFloat("profile_height", account.height?.toFloat() ?: 0f)
            params.putFloat("profile_weight", account.weight?.toFloat() ?: 0f)
            params.putString("profile_fitness_level", account.currentFitnessLevel?.name ?: "null")
            // The moveWithUs name is parsed directly as a number, and -1 is sent when it is
            // missing.
            val freq = account.moveWithUs?.name?.toInt() ?: -1
            params.putInt("profile_activity_frequency", freq)
            // Strips "Minutes" in any letter case and trims before parsing, so a name of "30
            // Minutes" becomes "30" and then 30; a missing value gives 0.
            val sessionTime = account.spendInEachSession?.name?.replace("Minutes", "", true)?.trim()
                ?.toInt() ?: 0
            params.putInt("profile_session_time", sessionTime)
            params.putString("profile_stress_level", account.avgStressLevel?.name ?: "null")
            mFirebaseAnalytics.logEvent(DAILY_ACTIVE_USER, params)
        }

        fun sendWorkoutReview(
            context: Context,
            account: Account,
            workout: Video,
            rating: String,
            trainer_rating: Int,
            myxMediaUsefulnessRating: Int,
            myxMediaEnjoymentLevel: Int,
            saved: Boolean,
            badge_earned: Boolean
        ) {
            // Obtain the FirebaseAnalytics instance.
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val params = Bundle()
            // Here account_id and profile_id are ints, while putProfileInfo and
            // sendNewProfileSelected put the same keys as strings.
            params.putInt("account_id", account.userId)
            params.putInt("profile_id", account.id)

            params.putString(
                "profile_birthdate",
                account.birthDate.takeIf { !(it.isNotDirty()) })

            // Sends the first character of the gender, for example "Female" becomes "F".
            params.putString("profile_gender", account.gender?.substring(0, 1))
            params.putString("workout_name", workout.title ?: "null")
            params.putString("workout_category", workout.category?.name ?: "null")
            params.putString("workout_duration_category", workout.duration?.name ?: "null")
            params.putString("workout_rating", rating)
            params.putString("workout_level", workout.level?.name?.toString() ?: 0.toString())
            params.putString("workout_type", workout.type?.name ?: "null")

            params.putString("trainer_name", workout.instructor?.fullName ?: "null")
            params.putInt("trainer_rating", trainer_rating)
            params.putInt("rating_myx_media_usefulness", myxMediaUsefulnessRating)
            params.putInt("rating_myx_media_enjoyment_level", myxMediaEnjoymentLevel)
            params.putString("workout_saved", if (saved) "yes" else "no")

            params.putString("badge_earned", if (badge_earned) "yes" else "no")

            mFirebaseAnalytics.logEvent(WORKOUT_REVIEW, params)

        }

        /**
         * The event name comes from the caller, so the same parameter layout is shared by several
         * headset events.
         */
        fun sendHeadsetConnection(
            context: Context,
            account: Account,
            event: String,
            screen: String,
            log: String,
            device: String? = null
        ) {
            // Obtain the FirebaseAnalytics instance.
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val params = Bundle()
            params.putInt("account_id", account.userId)
            params.putInt("profile_id", account.id)
            params.putString("screen", screen)
            params.putString("log", log)
            // The device key is left out entirely when no device, or an empty one, is given.
            if (!device.isNullOrEmpty()) {
                params.putString("device", device)
            }
            params.putString("event_time", Date().formattedDate)
            mFirebaseAnalytics.logEvent(event, params)
        }

        fun hrEvent(
            context: Context,
            event: String,
            rxBleDevice: RxBleDevice?,
            video: Video,
            headsetConnected: Boolean,
            screen: Class<*>,
            workoutId: Int? = null
        ) {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            // Lowercases the event with the root locale, so "CONNECTED" is logged as
            // "hrm_connected" whatever the device locale.
            val name = "hrm_${event.toLowerCase(Locale.ROOT)}"
            val params = Bundle().apply {
                // Falls back to the MAC address when the device has no name, and to the string
                // "null" when there is no device.
                putString("device_name", rxBleDevice?.name ?: rxBleDevice?.macAddress ?: "null")
                // A missing video id or workout id is sent as -1.
                putInt("video_id", video.id ?: -1)
                putInt("workout_id", workoutId ?: -1)
                putString("workout_name", video.title ?: "null")
                putString("headset_connected", if (headsetConnected) "yes" else "no")
                putString("screen", screen.simpleName)
            }
            mFirebaseAnalytics.logEvent(name, params)
        }

        /**
         * Logged when a video filter returns nothing; each filter value is passed through as the
         * caller gives it.
         */
        fun sendFilterEmptyResult(
            context: Context,
            category: String,
            instructor: String,
            duration: String,
            level: String,
            type: String,
            music: String
        ) {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val name = "empty_filtered_videos_result"
            val params = Bundle().apply {
                putString("category", category)
                putString("instructor", instructor)
                putString("level", level)
                putString("duration", duration)
                putString("type", type)
                putString("music", music)
            }
            mFirebaseAnalytics.logEvent(name, params)
        }

        fun sendNewProfileSelected(
            context: Context,
            account: Account
        ) {
            // Obtain the FirebaseAnalytics instance.
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val params = Bundle()
            // The ids are sent as strings here while the profile number stays an int, which is the
            // reverse of the types in sendDailyActiveUser.
            params.putString("account_id", account.userId.toString())
            params.putString("profile_id", account.id.toString())
            params.putInt("profile_number_identifier", account.profileNumber)
            mFirebaseAnalytics.logEvent(NEW_PROFILE_SELECTED, params)
        }

    }
}

/**
 * Key names shared by putProfileInfo; sendDailyActiveUser removes three of them by their literal
 * string values.
 */
private const val account_id = "account_id"

private const val account_email = "account_email"

private const val profile_birthdate = "profile_birthdate"

private const val profile_id = "profile_id"
private const val profile_name = "profile_name"

private const val profile_gender = "profile_gender"

private const val profile_email = "profile_email"


/**
 * Writes the parameters common to several events into this Bundle, overwriting any earlier values
 * under the same keys. The account email comes from the stored master email, with "null" when none
 * is stored.
 */
fun Bundle.putProfileInfo(account: Account, context: Context) {
    val masterEmail = SharedPrefUtil.getMasterEmail(context) ?: "null"
    putString(account_id, account.userId.toString())
    putString(account_email, masterEmail)
    putString(profile_id, account.id.toString())
    putString(profile_email, account.email ?: "null")
    putString(profile_name, account.givenName + " " + account.familyName)

    // Compares in upper case with the root locale, so "male", "M" and "MALE" all give "M", while
    // null or any other value gives "NA".
    val gender = when (account.gender?.toUpperCase(Locale.ROOT)) {
        "M", "MALE" -> "M"
        "F", "FEMALE" -> "F"
        else -> "NA"
    }
    putString(profile_gender, gender)
    putString(
        profile_birthdate,
        account.birthDate.takeIf { !it.isNotDirty() })

    // Reports "yes" only when the account has a workout whose myx_score is above 0; a missing
    // workout or score counts as 0 and gives "no".
    putString("myx_score_active",
        if (account.workout == null || (account.workout?.myx_score ?: 0) <= 0) "no" else "yes")
}
