/*
 * Shows a YesNoAlertFragment modal in the activity's R.id.root container, always on the UI thread.
 * The activity's dialog-visible flag allows only one such alert at a time. A failure to add the
 * fragment is recorded in Crashlytics and logged as a warning, so it is never thrown to the
 * caller.
 */
package com.evdelio.app.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdelio.app.view.onboarding.YesNoAlertFragment
import com.evdelio.core.extension.addFragmentToActivity
import com.evdelio.dashboard.R
import com.evdelio.ui.MyxBaseActivity
import timber.log.Timber

/**
 * Utility class to show modal pop-ups
 *
 */
object PopupUtil {

    fun showAlert(
        activity: MyxBaseActivity,
        title: String,
        message: String,
        textPositive: String,
        textNegative: String? = null,
        okCallback: (() -> Unit)? = null
    ) {
        activity.runOnUiThread {

            // A call made while the flag is true does nothing. This method only ever sets the flag
            // to true, never back to false.
            if (activity.isAlertDialogVisible()) {
                return@runOnUiThread
            }


            try {
                activity.addFragmentToActivity(
                    YesNoAlertFragment.newInstance(title, message, textPositive, textNegative, okCallback = okCallback),
                    R.id.root,
                    "YesNoAlertFragment",
                    true
                )
                // The flag is set only after the add succeeds, so a failed add leaves later alerts
                // allowed.
                activity.setAlertDialogVisible(true)
            } catch (throwable: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(throwable)
                Timber.w(throwable, "Could not show alert dialog")
            }
        }

    }

}
