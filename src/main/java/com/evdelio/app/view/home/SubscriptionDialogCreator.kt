package com.evdelio.app.view.home

import android.content.Context
import android.view.View
import com.evdelio.app.R
import com.evdelio.ui.dialog.ButtonDialog

/**
 * @param fragment the [HomeFragment] to create the subscription dialog off of
 */
internal class SubscriptionDialogCreator(
    private val fragment: HomeFragment
) : (Context) -> Unit {
    /**
     * @param context the [Context] to be used to create the dialog
     */
    override fun invoke(context: Context) {
        // Create the dialog asking the user to activate a membership
        fragment.subscriptionDialog = ButtonDialog(
                context,
                title = fragment.getString(R.string.activate_membership_title),
                message = fragment.getString(R.string.activate_membership_confirmation),
                textPositive = fragment.getString(R.string.confirm_activate_membership),
                isCancelable = true
        ).apply {
            // If binding is null, no listener is attached and clicks do nothing. Clicks on
            // anything but button_single are ignored. listener!! throws if the fragment has no
            // listener at click time.
            binding?.listener = View.OnClickListener { view ->
                when (view.id) {
                    // Start the subscription flow if the button to do so
                    // was actually clicked
                    R.id.button_single -> fragment.listener!!.startSubscription()
                }
            }
        }
    }
}
