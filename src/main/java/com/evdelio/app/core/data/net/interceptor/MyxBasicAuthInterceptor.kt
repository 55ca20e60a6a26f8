/*
 * Adds the app's standard headers to requests whose URL starts with API_BASE and passes every
 * other request through unchanged. A request can opt out of the bearer token by carrying an
 * X-AUTH-TYPE header of JWT-Exempt. That marker header is stripped before the request is sent. The
 * two extension functions at the end write and read the Authorization header in Bearer form, and
 * MyxAuthenticator uses them too.
 */
package com.evdelio.app.core.data.net.interceptor

import com.evdelio.app.core.data.net.API_BASE
import com.evdelio.app.util.AuthStorage
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class MyxBasicAuthInterceptor(
        private val authStorage: AuthStorage,
        private val serialNumber: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url().toString()

        // skip for non-myx API endpoints
        if (!url.startsWith(API_BASE)) {
            return chain.proceed(request)
        }

        // With no stored token an empty string is used, so non-exempt requests still carry an
        // Authorization header, just with an empty token.
        val accessToken = authStorage.accessToken ?: ""
        val newRequestBuilder = request.newBuilder()
                .header("Cache-Control", "no-cache")
                .header("Content-Type", "application/json;charset=ISO-8859-1")
                .header("Accept", "application/json;charset=ISO-8859-1")
                .header("Accept-Language", "en-US")
                .header("X-Auth-Tablet", serialNumber)

        // Requests marked JWT-Exempt are sent without the access token
        if (request.header("X-AUTH-TYPE") != "JWT-Exempt") {
            newRequestBuilder.addAccessToken(accessToken)
        }
        newRequestBuilder.removeHeader("X-AUTH-TYPE")

        // X-Auth-Profile is set only when a profile id is stored.
        authStorage.profileId?.let { newRequestBuilder.header("X-Auth-Profile", it.toString()) }

        return chain.proceed(newRequestBuilder.build())
    }
}

fun Request.Builder.addAccessToken(accessToken: String): Request.Builder {
    return this.header("Authorization", "Bearer $accessToken")
}

/**
 * Strips the Bearer prefix to recover the token, so "Bearer abc" gives abc. Returns null when
 * there is no Authorization header.
 */
fun Request.accessToken(): String? =
        this.header("Authorization")?.replace("Bearer ", "")
