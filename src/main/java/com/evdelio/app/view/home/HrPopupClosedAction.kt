/*
 * When the heart rate dialog closes, it re-enables the fragment's connect button, which was
 * disabled when the dialog opened.
 */
package com.evdelio.app.view.home

internal class HrPopupClosedAction(private val owner: ShowHrConnectorAction) : () -> Unit {
    override fun invoke() {
        owner.fragment.binding.videoComponents.connectBLHR.isEnabled = true
    }
}
