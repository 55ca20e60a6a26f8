/*
 * Counts requests whose path contains url, and once the count reaches threshold, runs the next
 * matching request with a 1 ms connect timeout and resets the count. counter lives in the
 * companion object, so all instances share it under one lock.
 */
package com.evdelio.app.core.data.net.interceptor

import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TesterInterceptor(val url: String, private val threshold: Int = 0) : Interceptor {
    companion object {
        var counter = 0
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest: Request = chain.request()


        // With threshold 2, the first two matches raise counter to 1 and then 2. The third match
        // sees 2, resets it to 0 and gets the short timeout. The default threshold of 0 hits every
        // match.
        val shouldFail = synchronized(TesterInterceptor) {
            if (counter >= threshold && originalRequest.url().uri().path.contains(url)) {
                Log.d("Logging", "TESTER INTERCEPTOR THROWING ERROR")
                counter = 0
                true
            } else {
                // Test error
                if (originalRequest.url().uri().path.contains(url)) {
                    Log.d("Logging", "TESTER INTERCEPTOR COUNTER : $counter")
                    counter++
                }
                false
            }
        }
        if (shouldFail) {
            return chain
                    .withConnectTimeout(1, TimeUnit.MILLISECONDS)
                    .proceed(originalRequest)
        }

        return chain.proceed(originalRequest)
    }

}
