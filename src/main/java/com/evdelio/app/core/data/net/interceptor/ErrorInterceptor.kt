package com.evdelio.app.core.data.net.interceptor

import android.app.Activity
import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdelio.app.R
import com.evdelio.app.core.data.net.ReloadNetworkInterface
import com.evdelio.app.util.AccountUtils
import com.evdelio.ui.MyxBaseActivity
import com.evdelio.ui.EvdeLioActivity
import com.evdelio.utils.ErrorUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * OkHttp Interceptor that handles errors in API service
 */
class ErrorInterceptor(val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest: Request = chain.request()
        val response: Response

        try {
            response = chain.proceed(originalRequest)
            if (!isSuccess(response.code())) {
                FirebaseCrashlytics.getInstance().recordException(Exception("API error. Code: ${response.code()}, " +
                        "endpoint: ${response.request().url()}"))

                Timber.w(Exception("API Error"), "API error. Code: %s, endpoint: %s", response.code(), response.request().url())
            }
            else {
                Timber.i("API call. Code: %s, endpoint: %s", response.code(), response.request().url())
            }
            // Any 401 or 403 logs the user out, but the response is still returned to the caller
            // unchanged.
            if (response.code() == 401 || response.code() == 403) {
                AccountUtils.logout(context)
            }
        } catch (ex: Exception) {
            Timber.e(ex, "Intercepted unexpected error")
            ex.printStackTrace()
            // Any exception in the block above sends a request that is not a POST or PATCH once
            // more; an exception from that second attempt propagates to the caller.
            if (originalRequest.method() == "POST" || originalRequest.method() == "PATCH") throw ex
            return chain.proceed(originalRequest)
        }

        return response
    }

    companion object {

        /**
         * The range is inclusive, so 199 through 205 count as success; 206, any 3xx and everything
         * above are logged as API errors.
         */
        internal fun isSuccess(code: Int): Boolean {
            val successCodes = 199..205
            return code in successCodes
        }

        /**
         * The first matching branch wins, so a ReloadNetworkInterface that is also a
         * EvdeLioActivity gets the retry dialog. A context that is not an Activity gets
         * nothing.
         */
        internal fun retryWithNetworkActivity(context: Context) {
            when {
                // The cast throws if a ReloadNetworkInterface is not an Activity.
                context is ReloadNetworkInterface -> ErrorUtils.showErrorWithRetry(context as Activity, R.string.error_network_connection_error) {
                    context.restartNetworkLoad()
                }
                context is EvdeLioActivity -> context.onConnectionLost()
                context is MyxBaseActivity -> context.onConnectionLost()
                context is Activity -> ErrorUtils.showError(context, R.string.error_network_connection_error)
            }
        }
    }
}
