/*
 * Stores the app's login session, profile accounts and assorted settings in one private
 * SharedPreferences file, through static helpers on a class that cannot be instantiated. Each
 * setter opens the file named by PREF_NAME, writes one or more keys through an editor and commits
 * asynchronously with apply; each getter reads the same key and returns a fixed default when it is
 * absent. Profile accounts are kept as a single Gson-serialized map from profile number to
 * Account, and the stored profile number chooses which entry getCurrentUser returns. Birth date,
 * feet and inches keys get a user id appended, and the cached home lists get the stored profile id
 * appended, so those ids must be written before the matching reads. logout wipes the whole file,
 * while sessionTimeout resets only the login flag, photo, birth dates and session times.
 */
package com.evdelio.common

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evdelio.core.ProfileStation
import com.evdelio.core.domain.model.BannerWorkout
import com.evdelio.model.extension.from
import com.evdelio.model.output.Account
import com.evdelio.model.output.ScheduledVideo
import com.evdelio.model.output.User
import com.evdelio.model.output.VideoInfo
import com.evdelio.theme.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * The private constructor leaves no instances, so every caller goes through the companion object's
 * functions, which share no in-memory state and rebuild what they need from the preferences file
 * on each call.
 */
class SharedPrefUtil private constructor() {

    companion object {
        /** !! Change this value only if you are 100% sure its needed !! */
        val PREF_NAME = "co_palmfitness_gym_prefs"

        /**
         * These strings are the stored key names, so renaming one leaves any value already written
         * under the old name unread; each getter then falls back to its default.
         */
        private const val USER_ID_KEY = "user_id"
        /**
         * Public, unlike most keys, so code elsewhere can read or write the profile id directly
         * under the same name.
         */
        val PROFILE_ID_KEY = "profile_id"
        private const val PROFILE_NUMBER = "profile_number"
        private const val USER_GIVEN_NAME_KEY = "user_given_name"
        private const val USER_FAMILY_NAME_KEY = "user_family_name"
        private const val USER_AGE_KEY = "user_age"
        private const val USER_GENDER_KEY = "user_gender"
        private const val USER_ZIP_CODE = "user_zip_code"
        private const val USER_PHOTO_URL = "user_photo_url"
        /**
         * Used only as a prefix: the user id is appended, so user id 12 stores its birth date
         * under "user_birthdate12", and each user keeps a separate value.
         */
        private const val USER_BIRTH_DATE = "user_birthdate"
        /**
         * Inches and feet are also prefixes joined with a user id, as with the birth date key.
         */
        private const val USER_INCHES = "user_inches"
        private const val USER_FEET = "user_feet"
        private const val USER_EMAIL = "user_email"
        private const val IS_USER_LOGGEDIN = "user_logged_in"
        private const val USER_PENDING_ONBOARDING = "user_pending_on_boarding"
        val MASTER_EMAIL = "master_email"
        val MASTER_PASSWORD = "master_password"
        private const val ACCOUNTS_MAP = "accounts_map"
        private const val WORKOUT_DAYS = "workout_days"
        private const val WORKOUT_ID = "workout_id"
        private const val FINISHED_ONBOARDING_KEY = "finished_onboarding"
        val AUTH_TOKEN_KEY = "auth_token"
        private const val IS_ADMIN_KEY = "is_admin"
        private const val HAS_ACTIVE_SUBSCRIPTION = "has_active_subscription"
        private const val CURRENT_SSID = "current_ssid"
        private const val SESSION_TIME = "session_time"
        private const val INACTIVE_SESSION = "inactive_session"
        private const val VIDEO_TIME = "video_time"
        private const val ASSESSMENT_VIDEO = "assessment_video"
        private const val TERMS_AND_CONDITIONS = "terms_conditions"
        private const val BANNER_VIDEO = "banner_video"
        /**
         * The home workouts and scheduled keys are prefixes joined with the stored profile id, so
         * each profile caches its own lists.
         */
        private const val HOME_WORKOUTS = "home_workouts"
        private const val HOME_SCHEDULED = "home_scheduled"
        private const val WO_VIDEO_VOLUME_COACH = "wo_video_volume_coach"
        private const val WO_VIDEO_VOLUME_COACH_HEADSET = "wo_video_volume_coach_headset"
        private const val WO_VIDEO_VOLUME_MUSIC = "wo_video_volume_music"
        private const val WO_VIDEO_VOLUME_MUSIC_HEADSET = "wo_video_volume_music_headset"

        /**
         * Holds one JSON map of every recorded station skip, keyed by epoch milliseconds.
         */
        private const val STATION_SKIP = "station_skip"
        const val ACCESS_TOKEN = "access_token"
        const val REFRESH_TOKEN = "refresh_token"
        private const val LAST_HEARTRATE_CONNECTED = "last_heart_rate_connected"

        /**
         * JvmStatic lets Java callers reach this as a static method without going through
         * Companion; the elvis turns a null read into "", so the result is never null.
         */
        @JvmStatic
        fun getCurrentSsid(context: Context) = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getString(CURRENT_SSID, "") ?: ""

        /**
         * Every value goes through one editor and one apply, so the whole session is committed as
         * a single batch. The profile number is not set here, so getCurrentUser keeps using
         * whatever profile number was stored before.
         */
        fun createLoginSession(context: Context,
                               authToken: String,
                               isAdmin: Boolean,
                               id: Int,
                               profileId: Int,
                               accessToken:String?,
                               refreshToken:String?,
                               pendingOnBoarding:String? = "") {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putInt(USER_ID_KEY, id)
            editor.putInt(PROFILE_ID_KEY, profileId)
            editor.putString(AUTH_TOKEN_KEY, authToken)
            // Android's putString with a null value removes the key, so a null access or refresh
            // token erases any earlier token instead of storing null.
            editor.putString(ACCESS_TOKEN, accessToken)
            editor.putString(REFRESH_TOKEN, refreshToken)
            editor.putBoolean(IS_ADMIN_KEY, isAdmin)
            editor.putBoolean(IS_USER_LOGGEDIN, true)
            // The is*PendingOnBoarding checks below compare this string against fixed status
            // values; the "" default matches none of them.
            editor.putString(USER_PENDING_ONBOARDING,pendingOnBoarding)
            editor.apply()
        }

        /**
         * Copies the user's auth token and email onto the account before saving it; the !!
         * operators throw NullPointerException when either is null, and nothing is written in that
         * case.
         */
        fun storeAccountInfo(context: Context, user: User, account: Account) {
            account.withAuthToken(user.authToken!!)
            account.withEmail(user.email!!)

            // The birth date is stored here under account.id, and setAccount stores it again under
            // account.userId, so both keys are written when the two ids differ.
            if (!account.birthDate.isNullOrBlank()) {
                val dob = Date().from(account.birthDate!!, "yyyy-MM-dd")
                setUserBirthDate(context, dob, account.id)
            }

            setAccount(context, account)
        }

        /**
         * A read-modify-write of the accounts map: the whole map is loaded, one entry replaced and
         * the whole map written back, so two overlapping calls can leave only the later call's
         * entry.
         */
        fun setAccount(context: Context, account: Account) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()

            val accounts = getAccountsMap(context)
            // A blank email is taken from the account at profile number 0; when there is no such
            // entry the email stays null.
            if (account.email.isNullOrBlank()) {
                account.email = accounts[0]?.email
            }

            // For an existing profile number, an incoming finishedWorkoutsNumber of zero is
            // replaced with the stored count, while a non-zero count is kept as given: stored 7
            // with incoming 0 saves 7, and incoming 3 saves 3.
            val accountExists = accounts.containsKey(account.profileNumber)
            if (accountExists) {
                accounts[account.profileNumber]?.let {
                    when {
                        account.finishedWorkoutsNumber != 0 -> account.finishedWorkoutsNumber
                        else -> account.finishedWorkoutsNumber = it.finishedWorkoutsNumber
                    }
                }
            }
            accounts[account.profileNumber] = account

            // Gson writes the Int keys as JSON object names, for example {"0":{...},"2":{...}};
            // getAccountsMap turns them back into Int keys through its TypeToken.
            val usersMapJson = Gson().toJson(accounts)
            editor.putString(ACCOUNTS_MAP, usersMapJson)
            editor.apply()

            // The map has already been applied, so when givenName or familyName is null the !!
            // throws after the account is saved but before the names and birth date are written.
            setUserGivenName(context, account.givenName!!)
            setUserFamilyName(context, account.familyName!!)

            // isNullOrEmpty lets a blank but non-empty birth date through to the parse, unlike the
            // isNullOrBlank check in storeAccountInfo.
            if (!account.birthDate.isNullOrEmpty()) {
                val dob = Date().from(account.birthDate!!, "yyyy-MM-dd")
                setUserBirthDate(context, dob, account.userId)
            }
        }

