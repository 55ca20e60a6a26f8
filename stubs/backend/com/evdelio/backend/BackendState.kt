/*
 * Stand-in for the state of the app's REST backend (the server behind API_BASE and the image host
 * behind CloudinaryAPI), which can't be had here. BackendServer answers HTTP from it.
 * It holds the catalogue from backend-data.json and, in memory, the users, profiles, tokens,
 * workouts and their metrics, ratings, scores, schedules, billing addresses, uploaded images and
 * each user's cards and purchases.
 * Billing answers unpaid: a User is paid, or has a card or a purchase, only when test code gives it one.
 */
package com.evdelio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.math.roundToInt

/** An answer that is not a success: the HTTP status and the message shown to the user. */
class ApiError(val status: Int, message: String) : Exception(message)

/**
 * An account as held in memory; userJson reports its flags, and waitingForBikeStatus is echoed in
 * both userJson and loginInfo.
 */
class User(val id: Int, var email: String, var password: String, val createdAt: Long) {
    var firstName: String? = null
    var lastName: String? = null
    var photoUrl: String? = null
    var waitingForBikeStatus = "ONBOARDING_COMPLETED"
    /** The billing stand-in answers unpaid while this is false; nothing over HTTP sets it. */
    @JvmField var paid = false
    /** A subscription that lapsed: cancelled, so billing answers "Cancelled" while unpaid. */
    var cancelled = false
    /** The id of the billing plan subscribed to. */
    var plan = "monthly-v2"
    /**
     * Read by cards(), purchases() and subscription(); primaryCardId is reported as it stands and
     * is not checked against this list.
     */
    val cards = mutableListOf<Card>()
    var primaryCardId: String? = null
    val purchases = mutableListOf<Purchase>()
}

/** A saved card; a card known only by its token has no details. */
class Card(val id: String, val brand: String?, val last4: String?, val expMonth: Int?, val expYear: Int?, val name: String?)

/** A charge: its amount in cents, what it paid for and the card it was paid with. */
class Purchase(val id: String, val created: Long, val amount: Int, val description: String, val cardId: String?)

/**
 * The stored profile JSON lives in fields, which updateProfile edits in place and profileJson
 * deep-copies before adding its computed keys; setting active to false hides the profile from
 * profile() and profilesOf().
 */
class Profile(val id: Int, val userId: Int, var number: Int, val createdAt: Long, val fields: JsonObject) {
    var active = true
    /**
     * A linked set keeps the order in which favourites were added and ignores an id added twice.
     */
    val favorites = linkedSetOf<Int>()
}

/**
 * One heart-rate sample; caloriesOf takes the highest calories value of a workout as its total.
 */
class Metric(val timestamp: Long, val bpm: Int, val calories: Int)

/**
 * endedAt stays null until endWorkout, which refuses a second call; only workouts with finished
 * set count for stats, badges, the score and history counts.
 */
class Workout(val id: Int, val userId: Int, val profileId: Int, val videoId: Int, val startedAt: Long) {
    val metrics = mutableListOf<Metric>()
    var endedAt: Long? = null
    var finished = false
    var summary: JsonObject? = null
    var newBadges = JsonArray()
    /**
     * Set only when myxScore first creates a Score for this workout; historyJson reports it
     * rounded to an Int.
     */
    var myxScore: Double? = null
    /** The body of the last rating (RatingRequest). */
    var rating: JsonObject? = null
}

/**
 * bpmMax is stored with the score so that scoreJson keeps giving the zones fixed when the score
 * was made.
 */
class Score(val id: Int, val profileId: Int, val workoutId: Int, val score: Double, val created: Long, val bpmMax: Int)

/**
 * time is in epoch milliseconds, as createProfile computes it.
 */
class Schedule(val id: Int, val profileId: Int, val videoId: Int, val time: Long)

/**
 * expiresAt is epoch milliseconds: the issue time plus accessTokenMillis.
 */
class AccessToken(val userId: Int, val expiresAt: Long)

/**
 * Everything is held in memory: the catalogue in data is only read here, and the lists and maps
 * below change as requests are answered.
 */
class BackendState(val data: JsonObject) {
    val users = mutableListOf<User>()
    val profiles = mutableListOf<Profile>()
    val workouts = mutableListOf<Workout>()
    val scores = mutableListOf<Score>()
    val schedules = mutableListOf<Schedule>()
    /** Access tokens, valid for accessTokenMillis, and refresh tokens (each for its user's id). */
    val accessTokens = mutableMapOf<String, AccessToken>()
    /**
     * Refresh tokens map to a user id and carry no expiry.
     */
    val refreshTokens = mutableMapOf<String, Int>()
    /**
     * One hour in milliseconds; a new value applies only to access tokens issued afterwards.
     */
    var accessTokenMillis = 3_600_000L
    /**
     * Billing addresses accepted by validateAddress, keyed by the id it returns.
     */
    val addresses = mutableMapOf<Int, JsonObject>()
    /** Uploaded images by public id: the bytes and their format (file extension). */
    val images = mutableMapOf<String, Pair<ByteArray, String>>()
    /**
     * One counter shared by every record that takes its id from newId, so those ids never repeat
     * across kinds; the first call returns 1.
     */
    private var nextId = 1
    fun newId() = nextId++

