/*
 * Reacts to LoginInfo updates by saving the fragment's account to shared preferences and then
 * asking the fragment's listener to reload personal info.
 */
package com.evdelio.app.view.home

import androidx.lifecycle.Observer
import com.evdelio.app.util.withContext
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.output.LoginInfo

internal class LoginInfoObserver(private val fragment: VideoPlayerFragment) :
    Observer<LoginInfo> {
    override fun onChanged(it: LoginInfo?) {
        // Null values are ignored entirely, so nothing is saved or reloaded.
        if (it != null) {
            fragment.withContext(false) { context ->
                SharedPrefUtil.setAccount(context, fragment.account)
            }
            fragment.listener?.reloadPersonalInfo()
        }
    }
}
