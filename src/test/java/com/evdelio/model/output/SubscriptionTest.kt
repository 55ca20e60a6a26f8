/*
 * Checks Subscription's two rules: when videos may be watched and when renewal is asked.
 */
package com.evdelio.model.output

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SubscriptionTest {
    @Test
    fun videosNeedAnActiveSubscriptionGraceDaysOrNoSubNeeded() {
        assertTrue(Subscription(isActive = true).isAllowedToWatchVideos())
        // Any remaining grace days allow watching. Zero days with a Cancelled status do not.
        assertTrue(Subscription(remainingDays = 3).isAllowedToWatchVideos())
        assertTrue(Subscription(noSubNeeded = true).isAllowedToWatchVideos())
        assertFalse(Subscription().isAllowedToWatchVideos())
        assertFalse(Subscription(remainingDays = 0, status = "Cancelled").isAllowedToWatchVideos())
    }

    @Test
    fun renewalIsAskedOnlyOfAnInactiveSubscriptionWhosePaymentFailed() {
        assertTrue(Subscription(status = "Payment could not be processed").needRenewalOrUpdate())
        // Renewal needs an inactive subscription whose status matches with the exact case. An
        // active subscription, lowercase "cancelled" and a null status do not ask.
        assertTrue(Subscription(status = "Cancelled").needRenewalOrUpdate())
        assertFalse(Subscription(isActive = true, status = "Cancelled").needRenewalOrUpdate())
        assertFalse(Subscription(status = "cancelled").needRenewalOrUpdate())
        assertFalse(Subscription(status = null).needRenewalOrUpdate())
    }
}
