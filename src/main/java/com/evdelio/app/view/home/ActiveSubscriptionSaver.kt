package com.evdelio.app.view.home

import android.content.Context
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.output.Subscription

/**
 * Stores whether the given subscription is active.
 *
 * @param subscription the [Subscription] to use to determine if we have an
 * active subscription or not
 */
internal class ActiveSubscriptionSaver(
    private val subscription: Subscription
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // Only isActive is persisted; the rest of the subscription is not stored here.
        SharedPrefUtil.setHasActiveSubscription(context, subscription.isActive)
    }
}
