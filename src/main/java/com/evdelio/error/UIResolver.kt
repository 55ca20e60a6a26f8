/*
 * Shows error dialogs, snackbars and retry prompts on a given activity. Dialogs go through
 * ErrorUtils, and snackbars attach to a root view found once at construction.
 */
package com.evdelio.error

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.evdelio.theme.R
import com.evdelio.ui.MyxBaseActivity
import com.evdelio.ui.EvdeLioActivity
import com.evdelio.utils.ErrorUtils

class UIResolver(baseActivity: Activity) {
    var baseActivity: Activity

    /**
     * Looks up the content view, or else the root view; one of them must exist at construction,
     * and reassigning baseActivity later does not change it.
     */
    private val viewRoot: ViewGroup =
        (baseActivity.findViewById<View>(R.id.content) as? ViewGroup) ?: baseActivity.findViewById(R.id.root)

    private var persistentSnackbar: Snackbar? = null

    init {
        this.baseActivity = baseActivity
    }

    fun showErrorDialog(messageResource: Int) {
        // runCatching drops any exception from showing the dialog, so a failed display is silent.
        runCatching { ErrorUtils.showError(baseActivity, baseActivity.getString(messageResource)) }
    }

    fun showErrorDialog(message: String) {
        runCatching { ErrorUtils.showError(baseActivity, message) }
    }

    fun showSnackBar(messageResource: Int) {
        Snackbar.make(viewRoot, messageResource, Snackbar.LENGTH_LONG).show()
    }

    fun showNetworkErrorDialog(messageResource: Int) {
        // The two known activity types handle lost connectivity themselves, so messageResource is
        // only used for other activities.
        if (baseActivity is MyxBaseActivity) {
            (baseActivity as MyxBaseActivity).onConnectionLost()
        } else if (baseActivity is EvdeLioActivity) {
            (baseActivity as EvdeLioActivity).onConnectionLost()
        } else {
            showErrorDialog(messageResource)
        }
    }

    /**
     * Kept so hidePersistentSnackBar can dismiss the latest one shown.
     */
    fun showPersistentSnackBar(messageResource: Int) {
        persistentSnackbar = Snackbar.make(viewRoot, messageResource, Snackbar.LENGTH_INDEFINITE)
        persistentSnackbar?.show()
    }

    fun hidePersistentSnackBar() {
        persistentSnackbar?.dismiss()
    }

    fun showRetryMessage(callback: () -> Unit) {
        ErrorUtils.showError(
            viewRoot,
            baseActivity.getString(R.string.error_dialog_message_retry),
            R.string.error_retry_button
        ) {
            callback()
        }
    }
}
