package com.evdelio.model.input

import com.google.gson.annotations.SerializedName

/**
 * Body of billing/validate_billing_address, in the order of the checkout form's fields.
 */
data class BillingAddressInput(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("email") val email: String,
    @SerializedName("address") val address: String,
    @SerializedName("suite") val suite: String,
    @SerializedName("city") val city: String,
    @SerializedName("state") val state: String,
    @SerializedName("country") val country: String,
    @SerializedName("zip_code") val zipCode: String
)
