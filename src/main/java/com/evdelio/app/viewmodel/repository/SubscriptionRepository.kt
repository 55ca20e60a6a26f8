/*
 * Passes subscription, billing and coupon requests straight through to SubscriptionService. Every
 * method returns the service's Observable as is, with no mapping, filtering or error logging.
 * Callers therefore receive the raw MyxResponse envelope and must unwrap it and handle failures
 * themselves.
 */
package com.evdelio.app.viewmodel.repository

import com.evdelio.app.core.data.net.Repository
import com.evdelio.app.core.data.net.service.SubscriptionService
import com.evdelio.model.input.BillingAddressInput
import com.evdelio.model.input.SubscriptionInput
import com.evdelio.model.output.BillingDetail
import com.evdelio.model.output.Discount
import com.evdelio.model.output.MyxResponse
import com.evdelio.model.output.Subscription
import com.evdelio.model.output.SubscriptionHistory
import com.evdelio.model.output.SubscriptionPlan
import io.reactivex.Observable

class SubscriptionRepository(service: SubscriptionService) : Repository<SubscriptionService>(service) {

    fun getBillingPlans(): Observable<MyxResponse<List<SubscriptionPlan>>> {
        return service.API.getBillingPlans()
    }

    /**
     * The address goes to the validateBillingAddress call, and the response carries an Int rather
     * than an address object.
     */
    fun saveBillingAddress(address: BillingAddressInput): Observable<MyxResponse<Int>> {
        return service.API.validateBillingAddress(address)
    }

    fun subscribe(subscriptionInput: SubscriptionInput): Observable<MyxResponse<Subscription>> {
        return service.API.startSubscription(subscriptionInput)
    }

    fun getSubscription(): Observable<MyxResponse<Subscription>> {
        return service.API.getSubscription()
    }

    fun getSubscriptionHistory(): Observable<MyxResponse<List<SubscriptionHistory>>> {
        return service.API.getSubscriptionsHistory()
    }

    /**
     * This is the only method here that takes a user id; the other calls pass no identifier.
     */
    fun getBillingDetails(userId: Int): Observable<MyxResponse<BillingDetail>> {
        return service.API.getBillingDetails(userId)
    }

    fun cancelSubscription(): Observable<MyxResponse<Subscription>> {
        return service.API.cancelSubscription()
    }

    /**
     * The coupon string is forwarded untouched, with no trimming or empty check here.
     */
    fun validateCoupon(coupon: String): Observable<MyxResponse<Discount>> {
        return service.API.validateCoupon(coupon)
    }

}
