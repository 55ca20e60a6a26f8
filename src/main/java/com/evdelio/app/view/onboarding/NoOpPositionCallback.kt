/*
 * Position callback that ignores its argument, used where taps need no handling.
 */
package com.evdelio.app.view.onboarding

internal object NoOpPositionCallback : (Int) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") position: Int) {
        // do nothing
    }
}
