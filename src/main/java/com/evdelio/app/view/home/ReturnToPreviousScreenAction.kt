/*
 * A single shared action that stores the current time as the inactive-session time in shared
 * preferences.
 */
package com.evdelio.app.view.home

import android.content.Context
import com.evdelio.common.SharedPrefUtil
import java.util.Date

object ReturnToPreviousScreenAction: (Context) -> Unit {
    override fun invoke(it: Context) {
        SharedPrefUtil.setInactiveSessionTime(it, Date())
    }

}
