package com.evdelio.app.view.settings

import android.content.Context
import com.evdelio.app.util.AccountUtils

/**
 * logout
 */
object LogoutAction : (Context) -> Unit {

    override fun invoke(context: Context) {
        // Delegates entirely to AccountUtils; no stored user is deleted here.
        AccountUtils.logout(context)
    }
}
