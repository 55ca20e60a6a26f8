/*
 * Handles RxJava stream events for a screen: each item goes to onSuccess, and every error is first
 * recorded to Crashlytics. Further error handling needs an Activity, taken from the owner itself
 * or from a Fragment owner's activity. Timeouts and unknown hosts open the network retry flow,
 * HTTP errors become a message drawn from the server's error body, and anything else becomes a
 * fixed string. retryOrMessage then chooses between onRetry and ErrorUtils.showError.
 */
package com.evdelio.app.core.data.net

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.evdelio.app.R
import com.evdelio.app.core.data.net.interceptor.ErrorInterceptor
import com.evdelio.app.core.domain.UserFriendlyError
import com.evdelio.model.output.MyxResponse
import com.evdelio.utils.ErrorUtils
import io.reactivex.observers.DisposableObserver
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.ResponseBody
import org.json.JSONObject
import timber.log.Timber

/**
 * Observer that reports errors to Crashlytics and turns them into a retry or a user-facing message.
 */
@Deprecated("use ResolverObserver instead")
open class CallbackWrapper<T : Any>(
    val owner: LifecycleOwner,
    val cloudinary: Boolean = false,
    val onRetry: ((Throwable) -> Unit)? = null,
    val onSuccess: (T) -> Unit,
) : DisposableObserver<T>() {
    private var context: Activity? = null


    /**
     * Any other LifecycleOwner, or a Fragment with no activity yet, leaves context null.
     */
    init {
        if (owner  is Activity) {
            context = owner
        } else if (owner is Fragment) {
            context = owner.activity
        }

    }

    override fun onComplete() {
    }

    override fun onNext(t: T) {
        onSuccess.invoke(t)
    }

    override fun onError(e: Throwable) {
        FirebaseCrashlytics.getInstance()
            .recordException(Exception("CallbackWrapper onError", e))

        // Without an Activity no string can be loaded or shown, so handling ends after the
        // Crashlytics record.
        if(context == null)
        {
            return
        }

        if (e is SocketTimeoutException)
        {
            ErrorInterceptor.retryWithNetworkActivity(context!!)
        }
        else if(e is UnknownHostException)
        {
            ErrorInterceptor.retryWithNetworkActivity(context!!)
        }
        else if(e is HttpException){
            val body = e.response().errorBody()
            // An OkHttp response body can be read only once, so its text is kept here for both
            // logging and parsing.
            val errorBody = body?.string()
            // 401 and 403 skip the path log and the second exception record, but still produce a
            // message below.
            if (e.code() != 401 &&
                e.code() != 403) {
                FirebaseCrashlytics.getInstance()
                    .log("${e.response().raw().request().url().url().path} - ${e.message}")
                FirebaseCrashlytics.getInstance()
                    .recordException(e)
                Timber.i(errorBody)
            }
            val default = context!!.getString(R.string.no_internet_dialog_error_title)
            try {
                // Expects a JSON object with an "error" member. If that parses but the
                // ErrorResponse has no userMessage, the default title is used. Any exception, such
                // as a body that is not an object, falls back to the HTTP status message, or to
                // the default when that is blank.
                val jsonObject = JsonParser().parse(errorBody)
                val errorObj: MyxResponse.ErrorResponse? =
                    Gson().fromJson(
                        jsonObject.asJsonObject["error"],
                        MyxResponse.ErrorResponse::class.java
                    )

                val message = errorObj?.userMessage ?: default

                retryOrMessage(message)
            } catch (e2: Exception) {
                val message = e.message().takeIf { !it.isNullOrBlank() } ?: default

                retryOrMessage(message)
            }
        } else {
            if (cloudinary) {
                val messageError = context!!.getString(R.string.image_failed)
                retryOrMessage(messageError)
            } else {
                val messageError = context!!.getString(R.string.no_internet_dialog_error_title)
                retryOrMessage(messageError)
            }
        }

    }
    /**
     * Passes the message to onRetry when set, otherwise shows it as an error.
     */
    private fun retryOrMessage(message: String) {
        if (onRetry != null) {
            onRetry.invoke(UserFriendlyError(message))
        } else if (context != null){
            ErrorUtils.showError(context!!, message)
        }
    }


    private fun getErrorMessage(responseBody: ResponseBody): String {
        return try {
            val jsonObject = JSONObject(responseBody.string())
            jsonObject.getString("message")
        } catch (e: Exception) {
            e.message!!
        }
    }
}
