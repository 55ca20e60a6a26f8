package com.evdelio.app.view.home

import android.content.Context
import com.evdelio.app.util.Utils
import com.evdelio.common.SharedPrefUtil
import kotlin.jvm.internal.Ref

/**
 * @param availableSlots the [Ref.BooleanRef] to be set if there are any available slots
 */
internal class AvailableSlotsChecker(
    private val availableSlots: Ref.BooleanRef
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // The ref is only ever set to true here and never reset, so callers must start it at
        // false.
        val accountsMap = SharedPrefUtil.getAccountsMap(context)
        // Determine if the user has any remaining slots
        if (accountsMap.size < Utils.MAXSLOTSPERUSER) availableSlots.element = true
    }
}
