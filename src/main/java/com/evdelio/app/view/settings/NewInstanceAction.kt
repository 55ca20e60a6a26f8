package com.evdelio.app.view.settings

/**
 * default no-op callback for newInstance
 */
object NewInstanceAction : () -> Unit {

    /**
     * Does nothing, so callers can pass it when no new-instance work is needed.
     */
    override fun invoke() { }
}
