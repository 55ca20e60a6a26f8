/*
 * Logs each request and its response to Logcat while hiding credentials and bodies. For each
 * request it records the method, URL, connection and headers, and gives each body only as a
 * character count.
 */
package com.evdelio.app.core.data.net.interceptor

import android.util.Log
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class LoggingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val requestString = String.format(
                "Sending request %s %s on %s%n%s%s",
                request.method(),
                request.url(),
                chain.connection(),
                // credentials stay out of the log
                request.headers().newBuilder().apply {
                    // set() changes only the copied header list built for the log, so the request
                    // that is sent keeps its real credentials.
                    if (get("Authorization") != null) set("Authorization", "<redacted>")
                    if (get("Auth-Token") != null) set("Auth-Token", "<redacted>")
                }.build(),
                "Body: " + request.body()?.let { req ->
                    val buffer = Buffer().also { req.writeTo(it) }
                    "<redacted, ${buffer.readUtf8().length} chars>"
                } ?: "null")

        val response = chain.proceed(request)

        // string() reads the whole body into memory and consumes it. The response is therefore
        // rebuilt below with a new body holding the same text and content type, so callers can
        // still read it.
        val responseBodyString = response.body()?.string()
        Log.d("LoggingInterceptor", "Request\n$requestString")
        Log.d("LoggingInterceptor", "Response(${request.method()} ${response.code()})\n<redacted, ${responseBodyString?.length} chars>")

        return response.newBuilder()
                .body(ResponseBody.create(response.body()?.contentType(), responseBodyString!!))
                .build()
    }
}
