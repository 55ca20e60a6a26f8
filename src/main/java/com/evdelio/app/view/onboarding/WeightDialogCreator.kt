/*
 * Builds the weight dialog for SetupProfileFragment, storing the dialog and its binding on the
 * fragment, and fills the field from the fragment's account weight.
 */
package com.evdelio.app.view.onboarding

import android.content.Context
import com.evdelio.app.R
import com.evdelio.app.util.ProfileUtil
import com.evdelio.model.extension.afterTextChanged
import com.evdelio.ui.EvdeLioDialog

class WeightDialogCreator (val fragment: SetupProfileFragment) : (Context) -> Unit {
    override fun invoke(context: Context) {
        fragment.weightDialog = EvdeLioDialog(context, R.layout.weight_dialog)

        fragment.weightDialogBinding = fragment.weightDialog.binding
        fragment.weightDialogBinding.apply {
            listener = fragment
            // A null account passes null weight to getWeightEditable.
            weight.text = ProfileUtil.getWeightEditable(fragment.account?.weight)
            // Attached after the text is set, so only user edits trigger validation.
            fragment.weightDialogBinding.weight.afterTextChanged(WeightErrorListener(this@WeightDialogCreator))
        }
    }
}
