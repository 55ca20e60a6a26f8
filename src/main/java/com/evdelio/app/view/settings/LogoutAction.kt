package com.evdelio.app.view.settings

import android.content.Context
import com.evdelio.app.util.AccountUtils
import com.evdelio.common.SharedPrefUtil

// Clears all user data and logs out.
/**
 * logout
 */
object LogoutAction : (Context) -> Unit {

    /**
     * All user data is cleared before logout runs, not after.
     */
    override fun invoke(context: Context) {
        SharedPrefUtil.clearAllUserData(context)
        AccountUtils.logout(context)
    }
}
