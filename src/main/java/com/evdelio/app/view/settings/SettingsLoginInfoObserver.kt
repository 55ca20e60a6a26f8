/*
 * Reacts to arriving login info by clearing the fragment's loading flag, saving the account with
 * its stored photo URL, then reloading personal info and content.
 */
package com.evdelio.app.view.settings

import androidx.lifecycle.Observer
import com.evdelio.app.util.withContext
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.output.LoginInfo

/**
 * refresh the account photo and content when login info arrives
 */
class SettingsLoginInfoObserver(
    private val fragment: SettingsFragment
) : Observer<LoginInfo> {

    override fun onChanged(loginInfo: LoginInfo?) {
        // A null value changes nothing, so loading stays shown.
        if (loginInfo != null) {
            fragment.binding.showLoading = false
            fragment.withContext { context ->
                fragment.account.photoUrl =
                    SharedPrefUtil.getUserPhotoUrl(context)
                // The photo URL is set first, so the saved account carries it.
                SharedPrefUtil.setAccount(context, fragment.account)
            }
            fragment.reloadPersonalInfo()
            fragment.reloadContent()
        }
    }
}
