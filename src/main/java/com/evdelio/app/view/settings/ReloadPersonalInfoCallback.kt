/*
 * Reloads the stored current user into a caller-shared Account reference when invoked.
 */
package com.evdelio.app.view.settings

import android.content.Context
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.output.Account
import kotlin.jvm.internal.Ref

internal class ReloadPersonalInfoCallback(private val account: Ref.ObjectRef<Account?>) :
    (Context) -> Unit {
    override fun invoke(it: Context) {
        // The !! throws if no user is stored.
        account.element = SharedPrefUtil.getCurrentUser(it)!!
    }
}
