/*
 * Holds a response read by Gson: nested metadata carrying a request id, plus the message body's
 * MD5 and the message id.
 */
package com.evdelio.model.output

import com.google.gson.annotations.SerializedName

data class MetricOutput(
    @SerializedName("ResponseMetadata") val responseMetadata: ResponseMetadata,
    @SerializedName("MD5OfMessageBody") val md5messageBody: String,
    @SerializedName("MessageId") val messageId: String
) {
    data class ResponseMetadata(
        @SerializedName("RequestId") val requestId: String
    )
}
