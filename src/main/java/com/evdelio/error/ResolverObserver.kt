/*
 * Observer that routes a reactive call's values and errors to a Resolution and to callbacks
 * supplied by the caller. Values go to doOnNext unless they are failed MyxResponse objects. Errors
 * are first shown through the Resolution when showError is set, then always passed to doOnError.
 * Timeouts, refused connections and unclassified errors may become a retry offer instead of an
 * error display.
 */
package com.evdelio.error

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.evdelio.model.output.MyxResponse
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import timber.log.Timber

class ResolverObserver<T : Any>(
    private val resolution: Resolution,
    private val doOnNext: (T) -> Unit = {},
    private val doOnError: (Throwable) -> Unit = {},
    private val doOnRetry: () -> Unit = {},
    private val retryTimes: Int = 0,
    private val retryCount: Int? = null,
    private val showError: Boolean = true
) : Observer<T> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }

    override fun onNext(t: T) {
        // A MyxResponse with success false shows its user message as an HTTP error's body does,
        // then goes to doOnError as an error carrying that message; doOnNext is skipped.
        if (t is MyxResponse<*> && !t.success) {
            if (showError) (resolution as? ResolutionByCase)?.onApiError(t.error?.userMessage ?: "")
            doOnError(Throwable(t.error?.userMessage))
            return
        }

        doOnNext(t)
    }

    override fun onError(e: Throwable) {
        if (showError) {
            when (e) {
                is HttpException -> resolution.onHttpException(e)

                is UnknownHostException -> resolution.onConnectivityUnavailable()

                is SocketTimeoutException -> shouldRetry { resolution.onConnectivityUnavailable() }

                is ConnectException -> shouldRetry { resolution.onConnectivityUnavailable() }

                else -> shouldRetry { resolution.onGenericRxException(e) }
            }
        }

        doOnError(e)
    }

    // A retry is offered only when retryCount is set and below a positive retryTimes. For
    // retryTimes 3, counts 0 to 2 call onRetry and count 3 runs the callback; a null count always
    // runs it.
    private fun shouldRetry(callback: () -> Unit) {
        Timber.d("retryTimes: $retryTimes ; retryCount: $retryCount")
        retryCount?.let {
            if (retryTimes > 0 && it < retryTimes) resolution.onRetry(doOnRetry)
            else callback()
        } ?: callback()
    }
}
