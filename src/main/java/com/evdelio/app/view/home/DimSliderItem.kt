/*
 * Dims a view to 0.3 alpha and keeps it touchable; a null view is ignored.
 */
package com.evdelio.app.view.home

import com.evdelio.app.view.custom.TouchableView

internal object DimSliderItem : (TouchableView?) -> Unit {
    override fun invoke(sv: TouchableView?) {
        sv?.alpha = 0.3f
        sv?.touchable = true
    }
}
