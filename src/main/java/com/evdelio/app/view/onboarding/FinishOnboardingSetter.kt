/*
 * Marks onboarding as finished in shared preferences when invoked with a Context.
 */
package com.evdelio.app.view.onboarding

import android.content.Context
import com.evdelio.common.SharedPrefUtil

object FinishOnboardingSetter : (Context) -> Unit {
    override fun invoke(context: Context) {
        SharedPrefUtil.setFinishedOnBoarding(context, true)
    }
}
