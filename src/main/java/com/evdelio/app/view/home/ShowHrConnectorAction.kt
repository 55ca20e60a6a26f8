/*
 * Opens the heart rate device picker dialog and wires its two callbacks back to the fragment. A
 * selection connects the device, and closing re-enables the connect button.
 */
package com.evdelio.app.view.home

import android.content.Context

import com.evdelio.app.view.custom.SelectHRDialog

// Open the heart rate connector dialog
internal class ShowHrConnectorAction(val fragment: VideoPlayerFragment) :
    (@ParameterName(name = "context") Context) -> Unit {

    override fun invoke(context: Context) {
        // activity!! throws if the fragment is not attached to an activity when the action runs.
        val selectHRDialog =
            SelectHRDialog(context, fragment.activity!!)
        selectHRDialog.binding
        selectHRDialog.onDeviceSelected = HrDeviceSelectedAction(this)

        selectHRDialog.onPopupClosed = HrPopupClosedAction(this)
        selectHRDialog.show()
    }
}
