/*
 * Turns the billing plans list sent by the fragment's view model into screen state. On a non-null
 * list it hides loading, shows only the first plan in a horizontal list, stores the plan whose id
 * matches the monthly enum plan in the fragment's sub field, then enables continue. A null list
 * leaves the screen unchanged. It writes into the fragment's internal binding, adapter and sub
 * fields, so the binding must exist before the first list arrives.
 */
package com.evdelio.app.view.onboarding

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdelio.app.R
import com.evdelio.app.core.adapter.EvdeLioAdapter
import com.evdelio.app.util.withContext
import com.evdelio.app.view.onboarding.viewholder.SubscriptionViewHolder
import com.evdelio.model.output.SubscriptionPlan

internal class BillingPlansObserver(private val fragment: com.evdelio.app.view.onboarding.StartSubscriptionFragment) :
    Observer<List<SubscriptionPlan>> {
    override fun onChanged(billingPlans: List<SubscriptionPlan>?) {
        if (billingPlans != null) {
            // The error observer hides loading the same way, so the spinner goes away on either
            // outcome.
            fragment.binding.showLoading = false
            fragment.withContext { context ->
                // only the first plan is listed
                fragment.subscriptionsAdapter = EvdeLioAdapter(context, billingPlans.subList(0, 1), R.layout.item_subscription, { holder, pos ->
                    val viewHolder = SubscriptionViewHolder(holder)
                    // The adapter holds one plan, so pos is 0 here; taps on the item are ignored.
                    viewHolder.configureView(billingPlans[pos], NoOpPositionCallback)
                })
                val plansRV = fragment.binding.rvPlans
                plansRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                plansRV.adapter = fragment.subscriptionsAdapter
            }
            // If several plans match the monthly id, the last one wins; if none matches, sub keeps
            // any earlier value.
            for (sub: SubscriptionPlan in billingPlans) {
                if (sub.id == com.evdelio.model.enum_.SubscriptionPlan.MONTHLY.plan) {
                    fragment.sub = sub
                }
            }
            val continueSubscription = fragment.binding.continueSubscription
            // Continue is unlocked only after a list arrives, because its click handler reads sub.
            continueSubscription.isEnabled = true
            continueSubscription.isClickable = true
        }
    }
}
