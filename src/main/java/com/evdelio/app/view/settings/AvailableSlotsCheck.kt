package com.evdelio.app.view.settings

import android.content.Context
import com.evdelio.app.util.Utils
import com.evdelio.common.SharedPrefUtil
import kotlin.jvm.internal.Ref

/**
 * verify whether profile slots available or not then set areAvailableSlots to true
 */
class AvailableSlotsCheck(
    private val areAvailableSlots: Ref.BooleanRef,
) : (Context) -> Unit {

    override fun invoke(context: Context) {
        // Only ever sets the flag to true; a full account map leaves its earlier value unchanged.
        if (SharedPrefUtil.getAccountsMap(context)
                .count() < Utils.MAXSLOTSPERUSER
        ) {
            areAvailableSlots.element = true
        }
    }
}