    // ---- catalogue ----

    private fun list(name: String): List<JsonObject> = data.getAsJsonArray(name).map { it.asJsonObject }
    /**
     * A linear search that re-reads the array on each call; a null id matches only entries whose
     * id is missing or not a number.
     */
    private fun byId(name: String, id: Int?) = list(name).firstOrNull { it.int("id") == id }
    /**
     * Rebuilt from data on each access.
     */
    val videos get() = list("videos")
    fun video(id: Int?) = byId("videos", id)
    fun slugOf(name: String, id: Int?) = byId(name, id)?.str("slug")
    /**
     * A video whose category_id names no category throws a NullPointerException here.
     */
    fun categoryOf(video: JsonObject) = byId("categories", video.int("category_id"))!!
    /**
     * Media videos are told apart only by their category's slug.
     */
    fun isMedia(video: JsonObject) = categoryOf(video).str("slug") == "myx-media"

    /**
     * Copies only id, name and slug; an unknown id gives null, which Gson's add stores as JSON
     * null under the caller's key.
     */
    private fun option(name: String, id: Int?) = byId(name, id)?.let { o ->
        JsonObject().apply { listOf("id", "name", "slug").forEach { add(it, o.get(it)) } }
    }

    /**
     * Builds a category's public shape, with its types resolved through option from the category's
     * type_ids.
     */
    fun category(c: JsonObject) = JsonObject().apply {
        listOf("id", "name", "slug").forEach { add(it, c.get(it)) }
        add("display_name", c.get("name")) // the toolbar headers show it
        add("types", JsonArray().apply { c.getAsJsonArray("type_ids").forEach { add(option("types", it.asInt)) } })
    }

    /**
     * The deep copy keeps the photo added below out of the catalogue entry.
     */
    fun instructor(id: Int?) = byId("instructors", id)?.deepCopy()?.apply {
        add("photo", JsonObject().apply { addProperty("url", "media/images/instructors/${int("id")}.jpg") })
    }

    /** The stand-in's media files are paths under its own base; BackendServer prefixes them. */
    var mediaBase = "media/"

    /**
     * Builds the public shape of a catalogue video, replacing its foreign keys with nested objects
     * and adding media paths.
     */
    fun videoJson(v: JsonObject): JsonObject = JsonObject().apply {
        val id = v.int("id")
        // Keys ending in _id are dropped, except tag_id and type_id, because the nested objects
        // below stand in for them; id itself does not end in _id and is kept.
        for ((key, value) in v.entrySet()) if (!key.endsWith("_id") || key == "tag_id" || key == "type_id") add(key, value)
        // With the default base, video 7 gets media/videos/7/index.m3u8.
        addProperty("url", "${mediaBase}videos/$id/index.m3u8")
        addProperty("rectangle_thumbnail_image", "${mediaBase}images/videos/$id-thumb.jpg")
        addProperty("rectangle_image", "${mediaBase}images/videos/$id.jpg")
        addProperty("banner_image", "${mediaBase}images/videos/$id-banner.jpg")
        // True only when music_id holds a number.
        addProperty("has_music", v.int("music_id") != null)
        addProperty("active", true)
        // Recomputed on each call from the stored workout ratings.
        addProperty("rating", ratingOf(v))
        // levels are named by number ("LEVEL 1", Braze sends it as an Int); difficulty is the word
        addProperty("difficulty", byId("levels", v.int("level_id"))?.str("slug")?.replaceFirstChar { it.uppercase() })
        add("instructor", instructor(v.int("instructor_id")))
        add("level", option("levels", v.int("level_id")))
        add("duration", option("durations", v.int("duration_id")))
        add("music", option("musics", v.int("music_id")))
        add("type", option("types", v.int("type_id")))
        add("focus_one", option("focuses", v.int("focus_id")))
        // a media video's category is its media type (the app matches category.slug against the myx-media types)
        add("category", if (isMedia(v)) option("types", v.int("type_id")) else category(categoryOf(v)))
    }

