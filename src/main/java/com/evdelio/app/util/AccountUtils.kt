/*
 * Ends the user's session in one of two ways and restarts the app's navigation. logout clears
 * stored state through SharedPrefUtil and opens SplashActivity, while sessionTimeout does the
 * session-timeout clearing and opens OnboardingActivity.
 */
package com.evdelio.app.util

import android.content.Context
import android.content.Intent
import com.evdelio.app.view.onboarding.OnboardingActivity
import com.evdelio.app.view.splash.SplashActivity
import com.evdelio.common.SharedPrefUtil
import timber.log.Timber

object AccountUtils {
    fun logout(context: Context) {
        SharedPrefUtil.logout(context)
        val intent = Intent(context, SplashActivity::class.java)
        intent.apply {
            // The boolean extra "oldUser" is the only intent difference from sessionTimeout other
            // than the target activity.
            putExtra("oldUser", true)
            // NEW_TASK with CLEAR_TASK removes every activity already in the task, so Back cannot
            // return to screens from the ended session; NEW_TASK also lets a non-activity context
            // start it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(intent)
    }

    fun sessionTimeout(context: Context) {
        Timber.i("Session Timeout")
        SharedPrefUtil.sessionTimeout(context)
        val intent = Intent(context, OnboardingActivity::class.java)
        intent.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(intent)
    }
}
