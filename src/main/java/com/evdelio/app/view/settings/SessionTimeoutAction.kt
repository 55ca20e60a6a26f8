/*
 * Handles an expired session by deleting the current user from shared preferences, then passing
 * the context to the account session-timeout routine.
 */
package com.evdelio.app.view.settings

import android.content.Context
import com.evdelio.app.util.AccountUtils
import com.evdelio.common.SharedPrefUtil

/**
 * act on user's session time out
 */
object SessionTimeoutAction : (Context) -> Unit {

    override fun invoke(context: Context) {
        SharedPrefUtil.deleteCurrentUser(context)
        AccountUtils.sessionTimeout(context)
    }
}