    /** The mean of the stored workout ratings of the video, or the catalogue's rating without any. */
    private fun ratingOf(v: JsonObject): Int {
        // Ratings from every user's workouts of this video count, but only those whose
        // rating_workout is a number.
        val rated = workouts.filter { it.videoId == v.int("id") }.mapNotNull { it.rating?.int("rating_workout") }
        // Kotlin rounds ties up, so ratings of 4 and 5 average 4.5 and give 5; with no ratings the
        // catalogue value is used, or 0.
        return if (rated.isEmpty()) v.int("rating") ?: 0 else rated.average().roundToInt()
    }

    /**
     * Without includeMedia, the category whose slug is myx-media is left out.
     */
    fun filterOptions(includeMedia: Boolean) = JsonObject().apply {
        add("categories", JsonArray().apply {
            list("categories").filter { includeMedia || it.str("slug") != "myx-media" }.forEach { add(category(it)) }
        })
        add("instructors", JsonArray().apply { list("instructors").forEach { add(instructor(it.int("id"))) } })
        // Each output key matches its catalogue array name.
        for ((key, name) in listOf("levels" to "levels", "durations" to "durations", "musics" to "musics", "focuses" to "focuses")) {
            add(key, JsonArray().apply { list(name).forEach { add(option(name, it.int("id"))) } })
        }
    }

    /**
     * A tag's children are the type options listed in its type_ids, and its image path is built
     * from its id.
     */
    fun mediaTags() = JsonArray().apply {
        list("myx_media_tags").forEach { t ->
            add(JsonObject().apply {
                listOf("id", "slug", "name", "description").forEach { add(it, t.get(it)) }
                addProperty("image_url", "${mediaBase}images/tags/${t.int("id")}.jpg")
                add("children", JsonArray().apply { t.getAsJsonArray("type_ids").forEach { add(option("types", it.asInt)) } })
            })
        }
    }

    /**
     * With all false, only tutorials whose walkthrough is true are kept; a missing flag reads as
     * false.
     */
    fun tutorials(all: Boolean) = JsonArray().apply {
        list("tutorials").filter { all || it.bool("walkthrough") }.forEach { t ->
            add(JsonObject().apply {
                listOf("title", "short_description", "duration_seconds").forEach { add(it, t.get(it)) }
                // Reuses the short description, since the output carries both fields.
                add("long_description", t.get("short_description"))
                addProperty("mobile_big_image", "${mediaBase}images/tutorials/${t.int("id")}.jpg")
                addProperty("url", "${mediaBase}tutorials/${t.int("id")}/index.m3u8")
                add("instructor", instructor(t.int("instructor_id")))
            })
        }
    }

    /**
     * Works on a deep copy, so removing video_id from each day leaves the catalogue intact; a
     * missing video_id or unknown video throws.
     */
    fun specialtyProgram(p: JsonObject) = p.deepCopy().apply {
        addProperty("image_url", "${mediaBase}images/programs/${p.str("id")}.jpg")
        getAsJsonArray("weeks").forEach { w ->
            w.asJsonObject.getAsJsonArray("days").forEach { d ->
                val day = d.asJsonObject
                day.add("video", videoJson(video(day.remove("video_id").asInt)!!))
            }
        }
    }

    /**
     * Returns the raw catalogue entries; callers pass each one through specialtyProgram.
     */
    fun specialtyPrograms() = list("specialty_programs")

    // ---- users, profiles, tokens ----

    fun user(id: Int) = users.firstOrNull { it.id == id } ?: throw ApiError(404, "User not found")

    /**
     * An inactive profile is answered as not found, just as an unknown id is.
     */
    fun profile(id: Int) = profiles.firstOrNull { it.id == id && it.active } ?: throw ApiError(404, "Profile not found")

    /**
     * Sorted by profile number, so the master profile (number 0) comes first when present.
     */
    fun profilesOf(user: User) = profiles.filter { it.userId == user.id && it.active }.sortedBy { it.number }

    /**
     * Falls back to the lowest-numbered profile; with no active profile, first() throws
     * NoSuchElementException.
     */
    fun masterProfile(user: User) = profilesOf(user).firstOrNull { it.number == 0 } ?: profilesOf(user).first()

    /** Input keys of UserInformationInput that are stored on the profile under the same name. */
    private val profileKeys = listOf("given_name", "family_name", "email", "gender", "birth_date", "feed_fm_client_id", "accepted_terms")

