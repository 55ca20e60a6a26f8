package com.evdelio.model.input

import com.google.gson.annotations.SerializedName

/**
 * Body of auth/password_recovery.
 */
data class ForgotPassInput(@SerializedName("email") val email: String)
