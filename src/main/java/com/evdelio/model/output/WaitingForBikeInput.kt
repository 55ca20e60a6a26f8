package com.evdelio.model.output

import com.google.gson.annotations.SerializedName

/**
 * Body of users/{userId}/pass/waiting-for-bike: the new waiting-for-bike status, such as
 * User.ONBOARDING_COMPLETED.
 */
data class WaitingForBikeInput(@SerializedName("status") val status: String)
