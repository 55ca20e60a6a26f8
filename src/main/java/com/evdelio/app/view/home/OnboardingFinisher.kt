package com.evdelio.app.view.home

import android.content.Context
import com.evdelio.app.util.AccountUtils
import com.evdelio.common.SharedPrefUtil

/**
 * Sets the [SharedPrefUtil.setFinishedOnBoarding] flag to true and calls
 * [AccountUtils.sessionTimeout]
 */
internal object OnboardingFinisher : (Context) -> Unit {
    override fun invoke(context: Context) {
        // The onboarding flag is written before sessionTimeout is called with the same context.
        SharedPrefUtil.setFinishedOnBoarding(context, true)
        AccountUtils.sessionTimeout(context)
    }
}
