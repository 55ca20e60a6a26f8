/*
 * Stand-in for the app's REST backend (API_BASE, the Retrofit services in
 * app/core/data/net/service) and for the image host that CloudinaryService uploads to, neither of
 * which can be had here. A JDK HttpServer on a loopback port chosen at start: it answers in the
 * MyxResponse envelope from the state in BackendState, seeded from backend-data.json.
 * Compiled for the tests and the start only, never into the app. Start it with BackendServer.start()
 * and point the app at it with pointAppHere() (the settings the app reads).
 */
package com.evdelio.backend

import com.evdelio.backend.BackendState.Companion.iso
import com.evdelio.backend.BackendState.Companion.now
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlin.math.abs

/**
 * Serves the app's REST calls and an image-upload endpoint over plain HTTP on loopback, with all
 * data held in memory in BackendState; the constructor is private, so start() is the way in. Each
 * request goes to serve(). Patterns starting with "/" are matched against the whole path and the
 * others against the path after /v3/. The first matching route with the request's method is taken;
 * no match gives 404 and a wrong method gives 405. Unless the route is public, the bearer token is
 * checked. The handler then runs while holding a lock on state, so handlers never run at the same
 * time. Its result decides the reply. Bytes and Raw are sent as they are, Page is cut into one
 * page with links, ApiError becomes a failure envelope and any other value becomes the data of a
 * success envelope.
 */
class BackendServer private constructor(val state: BackendState) {

    /** One request: the path's groups, the query, the headers, the body and the signed-in user. */
    class Call(val exchange: HttpExchange, val groups: List<String>, val query: Map<String, String>, val body: ByteArray) {
        lateinit var user: User
        val json: JsonElement by lazy { JsonParser.parseString(String(body, Charsets.UTF_8)) }
        val obj: JsonObject get() = json.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(400, "A JSON object is expected")
        fun id(i: Int) = groups[i].toInt()
        fun int(name: String) = query[name]?.toIntOrNull()
        fun media(name: String = "include_myx_media") = query[name] == "1"
    }

    private class Route(val method: String, val pattern: Regex, val public: Boolean, val handle: (Call) -> Any?)

    /** A page of a list; page and size null answer the whole list. */
    private class Page(val items: List<JsonElement>, val page: Int?, val size: Int?)

    /** An answer sent as it is, outside the MyxResponse envelope. */
    private class Raw(val status: Int, val json: JsonElement)

    private class Bytes(val bytes: ByteArray, val type: String)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val routes = mutableListOf<Route>()
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/v3/"
    val cloudinaryUrl: String get() = "http://127.0.0.1:$port/cloudinary/v1_1/${cloudinary.str("cloud_name")}/"
    private val cloudinary get() = state.data.getAsJsonObject("cloudinary")

    /** Sets the settings the app reads (see API.kt, CloudinaryAPI.kt, CloudinaryRepository.kt) to this server. */
    fun pointAppHere() {
        System.setProperty("evdelio.api.base", baseUrl)
        System.setProperty("evdelio.cloudinary.base", cloudinaryUrl)
        System.setProperty("evdelio.cloudinary.api_key", cloudinary.str("api_key")!!)
        System.setProperty("evdelio.cloudinary.api_secret", cloudinary.str("api_secret")!!)
    }

    /** Stops the server; settings that still point at it go back to the app's defaults. */
    fun stop() {
        if (System.getProperty("evdelio.api.base") == baseUrl) {
            listOf("api.base", "cloudinary.base", "cloudinary.api_key", "cloudinary.api_secret").forEach { System.clearProperty("evdelio.$it") }
        }
        server.stop(0)
        pool.shutdownNow()
    }

    private fun route(method: String, path: String, public: Boolean = false, handle: (Call) -> Any?) {
        routes.add(Route(method, Regex(path), public, handle))
    }