        /**
         * Returns a new map on every call, so changes a caller makes stay in memory until they are
         * serialized and stored again, as setAccount and deleteCurrentUser do. A missing or blank
         * value yields an empty map, while malformed JSON makes Gson throw, and nothing here
         * catches it.
         */
        fun getAccountsMap(context: Context): HashMap<Int, Account> {
            val gson = Gson()
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val json = mPrefs.getString(ACCOUNTS_MAP, "")
            // The TypeToken keeps the generic key and value types, which Gson needs to rebuild Int
            // keys and Account values rather than a map of strings to generic objects.
            val type = object : TypeToken<HashMap<Int, Account>>() {}.type

            return if(json.isNullOrBlank()){
                HashMap()
            } else{
                gson.fromJson(json, type)
            }
        }

        /**
         * Looks up the entry for the stored profile number, which defaults to 0; null when no
         * account has that number.
         */
        fun getCurrentUser(context: Context): Account? {
            val accounts = getAccountsMap(context)

            return accounts[getUserProfileNumber(context)]
        }

        /**
         * Returns the lowest free profile number from 1 to 4: keys {0, 1, 3} give 2. Both an empty
         * map and a map with 1 to 4 all taken give 0, so the result alone does not tell these
         * cases apart.
         */
        fun getNextProfileNumber(context: Context): Int {
            val accounts = getAccountsMap(context)
            if (accounts.isNotEmpty()) {
                for (i in 1..4) {
                    if (accounts[i] == null) {
                        return i
                    }
                }
            }
            return 0
        }

