/*
 * A Context action that runs AccountUtils.logout; HomeFragment passes it to withContext.
 */
package com.evdelio.app.view.home

import android.content.Context

import com.evdelio.app.util.AccountUtils

internal object LogoutAction : (Context) -> Unit {
    override fun invoke(c: Context) = AccountUtils.logout(c)
}
