/*
 * Overwrites the account's photoUrl with the value stored in SharedPrefUtil, changing the given
 * account in place.
 */
package com.evdelio.app.view.home

import android.content.Context

import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.output.Account

internal class UserPhotoUrlSetter(val account: Account) : (Context) -> Unit {
    override fun invoke(c: Context) {
        account.photoUrl = SharedPrefUtil.getUserPhotoUrl(c)
    }
}