        /**
         * Removes only the map entry for the current profile number and then resets that number to
         * 0; the global name keys and the per-user birth date, feet and inches keys stay as they
         * were.
         */
        fun deleteCurrentUser(context: Context) {
            val accounts = getAccountsMap(context)
            accounts.remove(getUserProfileNumber(context))

            val usersMapJson = Gson().toJson(accounts)
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putString(ACCOUNTS_MAP, usersMapJson)
            editor.apply()

            setUserProfileNumber(context, 0)
        }

        /**
         * finishOnboarding and setFinishedOnBoarding write the same key; the latter throws on a
         * null argument because of the !!.
         */
        fun finishOnboarding(context: Context) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putBoolean(FINISHED_ONBOARDING_KEY, true)
            editor.apply()
        }

        fun getFinishedOnboarding(context: Context): Boolean {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getBoolean(FINISHED_ONBOARDING_KEY, false)
        }

        fun setFinishedOnBoarding(context: Context, finished: Boolean?) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putBoolean(FINISHED_ONBOARDING_KEY, finished!!)
            editor.apply()
        }

        fun setHasActiveSubscription(context: Context, activeSubscription: Boolean) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putBoolean(HAS_ACTIVE_SUBSCRIPTION, activeSubscription)
            editor.apply()
        }

        /**
         * Declared nullable but never returns null, since the read defaults to false.
         */
        fun isActiveSubscription(context: Context): Boolean? {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getBoolean(HAS_ACTIVE_SUBSCRIPTION, false)
        }

        /**
         * Given and family names use single keys shared by all profiles, so setAccount overwrites
         * them with the names of whichever account it saved last.
         */
        fun getUserGivenName(context: Context): String? {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getString(USER_GIVEN_NAME_KEY, null)
        }

        fun setUserGivenName(context: Context, userGivenName: String) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putString(USER_GIVEN_NAME_KEY, userGivenName)
            editor.apply()
        }

        /**
         * Never null despite the nullable type: 0 is returned when no time has been stored.
         */
        fun getVideoTime(context: Context): Int? {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getInt(VIDEO_TIME, 0)
        }

        fun setVideoTime(context: Context, videoTime: Int) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putInt(VIDEO_TIME, videoTime)
            editor.apply()
        }

        fun getUserFamilyName(context: Context): String? {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getString(USER_FAMILY_NAME_KEY, null)
        }

        fun setWorkoutId(context: Context, workoutId: Int) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putInt(WORKOUT_ID, workoutId)
            editor.apply()
        }

        /**
         * Returns 0 when no workout id has been stored, and never null.
         */
        fun getWorkoutId(context: Context): Int? {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getInt(WORKOUT_ID, 0)
        }

        /**
         * Master email and password are plain string values whose key constants are public, so
         * other code can read them by name as well as through these getters.
         */
        fun setMasterEmail(context: Context, email: String) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putString(MASTER_EMAIL, email)
            editor.apply()
        }

        fun getMasterEmail(context: Context): String? {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getString(MASTER_EMAIL, null)
        }

        fun setMasterPassword(context: Context, password: String) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putString(MASTER_PASSWORD, password)
            editor.apply()
        }

        fun getMasterPassword(context: Context): String? {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getString(MASTER_PASSWORD, null)
        }

        fun setUserFamilyName(context: Context, userFamilyName: String) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putString(USER_FAMILY_NAME_KEY, userFamilyName)
            editor.apply()
        }

        /**
         * Returns 44 when no age has been stored under this key.
         */
        fun getUserAge(context: Context): Int {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getInt(USER_AGE_KEY, 44)
        }

        /**
         * Defaults to "" rather than null, and sessionTimeout resets the value to "".
         */
        fun getUserPhotoUrl(context: Context): String? {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getString(USER_PHOTO_URL, "")
        }

        fun setUserPhotoUrl(context: Context, photoUrl: String) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putString(USER_PHOTO_URL, photoUrl)
            editor.apply()
        }

        fun getUserEmail(context: Context): String? {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getString(USER_EMAIL, null)
        }

        fun setUserGender(context: Context, gender: String) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putString(USER_GENDER_KEY, gender)
            editor.apply()
        }

        fun getUserGender(context: Context): String? {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getString(USER_GENDER_KEY, null)
        }

        /**
         * Locale.US keeps the digits ASCII whatever the device locale, so getUserBirthDateDate can
         * parse the value back with the same pattern; a new SimpleDateFormat on each call avoids
         * sharing one between threads.
         */
        fun setUserBirthDate(context: Context, birthDate: Date, userId: Int) {
            val editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)

            val bday = format.format(birthDate)
            editor.putString(USER_BIRTH_DATE + userId, bday)
            editor.apply()
        }

        /**
         * Writes "" instead of removing the key; getUserBirthDateDate treats an empty value as no
         * birth date.
         */
        fun clearUserBirthDate(context: Context, userId: Int) {
            val editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            editor.putString(USER_BIRTH_DATE + userId, "")
            editor.apply()
        }

        /**
         * User id 0 is ignored, so nothing is stored under "user_inches0" and getUserInches keeps
         * returning its default of 8 for that id; setUserFeet applies the same rule.
         */
        fun setUserInches(context: Context, inches: Int, userId: Int) {
            if (userId == 0) return

            val editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            editor.putInt(USER_INCHES + userId, inches)
            editor.apply()
        }

        fun setUserFeet(context: Context, feet: Int, userId: Int) {
            if (userId == 0) return

            val editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            editor.putInt(USER_FEET + userId, feet)
            editor.apply()
        }

        /**
         * Returns 5 feet when nothing is stored for this user id, and likewise getUserInches
         * returns 8.
         */
        fun getUserFeet(context: Context, userId: Int): Int =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getInt(USER_FEET + userId, 5)

        fun getUserInches(context: Context, userId: Int): Int =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getInt(USER_INCHES + userId, 8)

        /**
         * Returns null for a missing or empty value and for text that fails to parse, in which
         * case the stack trace is printed. SimpleDateFormat is lenient by default, so an
         * out-of-range month such as 13 rolls into January of the following year instead of
         * failing.
         */
        fun getUserBirthDateDate(context: Context, userId: Int): Date? {
            val birthDateString = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(USER_BIRTH_DATE + userId, "")
            if (birthDateString.isNullOrEmpty()) return null
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)

            var date: Date? = null
            try {
                date = format.parse(birthDateString)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return date

        }

        /**
         * Works out the age in whole years and truncates it to its decade before filling the
         * age_range_template string; null when no birth date is stored.
         */
        fun getUserAgeRange(context: Context, userId: Int): String? {
            val birthDate = getUserBirthDateDate(context, userId)

            birthDate?.let {
                val today = Calendar.getInstance().time

                // Date.year counts years from 1900 and Date.month starts at 0, but both dates use
                // the same scale, so the difference is still the calendar year difference.
                var age = today.year - birthDate.year

                // Takes one year off when this year's birthday has not come yet, either in a later
                // month or later in this month, so someone whose birthday is tomorrow is one year
                // younger than the year difference.
                if (birthDate.month > today.month || (birthDate.month == today.month && birthDate.date > today.date)) {
                    age--
                }
                // Integer division drops the last digit: 37 becomes 30 and 9 becomes 0, and a
                // future birth date giving -1 also ends at 0.
                age = (age / 10) * 10
                return context.resources.getString(R.string.age_range_template, age)
            }

            return null
        }

        /**
         * Formats the birth date in the device's configured locale with a full month name, for
         * example "March 3, 1990" in English.
         */
        fun getUserBirthDatePublicString(context: Context, userId: Int): String? {
            val configuration = context.resources.configuration
            val locale = configuration.locale
            val format = SimpleDateFormat("MMMM d, yyyy", locale)
            var result: String? = null
            try {
                // A missing birth date passes null to format, which throws NullPointerException;
                // the catch turns that into a null result.
                result = format.format(getUserBirthDateDate(context, userId))
            } catch (npe: NullPointerException) {
                result = null
            }

            return result
        }

        /**
         * "M" maps to the first entry of the onboarding gender choices and any other non-blank
         * value maps to the second, so the array needs at least two entries; null or blank gives
         * null.
         */
        fun getUserGenderPublicString(context: Context): String? {
            val userGender = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getString(USER_GENDER_KEY, null)

            val genderArray = context.resources.getStringArray(R.array.onboarding_gender_choices)
            userGender?.let {
                if (it.isBlank()) return null
                return if (it == "M") genderArray[0] else genderArray[1]

            }

            return null
        }

        fun setUserZipCode(context: Context, zipCode: String) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putString(USER_ZIP_CODE, zipCode)
            editor.apply()
        }

        fun getUserZipCode(context: Context): String? {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getString(USER_ZIP_CODE, null)
        }

        /**
         * Null until createLoginSession stores a token, and again after logout clears the file.
         */
        fun getAuthKey(context: Context): String? {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getString(AUTH_TOKEN_KEY, null)
        }

        fun getIsAdmin(context: Context): Boolean {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getBoolean(IS_ADMIN_KEY, false)
        }

        /**
         * 0 means no user id is stored, the same value setUserInches and setUserFeet refuse to
         * write under.
         */
        fun getUserId(context: Context): Int {
            val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            return pref.getInt(USER_ID_KEY, 0)
        }

        fun setPendingOnBoardingStatus(context: Context, status: String) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putString(USER_PENDING_ONBOARDING,status)
            editor.apply()
        }

        /**
         * orEmpty turns an absent value into "", including the case where createLoginSession got a
         * null status and the key was removed.
         */
        fun getPendingOnBoarding(context: Context): String {
            val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            return pref.getString(USER_PENDING_ONBOARDING, "").orEmpty()
        }

        fun isPendingTabletOnBoarding(context: Context) : Boolean{
            return getPendingOnBoarding(context) == "PENDING_TABLET_ONBOARDING"
        }

        fun isPendingMobileOnBoarding(context: Context) : Boolean {
            return getPendingOnBoarding(context) == "PENDING_MOBILE_ONBOARDING"
        }

        fun isExpiredButPendingOnBoarding(context: Context) : Boolean {
            return getPendingOnBoarding(context) == "EXPIRED"
        }

        fun isCanceledPendingOnBoarding(context: Context) : Boolean {
            return getPendingOnBoarding(context) == "CANCELED"
        }

        /**
         * True for any of the four known statuses, and false for "" or any other value; each check
         * re-reads the preference, so up to four reads are made.
         */
        fun hasPendingOnBoarding(context: Context) : Boolean {
            return (isPendingTabletOnBoarding(context) ||
                    isPendingMobileOnBoarding(context) ||
                    isCanceledPendingOnBoarding(context)||
                    isExpiredButPendingOnBoarding(context))
        }

        /**
         * Returns "0" when no user id is stored.
         */
        fun getUserIdString(context: Context): String {
            val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            return pref.getInt(USER_ID_KEY, 0).toString()
        }

        /**
         * The profile id comes from createLoginSession or setUserProfileId and keys the cached
         * home lists, while the profile number is the accounts map key; the two are stored
         * separately and either can change without the other.
         */
        fun getUserProfileId(context: Context): Int {
            val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            return pref.getInt(PROFILE_ID_KEY, 0)
        }

        fun getUserProfileNumber(context: Context): Int {
            val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            return pref.getInt(PROFILE_NUMBER, 0)
        }

        /**
         * The !! throws NullPointerException on a null argument, before anything is written.
         */
        fun setUserProfileNumber(context: Context, profileNumber: Int?) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putInt(PROFILE_NUMBER, profileNumber!!)
            editor.apply()
        }

        fun setUserProfileId(context: Context, profileId: Int?) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putInt(PROFILE_ID_KEY, profileId!!)
            editor.apply()
        }

        fun isUserLoggedIn(context: Context): Boolean {
            val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            return pref.getBoolean(IS_USER_LOGGEDIN, false)
        }

        fun setUserLoggedIn(context: Context, loggedIn: Boolean?) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putBoolean(IS_USER_LOGGEDIN, loggedIn!!)
            editor.apply()
        }

        /**
         * Without a stored value this returns 7 rows of 3 false flags; a stored value is returned
         * in whatever shape it was saved with.
         */
        fun getWorkoutDays(context: Context): Array<BooleanArray> {
            val mPrefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val storedStates: String? = mPrefs.getString(WORKOUT_DAYS, null)
            if (storedStates != null) {
                val gsonBuilder = GsonBuilder()
                val gson = gsonBuilder.create()

                return gson.fromJson(storedStates, Array<BooleanArray>::class.java)
            } else {
                return arrayOf(booleanArrayOf(false, false, false),
                        booleanArrayOf(false, false, false),
                        booleanArrayOf(false, false, false),
                        booleanArrayOf(false, false, false),
                        booleanArrayOf(false, false, false),
                        booleanArrayOf(false, false, false),
                        booleanArrayOf(false, false, false))
            }
        }

        /**
         * Stored as nested JSON arrays, such as [[true,false,false],[false,false,false],...],
         * which getWorkoutDays reads back into the same shape.
         */
        fun setWorkoutDays(context: Context, dayStates: Array<BooleanArray>) {
            val gsonBuilder: GsonBuilder = GsonBuilder()
            val gson = gsonBuilder.create()

            val editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            editor.putString(WORKOUT_DAYS, gson.toJson(dayStates))
            editor.apply()
        }

        /**
         * The !! throws NullPointerException on a null SSID, so a value is stored only when one is
         * given.
         */
        fun setCurrentSsid(context: Context, ssid: String?) {
            val editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            editor.putString(CURRENT_SSID, ssid!!)
            editor.apply()
        }

        /**
         * Wipes every key in the file, including the accounts map, tokens, volumes, station skips,
         * cached home lists and terms.
         */
        fun logout(context: Context) {
            clearAllUserData(context)
        }

        /**
         * Unlike logout, this keeps tokens, the accounts map and user and profile ids. The user id
         * is read before any key is cleared, and the birth date for user id 0 is cleared as well.
         */
        fun sessionTimeout(context: Context) {
            setUserLoggedIn(context, false)
            setUserPhotoUrl(context, "")
            clearUserBirthDate(context, getUserId(context))
            clearUserBirthDate(context, 0)
            clearSession(context)
        }

        /**
         * clear() empties the file once the apply commits; with no other puts in this editor,
         * nothing is kept.
         */
        fun clearAllUserData(context: Context) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.clear()
            editor.apply()
        }

        /**
         * Stored as epoch milliseconds from Date.time; a reading of 0 means no session time was
         * set, or clearSession has reset it.
         */
        fun setSessionTime(context: Context, date: Date) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putLong(SESSION_TIME, date.time)
            editor.apply()
        }

        fun getSessiontTime(context: Context): Long {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getLong(SESSION_TIME, 0)
        }

        fun setInactiveSessionTime(context: Context, date: Date) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putLong(INACTIVE_SESSION, date.time)
            editor.apply()
        }

        fun getInactiveSessionTime(context: Context): Long {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getLong(INACTIVE_SESSION, 0)
        }

        /**
         * Zeroes both times, so callers reading them see the same 0 as they would for values never
         * set.
         */
        fun clearSession(context: Context) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putLong(INACTIVE_SESSION, 0)
            editor.putLong(SESSION_TIME, 0)
            editor.apply()
        }

        /**
         * The whole video object is serialized to JSON under a single key, which replaces any
         * assessment video stored before.
         */
        fun saveAssessmentVideo(context: Context, assessment: VideoInfo.Video) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            val video_string = Gson().toJson(assessment)
            editor.putString(ASSESSMENT_VIDEO, video_string)
            editor.apply()
        }

        /**
         * Gson returns null for a null input string, so with nothing stored the elvis gives a
         * default VideoInfo.Video instead of null.
         */
        fun getAssessmentVideo(context: Context): VideoInfo.Video {
            val stringVideo = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getString(ASSESSMENT_VIDEO, null)
            return Gson().fromJson(stringVideo, VideoInfo.Video::class.java) ?: VideoInfo.Video()
        }

        fun storeTermsAndConditions(context: Context, terms: String) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putString(TERMS_AND_CONDITIONS, terms)
            editor.apply()
        }

        /**
         * Returns "" when no terms are stored, never null.
         */
        fun getTermsAndConditions(context: Context): String {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getString(TERMS_AND_CONDITIONS, "") ?: ""
        }

        fun storeBannerVideo(context: Context, video: VideoInfo.Video) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            val video_string = Gson().toJson(video)
            editor.putString(BANNER_VIDEO, video_string)
            editor.apply()
        }

        /**
         * Uses the same null-to-default fallback as getAssessmentVideo.
         */
        fun getBannerVideo(context: Context): VideoInfo.Video {
            val stringVideo = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getString(BANNER_VIDEO, null)
            return Gson().fromJson(stringVideo, VideoInfo.Video::class.java) ?: VideoInfo.Video()
        }


        /** The home screen's banner workouts last loaded for the current profile, kept until the next load. */
        fun setWorkouts(context: Context, workouts: List<BannerWorkout>) {
            // The key includes the stored profile id, so profile id 27 writes "home_workouts27";
            // when no profile id has been set, the suffix is 0.
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(HOME_WORKOUTS + getUserProfileId(context), Gson().toJson(workouts)).apply()
        }

        /** Null until a first load of the current profile has stored its workouts. */
        fun getWorkouts(context: Context): List<BannerWorkout>? {
            val json = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getString(HOME_WORKOUTS + getUserProfileId(context), null) ?: return null
            // The TypeToken gives Gson the element type, so the list holds BannerWorkout objects
            // rather than generic maps.
            return Gson().fromJson(json, object : TypeToken<List<BannerWorkout>>() {}.type)
        }

        /** The scheduled workouts last loaded for the current profile, kept until the next load. */
        fun setScheduled(context: Context, scheduled: List<ScheduledVideo>) {
            // Keyed like setWorkouts, so switching the stored profile id switches which cached
            // list is read and written.
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(HOME_SCHEDULED + getUserProfileId(context), Gson().toJson(scheduled)).apply()
        }

        /** Null until a first load of the current profile has stored its scheduled workouts. */
        fun getScheduled(context: Context): List<ScheduledVideo>? {
            val json = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getString(HOME_SCHEDULED + getUserProfileId(context), null) ?: return null
            return Gson().fromJson(json, object : TypeToken<List<ScheduledVideo>>() {}.type)
        }

        /**
         * Coach, music and their headset variants are four independent keys, each written and read
         * only by its own pair of functions.
         */
        fun storeVideoVolumeCoach(context: Context, volume: Float) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putFloat(WO_VIDEO_VOLUME_COACH, volume)
            editor.apply()
        }

        /**
         * Returns -1.0f when nothing is stored, a value apart from any non-negative volume, so
         * callers can tell an unset volume from a stored one.
         */
        fun getVideoVolumeCoach(context: Context): Float {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getFloat(WO_VIDEO_VOLUME_COACH, -1.0f)
        }

        fun storeVideoVolumeMusic(context: Context, volume: Float) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putFloat(WO_VIDEO_VOLUME_MUSIC, volume)
            editor.apply()
        }

        fun getVideoVolumeMusic(context: Context): Float {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getFloat(WO_VIDEO_VOLUME_MUSIC, -1.0f)
        }

        fun storeVideoVolumeCoachHeadset(context: Context, volume: Float) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putFloat(WO_VIDEO_VOLUME_COACH_HEADSET, volume)
            editor.apply()
        }

        fun getVideoVolumeCoachHeadset(context: Context): Float {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getFloat(WO_VIDEO_VOLUME_COACH_HEADSET, -1.0f)
        }

        fun storeVideoVolumeMusicHeadset(context: Context, volume: Float) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putFloat(WO_VIDEO_VOLUME_MUSIC_HEADSET, volume)
            editor.apply()
        }

        fun getVideoVolumeMusicHeadset(context: Context): Float {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getFloat(WO_VIDEO_VOLUME_MUSIC_HEADSET, -1.0f)
        }

        /**
         * Loads the whole skip map, adds one entry keyed by the skip's epoch milliseconds and
         * writes the whole map back; a second skip in the same millisecond replaces the first.
         */
        fun saveSkip(context: Context, profileId: Int, currentStation: String, dateTime: Date) {
            val skipMap = getSkips(context)
            skipMap[dateTime.time] = ProfileStation(profileId, currentStation)

            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putString(STATION_SKIP, Gson().toJson(skipMap))
            editor.apply()
        }

        /**
         * Any exception from reading or parsing is reported to Crashlytics and logged, and an
         * empty map is returned instead, so a corrupt value does not stop the caller.
         */
        fun getSkips(context: Context): HashMap<Long, ProfileStation> {
            return try {
                val skipsJson = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                        .getString(STATION_SKIP, null)
                // The TypeToken turns the JSON object names back into Long keys and the values
                // into ProfileStation objects.
                val type = object : TypeToken<HashMap<Long, ProfileStation>>() {}.type
                Gson().fromJson(skipsJson, type)
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                Timber.e(ex)
                HashMap()
            }
        }

        /**
         * A null address removes the key, so getLastHRMConnected returns null afterwards.
         */
        fun storeLastHRMConnected(context: Context, macAddress: String?) {
            val mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = mPrefs.edit()
            editor.putString(LAST_HEARTRATE_CONNECTED, macAddress)
            editor.apply()
        }

        fun getLastHRMConnected(context: Context): String? {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getString(LAST_HEARTRATE_CONNECTED, null)
        }
    }
}
