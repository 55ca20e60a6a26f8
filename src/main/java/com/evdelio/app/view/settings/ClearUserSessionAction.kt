package com.evdelio.app.view.settings

import android.content.Context
import com.evdelio.app.util.AccountUtils
import com.evdelio.common.SharedPrefUtil

// Deletes the current user and ends the session as timed out.
internal object ClearUserSessionAction : (Context) -> Unit {
    /**
     * Removes the stored user first, then runs the session timeout handling.
     */
    override fun invoke(context: Context) {
        SharedPrefUtil.deleteCurrentUser(context)
        AccountUtils.sessionTimeout(context)
    }
}
