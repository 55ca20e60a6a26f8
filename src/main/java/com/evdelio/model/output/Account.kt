/*
 * Holds a user's profile as parsed by Gson and passed between Android components as a Parcelable
 * through Parcelize. Every property is a mutable constructor var with a default. The with* methods
 * change the instance in place and return it, so calls can be chained. Read-only helpers derive
 * display values from the stored fields: the date-only birthDate, height in feet and inches,
 * initials, full name, age, the profile-age check and a Workout summary.
 */
package com.evdelio.model.output

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.evdelio.model.extension.asUTC
import com.evdelio.model.extension.from
import com.evdelio.model.extension.toString
import kotlinx.android.parcel.Parcelize
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Each SerializedName alternate lets both the snake_case and camelCase JSON key fill the same
 * property. Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so keys missing from the JSON keep these defaults.
 */
@Parcelize
data class Account(
    @Expose
    @SerializedName("id")
    var id: Int = 0,

    @Expose
    @SerializedName(value = "display_name", alternate = ["displayName"])
    var displayName: String? = null,

    @Expose
    @SerializedName("age")
    var age: Int = 0,

    @Expose
    @SerializedName("gender")
    var gender: String? = null,

    @Expose
    @SerializedName(value = "zip_code", alternate = ["zipCode"])
    var zipCode: String? = null,

    @Expose
    @SerializedName("height")
    var height: Int? = 0,

    @Expose
    @SerializedName("weight")
    var weight: Int? = 0,

    @Expose
    @SerializedName("resting_heart_rate", alternate = ["restingHeartRate"])
    var restingHeartRate: Int = 0,

    @Expose
    @SerializedName("metric")
    var metric: Boolean = false,

    @Expose
    @SerializedName(value = "user_id", alternate = ["userId"])
    var userId: Int = 0,

    @Expose
    @SerializedName(value = "given_name", alternate = ["givenName"])
    var givenName: String? = null,

    @Expose
    @SerializedName(value = "family_name", alternate = ["familyName"])
    var familyName: String? = null,

    @Expose
    @SerializedName("city")
    var city: String? = null,

    @Expose
    @SerializedName("state")
    var state: String? = null,

    @SerializedName(value = "birth_date", alternate = ["birthDate"])
    var birthDt: String? = null,

    @Expose
    @SerializedName(value = "photo_url", alternate = ["photoUrl"])
    var photoUrl: String? = null,

    @Expose
    @SerializedName("auth_token")
    var authToken: String? = null,

    @Expose
    @SerializedName("email")
    var email: String? = null,

    @Expose
    @SerializedName("cardio_level")
    var cardioLevel: Int = 0,

    @Expose
    @SerializedName("strength_level")
    var strengthLevel: Int = 0,

    @Expose
    @SerializedName("flexibility_level")
    var flexibilityLevel: Int = 0,

    @Expose
    @SerializedName(value = "profile_number", alternate = ["profileNumber"])
    var profileNumber: Int = 0,

    @Expose
    @SerializedName(value = "allow_notifications", alternate = ["allowNotifications"])
    var allowNotifications: Boolean = false,

    @Expose
    @SerializedName(value = "accepted_terms", alternate = ["acceptedTerms"])
    var termsAndConditionsAccepted: Boolean = false,

    @Expose
    @SerializedName(value = "feed_fm_client_id", alternate = ["feedFmClientId"])
    var feedFmClientId: String? = null,

    @Expose
    @SerializedName("fitness_level")
    var currentFitnessLevel: VideoInfo.FieldInfo? = null,

    @Expose
    @SerializedName("move_with_us")
    var moveWithUs: VideoInfo.FieldInfo? = null,

    @Expose
    @SerializedName("time_session")
    var spendInEachSession: VideoInfo.FieldInfo? = null,

    @Expose
    @SerializedName("stress_level")
    var avgStressLevel: VideoInfo.FieldInfo? = null,

    @SerializedName("workout_week")
    var thisWeek: List<WeekDay>? = null,

    @SerializedName("badges")
    var badgesHistory: List<Badge>? = null,

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null,

    @SerializedName("latest_myx_score")
    var latestMyxScore: Float = 0f,

    @SerializedName("finished_workouts_count")
    var finishedWorkoutsNumber: Int = 0,

    @SerializedName("most_calories_burned_in_workout")
    var maxCaloriesBurned: Float = 0f,

    val stats: ProfileStats? = null
) : Parcelable {

    // Date part (yyyy-MM-dd) of the stored ISO timestamp
    var birthDate: String
        get() = if (birthDt == null) {
            ""
        } else {
            // Takes the first ten characters, the yyyy-MM-dd prefix of a timestamp shaped like
            // yyyy-MM-ddTHH:mm:ss.SSSZ. A stored value shorter than ten characters throws
            // StringIndexOutOfBoundsException.
            birthDt!!.substring(0, 10)
        }
        set(value) {
            // Appends a midnight UTC time to a yyyy-MM-dd value, so the getter's ten-character
            // prefix gives back exactly the date that was set.
            birthDt = "${value}T00:00:00.000Z"
        }

    // Kotlin rounds half values toward positive infinity, so 72.5 becomes 73. A NaN score throws
    // IllegalArgumentException.
    fun latestMyxScoreRound(): Int {
        return latestMyxScore.roundToInt()
    }

    // Like every with* method below, this mutates the receiver rather than making a copy, so other
    // holders of the same instance see the change.
    fun withId(id: Int): Account {
        this.id = id
        return this
    }

    fun withDisplayName(displayName: String): Account {
        this.displayName = displayName
        return this
    }

    fun withAge(age: Int): Account {
        this.age = age
        return this
    }

    fun withGender(gender: String): Account {
        this.gender = gender
        return this
    }

    fun withZipCode(zipCode: String): Account {
        this.zipCode = zipCode
        return this
    }

    fun withHeight(height: Int): Account {
        this.height = height
        return this
    }

    fun withWeight(weight: Int): Account {
        this.weight = weight
        return this
    }

    fun withRestingHeartRate(restingHeartRate: Int): Account {
        this.restingHeartRate = restingHeartRate
        return this
    }

    fun withMetric(metric: Boolean): Account {
        this.metric = metric
        return this
    }

    fun withUserId(userId: Int): Account {
        this.userId = userId
        return this
    }

    fun withGivenName(givenName: String): Account {
        this.givenName = givenName
        return this
    }

    fun withCity(city: String): Account {
        this.city = city
        return this
    }

    fun withState(state: String): Account {
        this.state = state
        return this
    }

    // Goes through the birthDate setter, so birthDt ends up holding the full midnight-UTC
    // timestamp, not the bare date.
    fun withBirthDate(birthDate: String): Account {
        this.birthDate = birthDate
        return this
    }

    fun withPhotoUrl(photoUrl: String): Account {
        this.photoUrl = photoUrl
        return this
    }

    fun withAuthToken(authToken: String): Account {
        this.authToken = authToken
        return this
    }

    fun withEmail(email: String): Account {
        this.email = email
        return this
    }

    fun withCardioLevel(cardioLevel: Int): Account {
        this.cardioLevel = cardioLevel
        return this
    }

    fun withStrengthLevel(strengthLevel: Int): Account {
        this.strengthLevel = strengthLevel
        return this
    }

    fun withFlexibilityLevel(flexibilityLevel: Int): Account {
        this.flexibilityLevel = flexibilityLevel
        return this
    }

    fun withAllowNotifications(allowNotifications: Boolean): Account {
        this.allowNotifications = allowNotifications
        return this
    }

    // Treats height as total inches: 70 gives 70 / 12 = 5 feet and 70 % 12 = 10 inches, rendered
    // as 5'10". Null or zero gives an empty string.
    fun getHeightAsString(): String {
        if (height == null || height == 0) {
            return ""
        }

        val intFeet = height!! / 12
        val feet = intFeet.toString()
        val inch = (height!! % 12).toString()

        return feet + "'" + inch + "\""
    }

    // Null or zero gives an empty string; otherwise the bare number is returned with no unit.
    fun getWeightAsString(): String {
        if (weight == null || weight == 0) {
            return ""
        }

        return weight.toString()
    }

    // Empty unless both names are non-empty; otherwise the first character of each, so "Ann" and
    // "Lee" give "AL".
    val accountInitials: String get() {
        if (givenName.isNullOrEmpty() || familyName.isNullOrEmpty()) {
            return ""
        }

        val givenInitial = givenName!!.substring(0, 1)
        val familyInitial = familyName!!.substring(0, 1)
        return givenInitial + familyInitial
    }

    // The family name is prefixed with a space only when present, so a null family name leaves
    // just the given name. The given name goes into the template as is, so a null one prints as
    // the text null.
    fun getFullName(): String {
        return "$givenName${familyName?.let { " $it" } ?: ""}"
    }

    // Passes the yyyy-MM-dd birthDate and its pattern to the from extension on a fresh Date, then
    // formats the result with the pattern MMMM d, yyyy. A blank birthDate gives an empty string.
    val dateFormatted: String get() {
        val dateNow = Date()

        if (birthDate.isNotBlank()) {
            return dateNow.from(birthDate, "yyyy-MM-dd")
                .toString("MMMM d, yyyy")
        }
        return ""
    }

    // True while the profile was created no earlier than the given number of days ago
    fun istProfileCreated(daysAgo: Int): Boolean {
        if (createdAt.isNullOrBlank()) {
            return true
        }

        val createdDate = createdAt!!.asUTC()?.time ?: 0L

        val calendarToday = Calendar.getInstance()
        calendarToday.set(Calendar.HOUR_OF_DAY, 0)
        calendarToday.set(Calendar.MINUTE, 0)

        val calendarNDays = Calendar.getInstance()
        calendarNDays.add(Calendar.DAY_OF_YEAR, -daysAgo)
        calendarNDays.set(Calendar.HOUR_OF_DAY, 23)
        calendarNDays.set(Calendar.MINUTE, 59)

        val createdProfileMillis = calendarToday.timeInMillis - createdDate
        val totalMillis = calendarToday.timeInMillis - calendarNDays.timeInMillis

        return createdProfileMillis <= totalMillis
    }

    // Subtracts birth year from current year, then takes one off if this year's birthday has not
    // arrived yet. The birthday is still ahead when the birth month is later than the current
    // month, or when the month is the same and the day is later. A year difference of 34 with the
    // birthday tomorrow yields 33. Returns 0 when no birth date is stored.
    fun getUserAge(): Int {
        if (birthDate.isEmpty()) {
            return 0
        }

        val calendarBirth = getCalendar(Date().from(birthDate, "yyyy-MM-dd"))
        val calendarToday = getCalendar(Date())

        var age = calendarToday.get(Calendar.YEAR) - calendarBirth.get(Calendar.YEAR)

        if (calendarBirth.get(Calendar.MONTH) > calendarToday.get(Calendar.MONTH)
            || (calendarBirth.get(Calendar.MONTH) == calendarToday.get(Calendar.MONTH)
                    && calendarBirth.get(Calendar.DAY_OF_MONTH) > calendarToday.get(Calendar.DAY_OF_MONTH))
        ) {
            age--
        }

        return age
    }

    // birthDate is a non-null String that is empty when unset, so its check always passes. Only a
    // non-zero weight and a non-empty gender decide the result.
    fun isCaloriesInfoCompleted(): Boolean {
        return (weight != null && weight != 0 && birthDate != null && !gender.isNullOrEmpty())
    }


    // Builds a new Workout on every read from the finished count, the rounded latest score and the
    // rounded maximum calories, so 412.6 calories becomes 413.
    val workout: Workout get() {

        return Workout(
            finishedWorkoutsNumber,
            latestMyxScoreRound(),
            maxCaloriesBurned.roundToInt()
        )

    }

    // Uses the US locale and the default time zone. getUserAge relies on it so that the birth and
    // current dates are read with the same calendar rules.
    private fun getCalendar(date: Date): Calendar {
        val cal = Calendar.getInstance(Locale.US)
        cal.time = date
        return cal
    }
}
