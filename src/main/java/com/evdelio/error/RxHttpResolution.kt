/*
 * Handles HTTP errors and other stream errors from reactive calls.
 */
package com.evdelio.error

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

interface RxHttpResolution {

    fun onHttpException(httpException: HttpException)

    fun onGenericRxException(t: Throwable)
}
