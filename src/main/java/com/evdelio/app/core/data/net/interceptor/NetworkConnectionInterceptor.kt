package com.evdelio.app.core.data.net.interceptor

import android.content.Context
import android.net.ConnectivityManager
import java.net.ConnectException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once, without sending it, while the tablet has no network connection (the
 * same test as Utils.isNetworkAvailable). The ConnectException reaches the caller's observer as a
 * connectivity problem.
 */
class NetworkConnectionInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val network = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        if (network == null || !network.isConnectedOrConnecting) {
            throw ConnectException("No network connection")
        }
        return chain.proceed(chain.request())
    }
}
