/*
 * Turns an HTTP error response into a user message and leaves each concrete error case to
 * subclasses.
 */
package com.evdelio.error

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.evdelio.model.output.MyxResponse

abstract class ResolutionByCase : Resolution {

    override fun onHttpException(httpException: HttpException) {
        httpException.code()
        try {
            // The body is read as JSON and its error object is mapped to ErrorResponse; a missing
            // user message becomes an empty string.
            val errorJsonString = httpException.response().errorBody()?.string()
            val parser = JsonParser()
            val rootObj = parser.parse(errorJsonString).asJsonObject
            val error = Gson().fromJson<MyxResponse.ErrorResponse>(
                rootObj.get("error"),
                MyxResponse.ErrorResponse::class.java
            )
            onApiError(error?.userMessage ?: "")
        } catch (e: Exception) {
            onApiError(httpException.message ?: "")
        }
    }

    abstract fun onInternalServerError()

    abstract fun onNotFound()

    abstract fun onServiceUnavailable()

    abstract fun onApiError(message: String)

}
