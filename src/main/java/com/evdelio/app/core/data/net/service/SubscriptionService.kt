/*
 * Declares the billing endpoints as a Retrofit interface exposed through the API proxy built from
 * the inherited retrofit instance. They cover details, plans, history, coupon checks, subscribing,
 * cancelling and address validation. Only getBillingDetails takes a user id; the other calls name
 * no user in their path or query.
 */
package com.evdelio.app.core.data.net.service

import android.content.Context

import com.evdelio.app.core.data.net.API
import com.evdelio.model.input.BillingAddressInput
import com.evdelio.model.input.SubscriptionInput
import com.evdelio.model.output.BillingDetail
import com.evdelio.model.output.Discount
import com.evdelio.model.output.MyxResponse
import com.evdelio.model.output.Subscription
import com.evdelio.model.output.SubscriptionHistory
import com.evdelio.model.output.SubscriptionPlan

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class SubscriptionService(context: Context) : API(context), Service {

    var API: SubscriptionService = retrofit.create(SubscriptionService::class.java)

    interface SubscriptionService {

        @GET("users/{userId}/billing")
        fun getBillingDetails(@Path(value = "userId") userId: Int): Observable<MyxResponse<BillingDetail>>

        @GET("billing/history")
        fun getSubscriptionsHistory(): Observable<MyxResponse<List<SubscriptionHistory>>>

        @GET("billing/plans")
        fun getBillingPlans(): Observable<MyxResponse<List<SubscriptionPlan>>>

        // The SubscriptionInput goes as the JSON body, and the reply is the same Subscription type
        // that getSubscription returns.
        @POST("billing/subscribe")
        fun startSubscription(@Body subscriptionInput: SubscriptionInput): Observable<MyxResponse<Subscription>>

        // The coupon name is sent as the coupon_name query parameter, URL-escaped by Retrofit.
        @GET("billing/coupons/validate")
        fun validateCoupon(@Query(value = "coupon_name") coupon: String): Observable<MyxResponse<Discount>>

        @GET("billing/subscription_status")
        fun getSubscription(): Observable<MyxResponse<Subscription>>

        // A POST with no body; the reply carries a Subscription.
        @POST("billing/cancel_subscription")
        fun cancelSubscription(): Observable<MyxResponse<Subscription>>

        // The reply's data is a bare Int, not a model object.
        @POST("billing/validate_billing_address")
        fun validateBillingAddress(@Body billingAddress: BillingAddressInput): Observable<MyxResponse<Int>>
    }
}