    /** Copies the fields of a UserInformationInput body onto the profile (numbers parsed, answers named). */
    fun updateProfile(profile: Profile, input: JsonObject) {
        // f is the profile's own object, so every change below is stored at once.
        val f = profile.fields
        // Values are copied as JSON elements of whatever type was sent, JSON null included.
        profileKeys.filter { input.has(it) }.forEach { f.add(it, input.get(it)) }
        input.str("photo_url")?.let { f.addProperty("photo_url", it) }
        // photo is used only when photo_url is absent; a photo_url sent as JSON null blocks both.
        if (!input.has("photo_url")) input.str("photo")?.let { f.addProperty("photo_url", it) }
        // Numbers and strings both work, since str turns a number into its text: " 70 " stores 70,
        // while "70.5" or "tall" leave the field unchanged.
        for (key in listOf("height", "weight")) input.str(key)?.trim()?.toIntOrNull()?.let { f.addProperty(key, it) }
        val options = data.getAsJsonObject("profile_options")
        // Each option list is 1-based: for a list of three names, 2 stores id 2, value "2" and the
        // second name; 0 or 4 stores JSON null; a non-numeric value leaves the key untouched.
        for (key in options.keySet()) {
            val value = input.str(key)?.toIntOrNull() ?: continue
            val names = options.getAsJsonArray(key)
            f.add(key, if (value !in 1..names.size()) JsonNull.INSTANCE else JsonObject().apply {
                addProperty("id", value)
                addProperty("value", value.toString())
                add("name", names[value - 1])
            })
        }
    }

    /**
     * Checks the limit, picks a profile number, stores the fields and then seeds the new profile's
     * schedules from the catalogue.
     */
    fun createProfile(user: User, input: JsonObject): Profile {
        val mine = profilesOf(user)
        // Counts only active profiles; a catalogue without max_profiles throws here.
        if (mine.size >= data.int("max_profiles")!!) throw ApiError(422, "This account already has the most profiles allowed")
        val wanted = input.int("profile_number")
        // A requested number is kept only if it is 0 or more and free; otherwise the lowest free
        // number is used, so with profiles 0 and 2, asking for 2 gives 1.
        val number = if (wanted != null && wanted >= 0 && mine.none { it.number == wanted }) wanted
        else generateSequence(0) { it + 1 }.first { n -> mine.none { it.number == n } }
        val profile = Profile(newId(), user.id, number, now(), JsonObject())
        updateProfile(profile, input)
        // Falls back to the account email when the input gave none.
        if (!profile.fields.has("email")) profile.fields.addProperty("email", user.email)
        profiles.add(profile)
        for (s in data.getAsJsonArray("schedules")) {
            val o = s.asJsonObject
            // Each catalogue entry is scheduled relative to creation time: hours_from_now 24 gives
            // now + 86,400,000 ms.
            schedules.add(Schedule(newId(), profile.id, o.int("video_id")!!, now() + o.int("hours_from_now")!! * 3_600_000L))
        }
        return profile
    }

    /**
     * Stores the token with its expiry before returning it.
     */
    fun newAccessToken(userId: Int) = ("at-" + UUID.randomUUID()).also { accessTokens[it] = AccessToken(userId, now() + accessTokenMillis) }

    /**
     * Returns the access token first and the refresh token second, the order loginInfo reads them
     * in.
     */
    fun issueTokens(user: User): Pair<String, String> {
        val refresh = "rt-" + UUID.randomUUID()
        refreshTokens[refresh] = user.id
        return newAccessToken(user.id) to refresh
    }

    /**
     * The flags giving access to videos and a subscription all mirror paid; a null access token is
     * sent as "".
     */
    fun userJson(u: User, access: String?) = JsonObject().apply {
        addProperty("id", u.id)
        // Derived from the id, so user 5 always gets auth-5.
        addProperty("auth_token", "auth-${u.id}")
        addProperty("enabled", true)
        addProperty("provider", "email")
        addProperty("first_name", u.firstName)
        addProperty("last_name", u.lastName)
        addProperty("email", u.email)
        addProperty("photo_url", u.photoUrl ?: "") // "" where no photo is set, as the app reads it
        addProperty("created_at", iso(u.createdAt))
        // Nothing here tracks updates, so updated_at repeats the creation time.
        addProperty("updated_at", iso(u.createdAt))
        addProperty("can_watch_videos_without_a_sub", false)
        addProperty("can_watch_subscription_videos", u.paid)
        addProperty("access_token", access ?: "")
        addProperty("has_active_subscription", u.paid)
        addProperty("waiting_for_bike_status", u.waitingForBikeStatus)
    }

    /**
     * Without tokens, access_token and refresh_token are JSON null and the user's access_token is
     * ""; without a profile, profile is JSON null.
     */
    fun loginInfo(u: User, profile: Profile?, tokens: Pair<String, String>?, action: String) = JsonObject().apply {
        add("user", userJson(u, tokens?.first))
        add("profile", profile?.let { profileJson(it) })
        addProperty("is_admin", false)
        add("authorization", JsonObject().apply { addProperty("authorized", true); addProperty("reason", null as String?) })
        addProperty("access_token", tokens?.first)
        addProperty("refresh_token", tokens?.second)
        addProperty("action", action)
        addProperty("waiting_for_bike_status", u.waitingForBikeStatus)
    }

