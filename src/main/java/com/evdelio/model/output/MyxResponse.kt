/*
 * Holds a Gson-parsed service reply and turns it into either the payload or an ApiError through
 * dataOrThrow, which prefers the error block's messages over the plain message.
 */
package com.evdelio.model.output

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MyxResponse<T>(
    @Expose @SerializedName("success") val success: Boolean = true,
    @SerializedName("data") val data: T? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("error") val error: ErrorResponse? = null,
    @SerializedName("pagination") val pagination: Pagination? = null
) {

    fun dataOrThrow(): T {
        // Each string falls back from the error block to message to a fixed text, so neither
        // message is ever null.
        val userMessage = error?.userMessage ?: message ?: "Unexpected service error"
        val internalMessage = error?.internalMessage ?: message ?: "Unexpected api error"

        if (!success) {
            throw ApiError(userMessage, internalMessage)
        }

        // A reply marked successful but with null data still throws ApiError, keeping the
        // NullPointerException as its cause.
        return Result.runCatching { data!! }
            .onFailure { throw ApiError(userMessage, internalMessage, it) }
            .getOrThrow()
    }

    class ErrorResponse(
        @SerializedName("user_message") val userMessage: String? = null,
        @SerializedName("internal_message") val internalMessage: String? = null,
        @SerializedName("code") val code: Int = 0
    )

    class ApiError(
        val userMessage: String,
        val internalMessage: String,
        cause: Throwable? = null
    ): Exception(internalMessage, cause)
}