    private fun serve(exchange: HttpExchange) {
        var status = 200
        var answer: Any?
        try {
            val path = exchange.requestURI.rawPath
            val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
                val (k, v) = (it.split("=", limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, "UTF-8") }
                k to v
            }
            val relative = path.removePrefix("/v3/")
            val matches = routes.filter { it.pattern.matches(if (it.pattern.pattern.startsWith("/")) path else relative) }
            val route = matches.firstOrNull { it.method == exchange.requestMethod }
                ?: throw ApiError(if (matches.isEmpty()) 404 else 405, "No such endpoint: ${exchange.requestMethod} $path")
            val subject = if (route.pattern.pattern.startsWith("/")) path else relative
            val call = Call(exchange, route.pattern.matchEntire(subject)!!.groupValues.drop(1), query, exchange.requestBody.readBytes())
            answer = synchronized(state) {
                if (!route.public) call.user = authenticate(exchange)
                route.handle(call)
            }
        } catch (e: ApiError) {
            status = e.status
            answer = e
        } catch (e: Exception) {
            status = if (e is RuntimeException) 400 else 500 // a body or query the call can't read
            answer = ApiError(status, e.message ?: e.javaClass.simpleName)
        }
        val (code, type, bytes) = when (answer) {
            is Bytes -> Triple(status, answer.type, answer.bytes)
            is Raw -> Triple(answer.status, "application/json", gson.toJson(answer.json).toByteArray())
            else -> Triple(status, "application/json; charset=utf-8", gson.toJson(envelope(exchange, answer)).toByteArray())
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun envelope(exchange: HttpExchange, answer: Any?) = JsonObject().apply {
        when (answer) {
            is ApiError -> {
                addProperty("success", false)
                add("data", null)
                addProperty("message", answer.message)
                add("error", JsonObject().apply {
                    addProperty("user_message", answer.message)
                    addProperty("internal_message", answer.message)
                    addProperty("code", answer.status)
                })
            }
            is Page -> {
                val size = answer.size ?: answer.items.size.coerceAtLeast(1)
                val page = answer.page ?: 1
                val pages = (answer.items.size + size - 1) / size
                addProperty("success", true)
                add("data", JsonArray().apply { answer.items.drop((page - 1) * size).take(size).forEach { add(it) } })
                add("pagination", JsonObject().apply {
                    addProperty("current_page", page)
                    addProperty("page_size", size)
                    addProperty("total_pages_count", pages)
                    addProperty("total_items_count", answer.items.size)
                    val self = exchange.requestURI.path
                    fun link(p: Int) = if (p in 1..pages) "$self?page=$p&page_size=$size" else null
                    add("links", JsonObject().apply {
                        addProperty("self", link(page))
                        addProperty("previous", link(page - 1))
                        addProperty("next", link(page + 1))
                        addProperty("first", link(1))
                        addProperty("last", link(pages))
                    })
                })
            }
            else -> {
                addProperty("success", true)
                add("data", gson.toJsonTree(answer))
            }
        }
    }

    /** Calls that are not JWT-Exempt need "Authorization: Bearer <access token>". */
    private fun authenticate(exchange: HttpExchange): User {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val access = state.accessTokens[token]?.takeIf { it.expiresAt > now() }
            ?: throw ApiError(401, "Your session has expired, please sign in again")
        return state.user(access.userId)
    }

    private fun Call.ownUser(i: Int): User = if (id(i) == user.id) user else throw ApiError(403, "This account can't be reached with your session")

    private fun Call.ownProfile(id: Int): Profile =
        state.profile(id).takeIf { it.userId == user.id } ?: throw ApiError(403, "This profile belongs to another account")

    /** The profile named by X-Auth-Profile, or the account's main profile. */
    private fun Call.currentProfile(): Profile =
        exchange.requestHeaders.getFirst("X-Auth-Profile")?.toIntOrNull()
            ?.let { id -> state.profiles.firstOrNull { it.id == id && it.userId == user.id && it.active } }
            ?: state.masterProfile(user)

    private fun Call.videoList(items: List<JsonObject>) = JsonArray().apply { items.forEach { add(state.videoJson(it)) } }

    /** Catalogue videos less assessments; media only when asked for. */
    private fun Call.catalogue(includeMedia: Boolean) = state.videos.filter {
        state.categoryOf(it).str("slug") != "assessment" && (includeMedia || !state.isMedia(it))
    }

    /** The filters of videos/latest, videos/filtered and videos/most-popular, newest first. */
    private fun Call.filtered(): List<JsonObject> {
        val tag = int("tag")
        return catalogue(includeMedia = tag != null) // a category asked for by id may be the media one
            .filter { v ->
                (int("instructor_id")?.let { it == v.int("instructor_id") } ?: true) &&
                    (int("level")?.let { it == v.int("level_id") } ?: true) &&
                    (int("duration_id")?.let { it == v.int("duration_id") } ?: true) &&
                    (int("type")?.let { it == v.int("type_id") } ?: true) &&
                    (int("music")?.let { it == v.int("music_id") } ?: true) &&
                    (tag?.let { it == v.int("category_id") } ?: true) &&
                    (query["focus"]?.let { f -> f == v.int("focus_id")?.toString() || f == state.slugOf("focuses", v.int("focus_id")) } ?: true)
            }
            .sortedByDescending { it.str("published_at") }
    }

    private fun Call.page(items: List<JsonElement>, defaultSize: Int? = null) = Page(items, int("page"), int("page_size") ?: defaultSize)

    /** Videos by the number of times they were worked out, then by rating and date. */
    private fun trending(items: List<JsonObject>) = items.sortedWith(
        compareByDescending<JsonObject> { v -> state.workouts.count { it.videoId == v.int("id") } }
            .thenByDescending { it.int("rating") ?: 0 }.thenByDescending { it.str("published_at") }
    )

    private fun body(c: Call, key: String) = c.obj.str(key)?.takeIf { it.isNotBlank() } ?: throw ApiError(422, "$key is required")

    init {
        val s = state
        // ---- sign-in, sign-up, tokens (JWT-Exempt) ----
        route("GET", "general/terms", public = true) { s.data.get("terms") } // the app asks for them before anyone signs in
        route("POST", "users/sign-in", public = true) { c ->
            val email = body(c, "email")
            val user = s.users.firstOrNull { it.email.equals(email.trim(), true) && it.password == c.obj.str("password") }
                ?: throw ApiError(400, "The email or password is incorrect")
            val number = c.obj.int("profile_number") ?: 0
            // An account bought elsewhere may have no profile yet (waiting for the bike).
            val profile = s.profilesOf(user).let { mine -> mine.firstOrNull { it.number == number } ?: mine.firstOrNull() }
            s.loginInfo(user, profile, s.issueTokens(user), "SIGN_IN")
        }
        route("POST", "users/full-sign-up", public = true) { c ->
            val email = body(c, "email").trim()
            val password = body(c, "password")
            if (s.users.any { it.email.equals(email, true) }) throw ApiError(409, "An account already uses this email")
            val user = User(s.newId(), email, password, now()).apply {
                firstName = c.obj.str("given_name"); lastName = c.obj.str("family_name")
                photoUrl = c.obj.str("photo_url") ?: c.obj.str("photo")
            }
            s.users.add(user)
            val profile = s.createProfile(user, c.obj)
            s.loginInfo(user, profile, s.issueTokens(user), "SIGN_UP")
        }
        route("POST", "auth/refresh_token", public = true) { c ->
            val userId = s.refreshTokens[c.obj.str("refresh_token")] ?: throw ApiError(401, "Your session has expired, please sign in again")
            s.newAccessToken(userId)
        }
        route("POST", "auth/password_recovery", public = true) { c ->
            val email = body(c, "email").trim()
            s.users.firstOrNull { it.email.equals(email, true) } ?: throw ApiError(404, "No account uses this email")
            "We sent you an email to reset your password"
        }
        route("PUT", "users/edit-sign-up") { c ->
            val u = c.user
            c.obj.str("email")?.trim()?.let { e ->
                if (s.users.any { it !== u && it.email.equals(e, true) }) throw ApiError(409, "An account already uses this email")
                u.email = e
            }
            c.obj.str("password")?.let { u.password = it }
            c.obj.str("given_name")?.let { u.firstName = it }
            c.obj.str("family_name")?.let { u.lastName = it }
            (c.obj.str("photo_url") ?: c.obj.str("photo"))?.let { u.photoUrl = it }
            val master = s.masterProfile(u)
            s.updateProfile(master, c.obj)
            s.loginInfo(u, master, null, "UPDATE")
        }
        route("PUT", "users/(\\d+)/pass/waiting-for-bike") { c ->
            c.ownUser(0).waitingForBikeStatus = body(c, "status")
            s.userJson(c.user, null)
        }
        // ---- profiles ----
        route("GET", "users/(\\d+)/profiles") { c -> s.profilesOf(c.ownUser(0)).map { s.profileJson(it) } }
        route("POST", "users/(\\d+)/profiles") { c -> s.profileJson(s.createProfile(c.ownUser(0), c.obj)) }
        route("GET", "users/(\\d+)/profiles/(\\d+)") { c -> c.ownUser(0); s.profileJson(c.ownProfile(c.id(1))) }
        route("PUT", "users/(\\d+)/profiles/(\\d+)") { c ->
            val profile = c.ownProfile(c.id(1)).also { c.ownUser(0) }
            s.updateProfile(profile, c.obj)
            s.loginInfo(c.user, profile, null, "PROFILE_UPDATED")
        }
        route("DELETE", "users/(\\d+)/profiles/(\\d+)") { c ->
            val profile = c.ownProfile(c.id(1)).also { c.ownUser(0) }
            if (profile.number == 0) throw ApiError(422, "The main profile can't be removed")
            profile.active = false
            s.loginInfo(c.user, s.masterProfile(c.user), null, "PROFILE_DEACTIVATED")
        }
        route("GET", "users/(\\d+)/myx-zones") { c -> s.zonesJson(s.bpmMaxFor(c.ownProfile(c.id(0)))) }
        route("GET", "users/(\\d+)/myx-score") { c ->
            val p = c.ownProfile(c.id(0))
            s.scores.lastOrNull { it.profileId == p.id }?.let { s.scoreJson(it) }
                ?: JsonObject().apply { addProperty("myx_score", 0); add("myx_zones", s.zonesJson(s.bpmMaxFor(p))) }
        }
        route("GET", "users/(\\d+)/myx-score/history") { c ->
            val p = c.ownProfile(c.id(0))
            s.scores.filter { it.profileId == p.id }.map {
                JsonObject().apply {
                    addProperty("id", it.id); addProperty("latest_myx_score", it.score); addProperty("profile_id", it.profileId)
                    addProperty("created", iso(it.created)); addProperty("workout_id", it.workoutId); addProperty("is_valid?", true)
                }
            }
        }
        route("GET", "users/workout_history") { c ->
            val p = c.currentProfile()
            val mine = s.workouts.filter { it.profileId == p.id && it.endedAt != null }
                .filter { c.media() || !s.isMedia(s.video(it.videoId)!!) }.sortedByDescending { it.startedAt }
            Page(mine.map { s.historyJson(it) }, c.int("page") ?: 1, 10)
        }
        route("GET", "users/workout_history_detail/(\\d+)") { c -> s.historyJson(s.workout(c.id(0), c.user)) }
        route("GET", "profiles/(\\d+)/workouts/performance") { c ->
            val p = c.ownProfile(c.id(0))
            s.finishedWorkouts(p).sortedByDescending { it.startedAt }.take(c.int("limit") ?: 4).map { w ->
                val summary = w.summary!!
                JsonObject().apply {
                    addProperty("id", w.id)
                    add("calories_burned", summary.getAsJsonObject("dimensions").get("calories_burned"))
                    addProperty("average_heart_rate", summary.getAsJsonObject("dimensions").getAsJsonObject("heart_rate").int("average") ?: 0)
                    addProperty("created_at", iso(w.startedAt))
                    add("workout_zones", JsonArray().apply {
                        summary.getAsJsonArray("zones").forEach { z ->
                            add(JsonObject().apply { add("id", z.asJsonObject.get("id")); add("time_spent_in_seconds", z.asJsonObject.get("time_spent_in_seconds")) })
                        }
                    })
                }
            }
        }
        // ---- catalogue ----
        route("GET", "videos/filter-options") { c -> s.filterOptions(c.media()) }
        route("GET", "videos/latest") { c -> c.page(c.videoList(c.filtered()).toList()) }
        route("GET", "videos/filtered") { c -> c.page(c.videoList(c.filtered()).toList()) }
        route("GET", "videos/most-popular") { c -> c.videoList(trending(c.filtered()).take(10)) }
        route("GET", "videos/trending") { c -> c.videoList(trending(c.catalogue(c.media())).take(10)) }
        route("GET", "videos/banner") { c -> c.videoList(c.catalogue(c.media()).filter { it.bool("is_banner") }) }
        route("GET", "videos/assessment/?") { _ -> s.videoJson(s.videos.first { s.categoryOf(it).str("slug") == "assessment" }) }
        route("GET", "videos") { c -> s.videoJson(s.video(c.int("video_id")) ?: throw ApiError(404, "Video not found")) }
        route("GET", "videos/(\\d+)/favorites") { c ->
            val p = c.ownProfile(c.id(0))
            c.videoList(p.favorites.mapNotNull { s.video(it) }.filter { c.media() || !s.isMedia(it) })
        }
        route("GET", "videos/recommended") { c ->
            // Videos the profile has not done yet, nearest to its fitness level first.
            val p = c.currentProfile()
            val level = p.fields.getAsJsonObject("fitness_level")?.int("id")?.coerceIn(1, 3) ?: 1
            val done = s.workouts.filter { it.profileId == p.id }.map { it.videoId }.toSet()
            c.videoList(c.catalogue(c.media()).filter { it.int("id") !in done }
                .sortedWith(compareBy<JsonObject> { abs((it.int("level_id") ?: 1) - level) }.thenByDescending { it.str("published_at") }).take(8))
        }
        route("GET", "videos/your-workouts/(\\d+)") { c ->
            val p = c.ownProfile(c.id(0))
            c.videoList(s.workouts.filter { it.profileId == p.id }.sortedByDescending { it.startedAt }.map { it.videoId }.distinct().map { s.video(it)!! })
        }
        route("GET", "coaches") { _ -> s.data.getAsJsonArray("instructors").map { s.instructor(it.asJsonObject.int("id")) } }
        route("GET", "tutorials") { c -> s.tutorials(c.query["all"] == "true") }
        route("GET", "specialty-programs") { _ -> s.specialtyPrograms().map { s.specialtyProgram(it) } }
        route("GET", "specialty-programs/([^/]+)") { c ->
            s.specialtyProgram(s.specialtyPrograms().firstOrNull { it.str("id") == c.groups[0] || it.str("slug") == c.groups[0] }
                ?: throw ApiError(404, "Program not found"))
        }
        route("GET", "myx-media/tags") { _ -> s.mediaTags() }
        route("GET", "myx-media/videos") { c ->
            val asc = c.query["cardinality"].equals("asc", true)
            val key: (JsonObject) -> Comparable<*>? = when (c.query["sort_by"]) {
                "title" -> { v -> v.str("title") }
                "duration" -> { v -> v.int("duration_seconds") }
                else -> { v -> v.str("published_at") }
            }
            val found = s.videos.filter { s.isMedia(it) }.filter { v ->
                listOf("instructor_id" to "instructor_id", "duration_id" to "duration_id", "tag_id" to "tag_id", "type_id" to "type_id", "music_id" to "music_id")
                    .all { (q, f) -> c.int(q)?.let { it == v.int(f) } ?: true } &&
                    (c.query["title"]?.let { v.str("title")!!.contains(it, true) } ?: true) &&
                    (c.query["workout_slug"]?.let { it == v.str("workout_slug") } ?: true) &&
                    (c.query["status"]?.let { it == v.str("status") } ?: true) &&
                    (c.query["start_date"]?.let { v.str("published_at")!!.take(10) >= it.take(10) } ?: true) &&
                    (c.query["end_date"]?.let { v.str("published_at")!!.take(10) <= it.take(10) } ?: true)
            }.sortedWith(if (asc) compareBy(key) else compareByDescending(key))
            c.page(c.videoList(found).toList(), 20)
        }
        route("GET", "myx-media/videos/([^/]+)") { c ->
            // A number is a video id; a tag's slug answers that tag's live video, else its newest.
            val key = c.groups[0]
            val video = key.toIntOrNull()?.let { id -> s.video(id)?.takeIf { s.isMedia(it) } } ?: run {
                val tag = s.data.getAsJsonArray("myx_media_tags").map { it.asJsonObject }.firstOrNull { it.str("slug") == key }
                tag?.let { t -> s.videos.filter { it.int("tag_id") == t.int("id") }.sortedWith(compareByDescending<JsonObject> { it.str("status") == "live" }.thenByDescending { it.str("published_at") }).firstOrNull() }
            }
            s.videoJson(video ?: throw ApiError(404, "Video not found"))
        }
        route("GET", "profiles/(\\d+)/workouts/schedules") { c ->
            val p = c.ownProfile(c.id(0))
            s.schedules.filter { it.profileId == p.id }.sortedBy { it.time }.map {
                JsonObject().apply { addProperty("id", it.id); add("video", s.videoJson(s.video(it.videoId)!!)); addProperty("schedule_time", iso(it.time)) }
            }
        }
        route("DELETE", "workouts/schedules/(\\d+)") { c ->
            val schedule = s.schedules.firstOrNull { it.id == c.id(0) } ?: throw ApiError(404, "Schedule not found")
            c.ownProfile(schedule.profileId)
            s.schedules.remove(schedule)
            JsonObject().apply { addProperty("success", true); addProperty("message", "Schedule deleted") }
        }
        // ---- workouts ----
        route("POST", "workouts") { c ->
            if (c.obj.int("user_id") != c.user.id) throw ApiError(403, "The workout must be for your account")
            val profile = c.ownProfile(c.obj.int("profile_id") ?: throw ApiError(422, "profile_id is required"))
            val videoId = c.obj.getAsJsonObject("asset")?.int("id")
            s.video(videoId) ?: throw ApiError(404, "Video not found")
            val w = Workout(s.newId(), c.user.id, profile.id, videoId!!, now()).also { s.workouts.add(it) }
            JsonObject().apply { addProperty("id", w.id); addProperty("profile_id", w.profileId); addProperty("video_id", w.videoId); addProperty("started_at", iso(w.startedAt)) }
        }
        route("POST", "workouts/(\\d+)/data") { c ->
            val w = s.workout(c.id(0), c.user)
            if (w.endedAt != null) throw ApiError(409, "This workout has already ended")
            c.json.asJsonArray.map { it.asJsonObject }.forEach {
                w.metrics.add(Metric(it.str("timestamp")!!.toLong(), it.int("heart_rate")!!, it.int("calories") ?: 0))
            }
            JsonObject().apply {
                add("ResponseMetadata", JsonObject().apply { addProperty("RequestId", UUID.randomUUID().toString()) })
                addProperty("MD5OfMessageBody", hex(MessageDigest.getInstance("MD5").digest(c.body)))
                addProperty("MessageId", UUID.randomUUID().toString())
            }
        }
        route("PUT", "workouts/(\\d+)/data") { c ->
            val w = s.workout(c.id(0), c.user)
            if (w.endedAt != null) throw ApiError(409, "This workout has already ended")
            c.obj.getAsJsonObject("heart_rate")?.entrySet()?.forEach { (t, bpm) -> w.metrics.add(Metric(t.toLong(), bpm.asInt, c.obj.int("calories") ?: 0)) }
            JsonObject().apply { addProperty("success", true); addProperty("message", "Heart rate saved") }
        }
        route("PUT", "workouts/(\\d+)/end") { c -> s.endWorkout(s.workout(c.id(0), c.user), c.query["is_finished"] == "true") }
        route("PUT", "workouts/(\\d+)") { c ->
            val w = s.workout(c.id(0), c.user)
            w.rating = c.obj
            val profile = s.profile(w.profileId)
            if (c.obj.bool("is_favorite")) profile.favorites.add(w.videoId) else profile.favorites.remove(w.videoId)
            JsonObject().apply {
                add("workout", JsonObject().apply { addProperty("id", w.id); addProperty("profile_id", w.profileId) })
                add("video", JsonObject().apply { addProperty("id", w.id); addProperty("video_id", w.videoId) })
            }
        }
        route("POST", "workouts/favorites") { c ->
            val video = s.video(c.obj.int("video_id")) ?: throw ApiError(404, "Video not found")
            c.ownProfile(c.obj.int("profile_id") ?: 0).favorites.add(video.int("id")!!)
            JsonObject().apply { addProperty("success", true); addProperty("message", "Favorite saved") }
        }
        route("POST", "workouts/(\\d+)/myx-score") { c -> s.myxScore(s.workout(c.id(0), c.user)) }
        route("GET", "workouts/(\\d+)/hr-zones") { c -> s.historyJson(s.workout(c.id(0), c.user)) }
        route("GET", "workouts/myx_hr_zones") { _ ->
            (20..80 step 5).map { age -> s.zonesJson((208 - 0.7 * age).toInt()).apply { addProperty("age", age) } }
        }
        // ---- billing: answers unpaid and declines cards, unless test code set the user paid ----
        route("GET", "billing/plans") { _ -> s.data.getAsJsonObject("billing").get("plans") }
        route("GET", "billing/subscription_status") { c -> s.subscription(c.user) }
        route("GET", "billing/coupons/validate") { c -> s.coupon(c.query["coupon_name"]) }
        route("POST", "billing/validate_billing_address") { c -> s.validateAddress(c.obj) }
        route("POST", "billing/subscribe") { c ->
            val plan = s.plan(c.obj.str("plan_id")) ?: throw ApiError(422, "Unknown plan")
            if (c.obj.int("billing_address_id") !in s.addresses.keys) throw ApiError(422, "Unknown billing address")
            val coupon = c.obj.str("coupon_name")?.takeIf { it.isNotBlank() }?.let { s.coupon(it) }
            if (!c.user.paid) throw ApiError(402, "Your card was declined") // only test code sets a user paid
            val amount = plan.int("amount")!! * (100 - (coupon?.int("percent_off") ?: 0)) / 100 - (coupon?.int("amount_off") ?: 0)
            c.user.plan = plan.str("id")!!
            c.user.purchases.add(Purchase("ch_" + s.newId(), now(), amount.coerceAtLeast(0), plan.str("title")!!, c.user.primaryCardId))
            s.subscription(c.user)
        }
        route("POST", "billing/cancel_subscription") { c ->
            if (!c.user.paid) throw ApiError(422, "There is no active subscription to cancel")
            c.user.paid = false
            c.user.cancelled = true
            s.subscription(c.user)
        }
        route("GET", "billing/history") { c -> s.purchases(c.user) }
        route("GET", "users/(\\d+)/billing") { c -> c.ownUser(0); JsonObject().apply { addProperty("success", true); add("invoices", JsonArray()) } }
        route("GET", "users/(\\d+)/credit-cards") { c -> s.cards(c.ownUser(0)) }
        route("POST", "users/(\\d+)/credit-cards/default") { c ->
            val u = c.ownUser(0)
            u.primaryCardId = u.cards.firstOrNull { it.id == c.obj.str("card_id") }?.id ?: throw ApiError(404, "Card not found")
            s.cards(u)
        }
        // ---- image host (Cloudinary's signed upload) and the files it serves ----
        route("POST", "/cloudinary/v1_1/([^/]+)/image/upload", public = true) { c -> upload(c) }
        route("GET", "/media/uploads/([^/.]+)\\.(\\w+)", public = true) { c ->
            val (bytes, format) = s.images[c.groups[0]]?.takeIf { it.second == c.groups[1] } ?: throw ApiError(404, "Not found")
            Bytes(bytes, "image/$format")
        }
    }

    /**
     * A signed upload: the signature is the SHA-1 hex of the sorted parameters (public_id and
     * timestamp) joined as a=b&c=d, followed by the api secret. The file must be an image.
     */
    private fun upload(c: Call): Raw {
        fun error(status: Int, message: String) = Raw(status, JsonObject().apply { add("error", JsonObject().apply { addProperty("message", message) }) })
        if (c.groups[0] != cloudinary.str("cloud_name")) return error(404, "Unknown cloud name")
        // api_key, timestamp, signature and public_id are read from the query string only.
        // Cloudinary also takes them as multipart form fields, and such fields are not read here.
        if (c.query["api_key"] != cloudinary.str("api_key")) return error(401, "Unknown API key")
        val timestamp = c.query["timestamp"]?.toLongOrNull() ?: return error(400, "Missing timestamp")
        if (abs(now() / 1000 - timestamp) > 3600) return error(400, "Stale request")
        // Only public_id and timestamp go into the string to sign. Cloudinary signs every
        // parameter sent except file, cloud_name, resource_type and api_key, so a request that
        // also signs other parameters, such as a folder, fails with 401 here where Cloudinary
        // would accept it.
        val signed = c.query.filterKeys { it == "public_id" || it == "timestamp" }.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        val expected = hex(MessageDigest.getInstance("SHA-1").digest((signed + cloudinary.str("api_secret")).toByteArray()))
        if (c.query["signature"] != expected) return error(401, "Invalid Signature $expected. String to sign - '$signed'.")
        // Only a multipart part named "file" that holds the bytes themselves is read. Cloudinary
        // also accepts the file parameter as a remote URL or a base64 data URI, which here end in
        // "Missing required parameter" or "Invalid image file".
        val (name, bytes) = filePart(c) ?: return error(400, "Missing required parameter - file")
        val image = runCatching { ImageIO.read(ByteArrayInputStream(bytes)) }.getOrNull() ?: return error(400, "Invalid image file")
        val format = name.substringAfterLast('.', "jpg").lowercase()
        val publicId = c.query["public_id"] ?: UUID.randomUUID().toString().replace("-", "").take(20)
        state.images[publicId] = bytes to format
        // url and secure_url are both this plain-http loopback address, whereas Cloudinary's
        // secure_url is an https address.
        val url = "http://127.0.0.1:$port/media/uploads/$publicId.$format"
        return Raw(200, JsonObject().apply {
            addProperty("public_id", publicId); addProperty("version", timestamp); addProperty("signature", expected)
            addProperty("width", image.width); addProperty("height", image.height); addProperty("format", format)
            addProperty("resource_type", "image"); addProperty("created_at", iso(now())); addProperty("bytes", bytes.size)
            addProperty("type", "upload"); addProperty("etag", hex(MessageDigest.getInstance("MD5").digest(bytes)))
            addProperty("placeholder", false); addProperty("url", url); addProperty("secure_url", url)
            addProperty("original_filename", name.substringBeforeLast('.'))
        })
    }

    /** The file name and bytes of the multipart part named "file". */
    private fun filePart(c: Call): Pair<String, ByteArray>? {
        val boundary = c.exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"') ?: return null
        val body = String(c.body, Charsets.ISO_8859_1)
        for (part in body.split("--$boundary")) {
            val headerEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: continue
            val headers = part.substring(0, headerEnd)
            if (!Regex("name=\"file\"").containsMatchIn(headers)) continue
            val name = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: "file"
            return name to part.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
        return null
    }

    companion object {
        private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

        /** Starts a stand-in with fresh state on a free loopback port. */
        @JvmStatic
        fun start(): BackendServer = BackendServer(BackendState.load()).apply {
            state.mediaBase = "http://127.0.0.1:$port/media/"
            server.createContext("/") { serve(it) }
            server.executor = pool
            server.start()
        }
    }
}
