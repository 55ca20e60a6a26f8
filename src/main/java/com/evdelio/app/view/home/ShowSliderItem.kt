/*
 * Restores a view to full opacity and keeps it touchable; null does nothing.
 */
package com.evdelio.app.view.home

import com.evdelio.app.view.custom.TouchableView

internal object ShowSliderItem : (TouchableView?) -> Unit {
    override fun invoke(sv: TouchableView?) {
        sv?.alpha = 1f
        sv?.touchable = true
    }
}
