package com.evdelio.app.view.home

import com.evdelio.app.view.custom.TouchableView

/**
 * Dims a slider item and makes it untouchable.
 */
internal object SliderItemDeactivator : (TouchableView?) -> Unit {
    override fun invoke(view: TouchableView?) {
        // Alpha 0.3 dims the item; a null view is ignored.
        view?.alpha = 0.3f
        view?.touchable = false
    }
}
