/*
 * On each edit, validates the weight field and sets the dialog's error message and OK button to
 * match.
 */
package com.evdelio.app.view.onboarding

import com.evdelio.app.util.ProfileUtil

class WeightErrorListener (private val creator: WeightDialogCreator) : (String) -> Unit {
    override fun invoke(text: String) {
        val weight = creator.fragment.weightDialogBinding.weight
        val isWeightValid = ProfileUtil.checkWeight(weight)
        creator.fragment.weightDialogBinding.showErrorMessage = !isWeightValid

        val okBtn = creator.fragment.weightDialogBinding.btnOkWeight
        okBtn.isEnabled = isWeightValid
    }
}
