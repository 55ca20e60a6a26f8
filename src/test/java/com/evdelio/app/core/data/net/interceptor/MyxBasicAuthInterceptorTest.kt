/*
 * Checks that MyxBasicAuthInterceptor adds the session only to requests aimed at the API base URL.
 * A small Storage supplies the access token the interceptor reads. The token starts empty, the
 * sign-up call fills it from the server's answer, and only then are the profile requests sent.
 */
package com.evdelio.app.core.data.net.interceptor

import com.evdelio.app.util.TestSession
import com.evdelio.app.util.AuthStorage
import com.evdelio.model.Login
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class MyxBasicAuthInterceptorTest {

    @get:Rule val backend = TestSession.Backend()

    /**
     * Only accessToken can change, through the constructor, updateAccessToken, removeAccessToken
     * or direct assignment; every other AuthStorage member answers null or false.
     */
    private class Storage(override var accessToken: String?) : AuthStorage {
        override val login: Login? = null
        override val authToken: String? = null
        override val profileId: Int? = null
        override val refreshToken: String? = null
        override val isUserSignedIn = false
        override fun updateAccessToken(accessToken: String) { this.accessToken = accessToken }
        override fun signOut() {}
        override fun removeAccessToken() { accessToken = null }
    }

    @Test
    fun requestsToTheApiBaseCarryTheSessionAndOthersDoNot() {
        val storage = Storage(null)
        val client = OkHttpClient.Builder().addInterceptor(MyxBasicAuthInterceptor(storage, "SERIAL-1")).build()
        // Runs the request synchronously and returns its status code and body text; use closes the
        // response, and the !! fails the test when a response has no body.
        fun call(request: Request) = client.newCall(request).execute().use { it.code() to it.body()!!.string() }

        // The sign-up is sent while the storage holds no token, marked with the X-AUTH-TYPE
        // header, and the server still answers 200.
        val signUp = Request.Builder().url(backend.server.baseUrl + "users/full-sign-up").header("X-AUTH-TYPE", "JWT-Exempt")
            .post(RequestBody.create(MediaType.parse("application/json"), """{"email":"ann@example.com","password":"secret1"}"""))
            .build()
        val (code, body) = call(signUp)
        assertEquals(200, code)
        val data = JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
        // The interceptor holds this same Storage object, so every later call can read the new
        // token.
        storage.accessToken = data.get("access_token").asString
        val profiles = "users/${data.getAsJsonObject("user").get("id").asInt}/profiles"

        assertEquals(200, call(Request.Builder().url(backend.server.baseUrl + profiles).build()).first)
        // The same server under another name is not the API base, so it gets no Authorization.
        assertEquals(401, call(Request.Builder().url("http://localhost:${backend.server.port}/v3/$profiles").build()).first)
    }
}
