package com.evdelio.app.view.home

import android.content.Context
import com.evdelio.app.util.BrazeUtil
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.output.Account

/**
 * Stores the account in the shared preferences and passes it on to Braze.
 *
 * @param account the currently used [Account]
 */
internal class AccountSaver(
    private val account: Account
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // The account is stored locally before the same account is passed on to Braze.
        SharedPrefUtil.setAccount(context, account)
        BrazeUtil.setUserInfo(context, account)
    }
}
