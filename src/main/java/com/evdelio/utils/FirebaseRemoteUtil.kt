/*
 * Reads feature switches and tuning values from Firebase Remote Config through static companion
 * methods. init sets a zero minimum fetch interval and loads defaults from an XML resource, and
 * fetchRemoteFlags then fetches and activates server values, calling back only on success. Each
 * getter reads the currently active value for one key, so before activation it sees defaults or
 * values activated earlier. JSON-valued keys are parsed with Gson, and a blank string or parse
 * failure yields null or an empty list, with failures logged and sent to Crashlytics.
 */
package com.evdelio.utils

import android.app.Activity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evdelio.theme.R
import timber.log.Timber

class FirebaseRemoteUtil {

    companion object {

        /**
         * Obtained once when the companion is first used, so init, the fetch and every getter
         * share this one instance.
         */
        private val remoteConfig = FirebaseRemoteConfig.getInstance()

        fun init() {
            // With a zero interval, each fetchAndActivate call asks the server instead of reusing
            // an earlier fetch result.
            val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 0L }
            remoteConfig.setConfigSettingsAsync(configSettings)
            // Both calls are asynchronous and are not awaited, so a getter used right after init
            // may still see the library's static defaults of false, empty string or zero.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        }

        fun fetchRemoteFlags(activity: Activity, callback: (() -> Unit)? = null) {
            // The listener is scoped to the activity, so it is dropped if the activity stops
            // before the task completes, and the callback then never runs.
            remoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) callback?.invoke() else Timber.d("Config params failed")
            }
        }

        fun hasBuildSerialNumberSignUp(): Boolean {
            // Returns false when the key has neither a remote value nor an XML default.
            return remoteConfig.getBoolean("build_serial_number_sign_up")
        }

        fun hasBuildSerialNumberSignIn(): Boolean {
            return remoteConfig.getBoolean("build_serial_number_sign_in")
        }

        fun isMyxMediaAvailable(): Boolean {
            return remoteConfig.getBoolean("myx_media_available")
        }

        fun scenicRideDefaultStation(): String {
            // Returns an empty string when the key has no value anywhere.
            return remoteConfig.getString("scenic_rides_default_station")
        }

        fun myxMediaTagWithSwipe(): Boolean {
            return remoteConfig.getBoolean("myx_media_tag_with_swipe")
        }

        fun myxMediaTagWithSwipeExtra(): Long {
            // Returns 0 when the key has no value anywhere.
            return remoteConfig.getLong("myx_media_tag_with_swipe_extra")
        }

        fun showMusicFilterForScenicRide(): Boolean {
            return remoteConfig.getBoolean("show_music_filter_scenic_ride")
        }

        fun showNewsyWatchNowButton(): Boolean {
            return remoteConfig.getBoolean("show_newsy_watch_button")
        }

        fun allowAssessmentWithHighBpm(): Boolean {
            return remoteConfig.getBoolean("allow_assessment_with_high_bpm")
        }

        fun getCrossfadeInSeconds(): Long {
            return remoteConfig.getLong("feed_fm_crossfade_seconds")
        }

        fun getFeedFmScaleVolume(): String {
            // Volume and percentage values come back as raw strings, and an unset key gives an
            // empty string, so callers must parse and handle that case.
            return remoteConfig.getString("feed_fm_max_scale_volume")
        }

        fun getVideoScaleVolume(): String {
            return remoteConfig.getString("video_max_scale_volume")
        }

        fun getScenicRidesVideoScaleVolume(): String {
            return remoteConfig.getString("video_max_scale_volume_scenic_rides")
        }

        fun getWorkoutCompletedPercentage(): String {
            return remoteConfig.getString("workout_completed_percentage")
        }

        fun getAssessmentCompletedPercentage(): String {
            return remoteConfig.getString("assessment_completed_percentage")
        }

        fun includeMyxMediaConfig(): IncludeMyxMediaConfig? {
            // An empty string, which is also what an unset key returns, skips parsing and leads to
            // null.
            val flag = remoteConfig.getString("include_myx_media_config")
            if (flag.isNotEmpty()) {
                try {
                    // Gson fills fields by reflection, so a field missing from the JSON stays
                    // false instead of failing, while malformed JSON throws and is caught below.
                    return Gson().fromJson(flag, IncludeMyxMediaConfig::class.java)
                } catch (error: Exception) {
                    // Logs only the cause's message, which is null when the exception has no
                    // cause; the full exception still reaches Crashlytics.
                    Timber.e(error.cause?.localizedMessage)
                    FirebaseCrashlytics.getInstance().recordException(error)
                }
            }
            // Reached both for an empty string and after a caught parse failure.
            return null
        }

        fun getStartVolumeConfig(): StartVolumeConfig? {
            val flag = remoteConfig.getString("start_volume_config")
            if (flag.isNotEmpty()) {
                try {
                    return Gson().fromJson(flag, StartVolumeConfig::class.java)
                } catch (error: Exception) {
                    Timber.e(error.cause?.localizedMessage)
                    FirebaseCrashlytics.getInstance().recordException(error)
                }
            }
            return null
        }

        fun getFeatureFlags(appVersionCode: Int): List<FeatureFlag> {
            val flag = remoteConfig.getString("feature_flag")
            if (flag.isNotEmpty()) {
                return try {
                    // The TypeToken keeps FeatureFlag as the element type at runtime, which a
                    // plain class literal would lose to erasure.
                    val type = object : TypeToken<java.util.ArrayList<FeatureFlag>>() {}.type
                    val data = Gson().fromJson<java.util.ArrayList<FeatureFlag>>(flag, type)
                    // Drops flags newer than the running build and orders the rest ascending, e.g.
                    // codes 5, 12 and 9 with appVersionCode 10 give 5 then 9.
                    data.filter { it.since_version_code <= appVersionCode }
                        .sortedBy { it.since_version_code }
                } catch (error: Exception) {
                    Timber.e(error.cause?.localizedMessage)
                    FirebaseCrashlytics.getInstance().recordException(error)
                    // A parse failure gives the same empty list as an unset key, so callers cannot
                    // tell the two apart.
                    listOf()
                }
            }
            return listOf()
        }

        fun getTimeOutConfig(): TimeOutConfig? {
            val flag = remoteConfig.getString("time_out_config")
            if (flag.isNotEmpty()) {
                try {
                    return Gson().fromJson(flag, TimeOutConfig::class.java)
                } catch (error: Exception) {
                    Timber.e(error.cause?.localizedMessage)
                    FirebaseCrashlytics.getInstance().recordException(error)
                }
            }
            return null
        }

        fun getRestoreVolumeDelayHeadset(): RestoreVolumeDelayHeadset? {
            val flag = remoteConfig.getString("restore_volume_delay_headset")
            if (flag.isNotEmpty()) {
                try {
                    return Gson().fromJson(flag, RestoreVolumeDelayHeadset::class.java)
                } catch (error: Exception) {
                    Timber.e(error.cause?.localizedMessage)
                    FirebaseCrashlytics.getInstance().recordException(error)
                }
            }
            return null
        }
    }
}
