/*
 * Gson maps the success, access_token and error keys onto a flag and two nullable strings, so the
 * token or error may be absent.
 */
package com.evdelio.model.output

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RefreshResponse(@SerializedName("success") @Expose val success: Boolean,
                           @SerializedName("access_token") @Expose val accessToken: String?,
                           @SerializedName("error") @Expose val error: String?)
