package com.evdelio.app.view.home

import com.evdelio.app.view.custom.TouchableView

/**
 * Makes a slider item fully opaque and touchable.
 */
internal object SliderItemActivator : (TouchableView?) -> Unit {
    /**
     * A null view is ignored; alpha and touchability are always set together.
     */
    override fun invoke(view: TouchableView?) {
        view?.alpha = 1.0f
        view?.touchable = true
    }
}
