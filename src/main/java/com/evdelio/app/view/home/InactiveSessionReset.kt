/*
 * When invoked, stores the current time as the inactive-session time through SharedPrefUtil.
 */
package com.evdelio.app.view.home

import android.content.Context
import com.evdelio.common.SharedPrefUtil
import java.util.Date

internal object InactiveSessionReset : (Context)->Unit {
    override fun invoke(context: Context) {
        SharedPrefUtil.setInactiveSessionTime(context, Date())
    }

}
