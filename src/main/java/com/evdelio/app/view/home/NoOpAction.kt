/*
 * A shared singleton callback with no effect, for places that need a () -> Unit but have nothing
 * to do.
 */
package com.evdelio.app.view.home

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
