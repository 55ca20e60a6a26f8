/*
 * Handles every broadcast the same way, without checking the intent's action: it logs, then acts
 * only when a user is logged in.
 */
package com.evdelio.app.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.evdelio.app.util.AccountUtils
import com.evdelio.common.SharedPrefUtil

import timber.log.Timber

class ShutdownReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        restartWhosWorkingOut(context)
    }

    private fun restartWhosWorkingOut(context: Context) {
        Timber.i("Shutdown receiver")
        if (SharedPrefUtil.isUserLoggedIn(context)) {
            // Onboarding is marked finished before the session is ended through
            // AccountUtils.sessionTimeout.
            SharedPrefUtil.setFinishedOnBoarding(context, true)
            AccountUtils.sessionTimeout(context)
        }
    }

}
