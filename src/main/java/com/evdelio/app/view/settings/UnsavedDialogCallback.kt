/*
 * Builds and shows a save-information confirmation dialog. It runs the supplied action and closes
 * the dialog only when the positive button is pressed.
 */
package com.evdelio.app.view.settings

import android.content.Context
import android.view.View
import com.evdelio.app.R
import com.evdelio.ui.dialog.ButtonDialog

internal class UnsavedDialogCallback(
    private val fragment: SettingsFragment,
    private val onContinue: () -> Unit
) : (Context) -> Unit {
    override fun invoke(it: Context) {
        // These strings come from the fragment, so it must be attached when this callback is
        // invoked.
        val message = fragment.getString(R.string.alert_save_information)
        val positiveText = fragment.getString(R.string.alert_save_info_positive)
        val cancelText = fragment.getString(R.string.cancel)
        val customDialog = ButtonDialog(
            context = it,
            title = "Sample App",
            message = message,
            textPositive = positiveText,
            textNegative = cancelText,
            showImmersive = true
        )
        customDialog.binding.apply {
            setListener(View.OnClickListener {
                // This listener ignores clicks on every view other than button_positive.
                if (it.id == R.id.button_positive) {
                    onContinue()
                    customDialog.dismiss()
                }
            })
        }
        customDialog.show()
    }
}
