/*
 * Builds the height dialog for SetupProfileFragment, storing the dialog and its binding on the
 * fragment, then filling both fields with the saved feet and inches.
 */
package com.evdelio.app.view.onboarding

import android.content.Context
import com.evdelio.app.R
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.extension.afterTextChanged
import com.evdelio.model.extension.toEditable
import com.evdelio.ui.EvdeLioDialog

class HeightDialogCreator (val fragment: SetupProfileFragment) : (Context) -> Unit {
    override fun invoke(context: Context) {
        fragment.heightDialog = EvdeLioDialog(context, R.layout.select_height_dialog)
        fragment.heightDialogBinding = fragment.heightDialog.binding
        fragment.heightDialogBinding.apply {
            listener = fragment
            // A missing stored value shows as 0.
            feet.text = SharedPrefUtil.getUserFeet(context, 0).toString().toEditable()
            inches.text = SharedPrefUtil.getUserInches(context, 0).toString().toEditable()

            // Revalidate the height whenever either field changes
            val listener = HeightListener(this@HeightDialogCreator)
            // One HeightListener serves both fields, attached after the saved values are written,
            // so those writes do not run the check.
            fragment.heightDialogBinding.feet.afterTextChanged(listener)
            fragment.heightDialogBinding.inches.afterTextChanged(listener)
        }
    }
}
