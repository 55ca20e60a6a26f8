/*
 * Subscription request carrying billing address, plan, Stripe token and optional coupon;
 * billingAddressId is a non-null Int, so an unset value is sent as 0.
 */
package com.evdelio.model.input

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import kotlin.ReplaceWith

@Parcelize
data class SubscriptionInput(
    @SerializedName("billing_address_id")
    @Expose
    var billingAddressId: Int = 0,

    @SerializedName("plan_id")
    @Expose
    var planId: String? = null,

    @SerializedName("stripe_token")
    @Expose
    var stripeToken: String? = null,

    @SerializedName("coupon_name")
    @Expose
    var couponName: String? = null
) : Parcelable {
    /**
     * Sets the coupon on this instance and returns it, whereas the suggested copy call returns a
     * new object and leaves this one unchanged.
     */
    @Deprecated("use copy", ReplaceWith("this.copy(couponName=coupon)"))
    fun withCoupon(coupon: String): SubscriptionInput {
        this.couponName = coupon
        return this
    }
}
