/*
 * Rebuilds each outgoing request with fixed cache, JSON content-type and language headers, plus
 * device and profile headers read through the given Context, and passes it on down the chain.
 */
package com.evdelio.app.core.data.net.interceptor

import android.content.Context
import com.evdelio.app.util.IOUtils
import com.evdelio.common.SharedPrefUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp Interceptor that adds necessary headers to every request.
 * Not used anymore.
 */
@Deprecated("Not used anymore", ReplaceWith("MyxBasicAuthInterceptor"))
class BasicAuthInterceptor(val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val authToken = SharedPrefUtil.getAuthKey(context)
        val original = chain.request()
        // header() replaces any values the original request already had under the same name,
        // rather than adding a second one.
        val builder = original.newBuilder().header("Cache-Control", "no-cache")
        builder.header("Content-Type", "application/json;charset=ISO-8859-1")
        builder.header("Accept", "application/json;charset=ISO-8859-1")
        builder.header("Accept-Language", "en-US")
        // A null or blank stored key sends the request with no Auth-Token header at all.
        if (!authToken.isNullOrBlank()) {
            builder.header("Auth-Token", authToken)
        }

        val serialNumber = IOUtils.getSerialNumber(context)
        builder.header("X-Auth-Tablet", serialNumber!!)

        // Concatenating with an empty string sends the profile id as text.
        builder.header("X-Auth-Profile",""+SharedPrefUtil.getUserProfileId(context))

        val request = builder.build()
        return chain.proceed(request)
    }
}
