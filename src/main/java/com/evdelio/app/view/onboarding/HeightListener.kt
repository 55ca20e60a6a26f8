/*
 * On each edit, validates feet and inches together and turns the dialog's error message and OK
 * button on or off.
 */
package com.evdelio.app.view.onboarding

import com.evdelio.app.util.ProfileUtil

class HeightListener(private val creator: HeightDialogCreator) : (String) -> Unit {
    override fun invoke(text: String) {
        val feet = creator.fragment.heightDialogBinding.feet
        val inches = creator.fragment.heightDialogBinding.inches
        val isHeightValid = ProfileUtil.checkHeight(feet, inches)

        // The error message shows exactly when the OK button is disabled.
        creator.fragment.heightDialogBinding.showErrorMessage = !isHeightValid

        val okBtn = creator.fragment.heightDialogBinding.btnOk
        okBtn.isEnabled = isHeightValid
    }
}