    /**
     * Computed keys are added after the copy, so they overwrite any stored field of the same name.
     */
    fun profileJson(p: Profile): JsonObject = p.fields.deepCopy().apply {
        val done = finishedWorkouts(p)
        if (p.fields.str("photo_url") == null) addProperty("photo_url", "")
        addProperty("id", p.id)
        addProperty("user_id", p.userId)
        addProperty("profile_number", p.number)
        // Joins the names present: "Ann" alone when only given_name is set, "" when neither is.
        addProperty("display_name", listOfNotNull(p.fields.str("given_name"), p.fields.str("family_name")).joinToString(" "))
        addProperty("age", ageOf(p) ?: 0)
        addProperty("created_at", iso(p.createdAt))
        // Takes the score last added for this profile; 0.0 before any.
        addProperty("latest_myx_score", scores.lastOrNull { it.profileId == p.id }?.score ?: 0.0)
        addProperty("finished_workouts_count", done.size)
        addProperty("most_calories_burned_in_workout", done.maxOfOrNull { caloriesOf(it) } ?: 0)
        // Gathers badges from all the profile's workouts; only finished ones ever get any, since
        // endWorkout sets newBadges only then.
        add("badges", JsonArray().apply { workouts.filter { it.profileId == p.id }.forEach { addAll(it.newBadges) } })
        add("stats", stats(p))
    }

    /** This week's and last week's totals (weeks start on Monday, UTC) of the profile's finished workouts. */
    private fun stats(p: Profile): JsonObject {
        // Moves to Monday midnight UTC of the current week.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        cal.firstDayOfWeek = Calendar.MONDAY
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        listOf(Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND).forEach { cal.set(it, 0) }
        // If the computed Monday lies after now, it steps back one week so that thisWeek never
        // starts in the future.
        if (cal.timeInMillis > now()) cal.add(Calendar.DAY_OF_YEAR, -7)
        val thisWeek = cal.timeInMillis
        val lastWeek = thisWeek - 7 * 86_400_000L
        // Sums a value over finished workouts, bucketed by start time; one started before last
        // week's Monday counts in neither total.
        fun stat(value: (Workout) -> Int) = JsonObject().apply {
            val done = finishedWorkouts(p)
            addProperty("this_week", done.filter { it.startedAt >= thisWeek }.sumOf(value))
            addProperty("last_week", done.filter { it.startedAt in lastWeek until thisWeek }.sumOf(value))
        }
        return JsonObject().apply {
            // endedAt is set whenever finished is, because endWorkout sets both; a workout of
            // 1,800,000 ms gives 1800.
            add("time_spent_in_seconds", stat { ((it.endedAt!! - it.startedAt) / 1000).toInt() })
            add("finished_workouts_count", stat { 1 })
            add("calories_burned", stat { caloriesOf(it) })
            add("points_earned", stat { it.summary?.int("points") ?: 0 })
        }
    }

