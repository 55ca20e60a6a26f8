package com.evdelio.app.view.settings

import android.content.Context
import com.evdelio.common.SharedPrefUtil

// Stores the current profile state into shared preferences.
internal class SaveAccountAction(private val parent: LoginInfoObserver) : (Context) -> Unit {
    /**
     * Saves the account as it stands when invoked, so edits made just before are included.
     */
    override fun invoke(context: Context) {
        SharedPrefUtil.setAccount(context, parent.fragment.account)
    }
}
