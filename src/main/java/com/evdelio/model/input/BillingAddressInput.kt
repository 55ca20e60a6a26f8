package com.evdelio.model.input

import com.google.gson.annotations.SerializedName

/**
 * Body of billing/validate_billing_address, in the order of the checkout form's fields.
 */
data class BillingAddressInput(
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("suite") val suite: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("zip_code") val zipCode: String? = null
)
