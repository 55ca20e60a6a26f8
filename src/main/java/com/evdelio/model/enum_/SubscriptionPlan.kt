/*
 * The subscription choices, each carrying the plan string held in its plan field.
 */
package com.evdelio.model.enum_

enum class SubscriptionPlan(val plan: String) {
    MONTHLY("monthly-v2"),
    YEARLY("six-month")
}
