/*
 * Fills one subscription list item with its plan and a price label that has a monthly suffix.
 */
package com.evdelio.app.view.onboarding.viewholder

import com.evdelio.app.databinding.ItemSubscriptionBinding
import com.evdelio.model.output.SubscriptionPlan
import com.evdelio.ui.viewholders.ViewHolderBinding

class SubscriptionViewHolder(val viewHolderBinding: ViewHolderBinding<ItemSubscriptionBinding>) {

    fun configureView(
        item: SubscriptionPlan,
        callback: ((Int) -> Unit)
    ) {
        // Every write uses a safe call, so nothing is set when the binding is null.
        viewHolderBinding.binding?.subscriptionPlan = item
        // The price is divided by 100 before it is shown.
        viewHolderBinding.binding?.tvSubscription?.text = "$ ${item.price / 100}"
        viewHolderBinding.binding?.tvMth?.text = " / MTH"
    }
}