    /**
     * Reads the first ten characters as yyyy-MM-dd in UTC; a missing or unparseable birth date
     * gives null.
     */
    fun ageOf(p: Profile): Int? {
        val birth = p.fields.str("birth_date")?.take(10) ?: return null
        val born = runCatching { day.parse(birth) }.getOrNull() ?: return null
        val b = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = born }
        val t = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        var age = t.get(Calendar.YEAR) - b.get(Calendar.YEAR)
        // One year is taken off while this year's day of the year is still before the birth day's.
        if (t.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) age--
        return age
    }

    // ---- heart-rate zones, workouts, scores ----

    /** The age-predicted maximum heart rate (208 - 0.7 x age); age 20 when the profile has no birth date. */
    fun bpmMaxFor(p: Profile) = (208 - 0.7 * (ageOf(p) ?: 20)).roundToInt()

    /** Zone 1 runs from 50 bpm to 70 % of the maximum, zone 2 to 85 %, zone 3 to the maximum. */
    fun zoneBounds(bpmMax: Int): List<Pair<Int, Int>> {
        // For bpmMax 194 (age 20): 135.8 rounds to 136 and 164.9 to 165, giving zones 50–136,
        // 136–165 and 165–194.
        val z1 = (bpmMax * 0.7).roundToInt()
        val z2 = (bpmMax * 0.85).roundToInt()
        return listOf(50 to z1, z1 to z2, z2 to bpmMax)
    }

    /**
     * Keys run zone1 to zone3, in the order of zoneBounds.
     */
    fun zonesJson(bpmMax: Int) = JsonObject().apply {
        zoneBounds(bpmMax).forEachIndexed { i, (min, max) ->
            add("zone${i + 1}", JsonObject().apply { addProperty("min", min); addProperty("max", max) })
        }
    }

    /**
     * Only the upper bounds are tested, so below 50 falls in index 0 and above the maximum in
     * index 2; with the bounds above, 120 gives 0, 150 gives 1 and 200 gives 2.
     */
    private fun zoneOf(bpm: Int, bounds: List<Pair<Int, Int>>) = when {
        bpm < bounds[0].second -> 0
        bpm < bounds[1].second -> 1
        else -> 2
    }

    /**
     * Any workout id in the state is found, but one of another account answers 403 rather than
     * 404.
     */
    fun workout(id: Int, user: User) = workouts.firstOrNull { it.id == id }?.also {
        if (it.userId != user.id) throw ApiError(403, "This workout belongs to another account")
    } ?: throw ApiError(404, "Workout not found")

    fun finishedWorkouts(p: Profile) = workouts.filter { it.profileId == p.id && it.finished }

    /**
     * Calories are a running total, so the largest sample is the workout's total; 0 with no
     * samples.
     */
    private fun caloriesOf(w: Workout) = w.metrics.maxOfOrNull { it.calories } ?: 0

    /**
     * Ends the workout: each heart-rate sample stands for one second (the app samples once a
     * second); its zone comes from the profile's age, and the calories it adds (the app sends the
     * running total) go to that zone. Points are minutes in zone 1, 2 and 3 weighted 1, 2 and 3.
     * A finished workout counts towards the catalogue's badges.
     */
    fun endWorkout(w: Workout, finished: Boolean): JsonObject {
        // Checked before anything changes, so a second call leaves the stored summary as it was.
        if (w.endedAt != null) throw ApiError(409, "This workout has already ended")
        // Throws 404 if the profile has since been made inactive.
        val profile = profile(w.profileId)
        val bounds = zoneBounds(bpmMaxFor(profile))
        val seconds = IntArray(3)
        val calories = IntArray(3)
        var previous = 0
        // Samples are walked in time order; for running totals 10, 25, 20, 30 the zones get 10,
        // 15, 0 and 5, because a drop adds nothing and previous keeps the highest total.
        for (m in w.metrics.sortedBy { it.timestamp }) {
            val zone = zoneOf(m.bpm, bounds)
            seconds[zone]++
            calories[zone] += (m.calories - previous).coerceAtLeast(0)
            previous = maxOf(previous, m.calories)
        }
        val bpms = w.metrics.map { it.bpm }
        // Integer division: 600 s in zone 1, 300 s in zone 2 and 120 s in zone 3 give (600 + 600 +
        // 360) / 60 = 26 points.
        val points = (0..2).sumOf { seconds[it] * (it + 1) } / 60
        // Must be set before badgesEarned, which reads endedAt and needs this workout among
        // finishedWorkouts.
        w.endedAt = now()
        w.finished = finished
        val summary = JsonObject().apply {
            add("zones", JsonArray().apply {
                (0..2).forEach { i ->
                    add(JsonObject().apply {
                        addProperty("id", "zone${i + 1}")
                        addProperty("name", "Zone ${i + 1}")
                        addProperty("time_spent_in_seconds", seconds[i])
                        addProperty("calories_burned", calories[i])
                    })
                }
            })
            add("dimensions", JsonObject().apply {
                addProperty("calories_burned", caloriesOf(w))
                add("heart_rate", JsonObject().apply {
                    // With no samples, average, max and min are all null.
                    addProperty("average", if (bpms.isEmpty()) null else bpms.average().roundToInt())
                    addProperty("max", bpms.maxOrNull())
                    addProperty("min", bpms.minOrNull())
                })
            })
            addProperty("points", points)
        }
        w.summary = summary
        // Collected before this workout's badges are replaced, while its own list is still the
        // empty initial one, so previous excludes what it earns now.
        val previousBadges = JsonArray().apply { workouts.filter { it.profileId == profile.id }.forEach { addAll(it.newBadges) } }
        // A workout that was only saved keeps its empty badge list.
        if (finished) w.newBadges = badgesEarned(profile, w)
        summary.add("badges", JsonObject().apply { add("new", w.newBadges); add("previous", previousBadges) })
        summary.addProperty("is_finished", finished)
        return JsonObject().apply {
            addProperty("action", "WORKOUT_ENDED")
            addProperty("message", if (finished) "Workout completed" else "Workout saved")
            add("workout_summary", summary)
            addProperty("points", points)
        }
    }

    /**
     * A badge with no category counts all finished workouts; one with a category applies only when
     * this workout is of that category, and counts those.
     */
    private fun badgesEarned(p: Profile, w: Workout): JsonArray {
        val slug = categoryOf(video(w.videoId)!!).str("slug")
        val done = finishedWorkouts(p)
        return JsonArray().apply {
            list("badges").filter { b ->
                val category = b.str("category")
                (category == null || category == slug) &&
                    done.count { category == null || categoryOf(video(it.videoId)!!).str("slug") == category } == b.int("count")
            }.forEach { b ->
                add(JsonObject().apply {
                    listOf("slug", "title", "description").forEach { add(it, b.get(it)) }
                    // Dated at the workout's end, which endWorkout has set before calling here.
                    addProperty("created_at", iso(w.endedAt!!))
                })
            }
        }
    }

    /**
     * The MyxScore of a finished assessment: 100 x (1 - (average bpm - 50) / (maximum bpm - 50)),
     * with the maximum the greater of the age-predicted one and the highest sample, kept to 1..100.
     * Its zones are set from that maximum. At least 30 samples are needed.
     */
    fun myxScore(w: Workout): JsonObject {
        // Checks run in order: category, completion, then sample count, each with its own 422
        // message.
        if (categoryOf(video(w.videoId)!!).str("slug") != "assessment") throw ApiError(422, "This workout is not an assessment")
        if (!w.finished) throw ApiError(422, "The assessment was not completed")
        if (w.metrics.size < 30) throw ApiError(422, "Not enough heart-rate data to compute your MYX score")
        // The 30-sample check above keeps maxOf from meeting an empty list.
        val bpmMax = maxOf(bpmMaxFor(profile(w.profileId)), w.metrics.maxOf { it.bpm })
        val average = w.metrics.map { it.bpm }.average()
        // With bpmMax 194 and an average of 122: 100 × (1 − 72 / 144) = 50.0; an average under 50
        // clamps to 100 and one at the maximum to 1.
        val value = (100 * (1 - (average - 50) / (bpmMax - 50))).coerceIn(1.0, 100.0)
        // A later call returns the stored Score, so the value and zones are fixed by the first
        // call.
        val score = scores.firstOrNull { it.workoutId == w.id }
            ?: Score(newId(), w.profileId, w.id, (value * 10).roundToInt() / 10.0, now(), bpmMax).also { scores.add(it); w.myxScore = it.score }
        return scoreJson(score)
    }

    /**
     * source is always assessment, the only way a Score is made here.
     */
    fun scoreJson(s: Score) = JsonObject().apply {
        addProperty("myx_score", s.score)
        addProperty("success", true)
        addProperty("source", "assessment")
        add("myx_zones", zonesJson(s.bpmMax))
    }

    /**
     * Before the workout ends, dimensions, zones, ended_at and completed_workout_time are JSON
     * null.
     */
    fun historyJson(w: Workout) = JsonObject().apply {
        addProperty("id", w.id)
        addProperty("user_id", w.userId)
        add("video", videoJson(video(w.videoId)!!))
        addProperty("started_at", iso(w.startedAt))
        addProperty("ended_at", w.endedAt?.let { iso(it) })
        addProperty("calories", caloriesOf(w))
        add("dimensions", w.summary?.get("dimensions"))
        // Counts finished workouts of the same profile and video, this one included when finished.
        addProperty("completed_workout_count", workouts.filter { it.profileId == w.profileId && it.finished }.count { it.videoId == w.videoId })
        addProperty("completed_workout_time", w.endedAt?.let { ((it - w.startedAt) / 1000).toInt() })
        addProperty("myx_score", w.myxScore?.roundToInt())
        addProperty("max_cal_burn", caloriesOf(w))
        add("zones", w.summary?.get("zones"))
        add("badges", w.newBadges)
    }

    // ---- billing (unpaid stand-in) ----

    fun plan(id: String?) = data.getAsJsonObject("billing").getAsJsonArray("plans").map { it.asJsonObject }.firstOrNull { it.str("id") == id }

    /** The plan's name ("monthly"...) and amount while paid or lapsed; the next payment one plan period after the last purchase, or the sign-up. */
    fun subscription(u: User) = JsonObject().apply {
        // A user whose plan id is not among the billing plans throws here.
        val plan = plan(u.plan)!!
        addProperty("has_active_subscription", u.paid)
        // Paid wins over cancelled; a user who is neither is inactive.
        addProperty("subscription_status", if (u.paid) "active" else if (u.cancelled) "Cancelled" else "inactive")
        addProperty("plan", if (u.paid || u.cancelled) plan.str("plan") else null)
        addProperty("plan_price_cents", if (u.paid || u.cancelled) plan.int("amount") else null)
        // Starts from the latest purchase, or from sign-up, in the default time zone.
        val next = Calendar.getInstance().apply { timeInMillis = u.purchases.maxOfOrNull { it.created } ?: u.createdAt }
        // Adds at least one period, then keeps adding until the date is after now: with a
        // one-month interval and sign-up 40 days ago, two months are added.
        do next.add(Calendar.MONTH, plan.int("interval_count")!!) while (next.timeInMillis <= now())
        // Only a paid user gets a next payment date.
        addProperty("next_payment_date", if (u.paid) SimpleDateFormat("dd MMM yyyy", Locale.US).format(next.time) else null)
        addProperty("can_watch_videos_without_a_sub", false)
        addProperty("grace_days_remaining", 0)
    }

    fun cardJson(c: Card) = JsonObject().apply {
        addProperty("id", c.id); addProperty("object", "card"); addProperty("brand", c.brand); addProperty("last4", c.last4)
        addProperty("exp_month", c.expMonth); addProperty("exp_year", c.expYear); addProperty("name", c.name)
    }

    /**
     * Cards are listed in the order they were added.
     */
    fun cards(u: User) = JsonObject().apply {
        addProperty("success", true)
        addProperty("primary_card_id", u.primaryCardId)
        add("cards", JsonArray().apply { u.cards.forEach { add(cardJson(it)) } })
    }

    /** The user's charges, newest first (created in seconds). */
    fun purchases(u: User) = u.purchases.sortedByDescending { it.created }.map { p ->
        JsonObject().apply {
            // created is stored in milliseconds and sent in seconds.
            addProperty("id", p.id); addProperty("object", "charge"); addProperty("created", p.created / 1000)
            addProperty("paid", true); addProperty("captured", true); addProperty("status", "succeeded")
            addProperty("amount", p.amount); addProperty("currency", "usd"); addProperty("description", p.description)
            // A charge whose card is no longer in the list has a JSON null source.
            add("source", u.cards.firstOrNull { it.id == p.cardId }?.let { cardJson(it) })
        }
    }

    /**
     * Coupon names match after trimming the input and ignoring case; only name, percent_off and
     * amount_off are returned.
     */
    fun coupon(name: String?): JsonObject {
        val c = data.getAsJsonObject("billing").getAsJsonArray("coupons").map { it.asJsonObject }
            .firstOrNull { it.str("name").equals(name?.trim(), ignoreCase = true) }
            ?: throw ApiError(404, "This coupon does not exist")
        // expires_at must be in the ISO form parse reads, milliseconds included, or a
        // ParseException is thrown.
        if (parse(c.str("expires_at")!!) < now()) throw ApiError(422, "This coupon has expired")
        return JsonObject().apply { listOf("name", "percent_off", "amount_off").forEach { add(it, c.get(it)) } }
    }

    /** Every field but the suite is needed, and the zip code must fit the country's pattern. */
    fun validateAddress(a: JsonObject): Int {
        // Blank counts as missing, and all missing fields are named in one message.
        val missing = listOf("first_name", "last_name", "email", "address", "city", "state", "country", "zip_code")
            .filter { a.str(it).isNullOrBlank() }
        if (missing.isNotEmpty()) throw ApiError(422, "Missing: " + missing.joinToString())
        // The country is trimmed and upper-cased before lookup in the catalogue's patterns.
        val pattern = data.getAsJsonObject("billing").getAsJsonObject("countries").get(a.str("country")!!.trim().uppercase())
            ?: throw ApiError(422, "We don't ship to this country")
        // Regex.matches needs the whole trimmed zip code to fit the pattern.
        if (!Regex(pattern.asString).matches(a.str("zip_code")!!.trim())) throw ApiError(422, "The zip code is not valid for this country")
        val id = newId()
        // The body is stored as sent, without the trimming used for checks.
        addresses[id] = a
        return id
    }

    companion object {
        /**
         * Reads backend-data.json beside this class; a missing resource throws on the !!.
         */
        fun load(): BackendState = BackendState(
            JsonParser.parseString(BackendState::class.java.getResource("backend-data.json")!!.readText()).asJsonObject
        )

        /**
         * One shared formatter for the birth dates ageOf parses.
         */
        private val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        /**
         * A new formatter on each call; the pattern keeps milliseconds and a literal Z in UTC.
         */
        private fun isoFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        fun iso(millis: Long): String = isoFormat().format(Date(millis))
        fun parse(iso: String): Long = isoFormat().parse(iso)!!.time
        fun now() = System.currentTimeMillis()
    }
}

/**
 * Primitives come back as text (a number 5 as "5"), objects and arrays as their JSON text, and a
 * missing or null value as null.
 */
fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
/**
 * A missing, non-primitive or non-numeric value gives null instead of throwing.
 */
fun JsonObject.int(key: String): Int? = get(key)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asInt }.getOrNull() }
/**
 * A missing or non-primitive value reads as false.
 */
fun JsonObject.bool(key: String): Boolean = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
