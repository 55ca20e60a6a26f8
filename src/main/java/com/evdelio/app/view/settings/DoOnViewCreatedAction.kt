package com.evdelio.app.view.settings

/**
 * default no-op callback for doOnViewCreated
 */
object DoOnViewCreatedAction : () -> Unit {

    /**
     * Does nothing, so callers can pass it when no view-created work is needed.
     */
    override fun invoke() { }
}
