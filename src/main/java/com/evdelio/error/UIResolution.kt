/*
 * Maps each error case to a UIResolver action: dialogs for API and server errors, a snackbar when
 * the network returns, a network dialog when it is lost, and a retry message for retries.
 */
package com.evdelio.error

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdelio.theme.R
import timber.log.Timber

open class UIResolution(private val uiResolver: UIResolver) : ResolutionByCase() {
    override fun onConnectivityAvailable() {
        uiResolver.showSnackBar(R.string.successfully_connected_network)
    }

    override fun onConnectivityUnavailable() {
        uiResolver.showNetworkErrorDialog(R.string.error_network_connection_error)
    }

    override fun onRetry(callback: () -> Unit) {
        uiResolver.showRetryMessage(callback = callback)
    }

    override fun onNotFound() {
        uiResolver.showErrorDialog(R.string.no_internet_dialog_error_title)
    }

    override fun onServiceUnavailable() {
        uiResolver.showErrorDialog(R.string.no_internet_dialog_error_title)
    }

    override fun onApiError(message: String) {
        // An empty message, which ResolutionByCase sends when none was found, shows the generic
        // string resource instead.
        if (message.isEmpty()) uiResolver.showErrorDialog(R.string.no_internet_dialog_error_title)
        else uiResolver.showErrorDialog(message)
    }

    override fun onInternalServerError() {
        uiResolver.showErrorDialog(R.string.no_internet_dialog_error_title)
    }

    /**
     * Unclassified errors show nothing; they are only recorded to Crashlytics and logged.
     */
    override fun onGenericRxException(t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
        Timber.w(t)
    }
}
