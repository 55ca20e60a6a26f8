/*
 * Handles a confirmation result: only a positive answer cancels the fragment's Polar subscription,
 * and only when a heart-rate connector exists.
 */
package com.evdelio.app.view.home

class DisconnectConfirmationCallback(private val fragment: VideoPlayerFragment) : (Boolean) -> Unit {
    override fun invoke(positive: Boolean) {
        if (positive) {
            fragment.heartRateConnector?.cancelPolarSubscription()
        }
    }
}
