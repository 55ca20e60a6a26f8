/*
 * Builds a confirmation dialog on the yes/no layout. The constructor copies the title, message and
 * button texts into the binding supplied by the base dialog. It wires both the close button and
 * the negative button to dismiss the dialog, and sets no listener on the positive button here.
 */
package com.evdelio.ui.dialog

import android.app.Activity
import android.content.Context

import com.evdelio.theme.R
import com.evdelio.theme.databinding.YesNoDialogBinding
import com.evdelio.ui.EvdeLioDialog

class ButtonDialog(
        context: Context,
        activity: Activity? = null,
        title: String,
        message: String,
        textPositive: String,
        textNegative: String? = null,
        showImmersive: Boolean = true,
        showCloseButton: Boolean = true,
        isCancelable: Boolean = true
) :
        EvdeLioDialog<YesNoDialogBinding>(context, R.layout.yes_no_dialog, activity, showImmersive, false, isCancelable) {
    init {
        binding.apply {
            this.title = title
            this.message = message
            this.textPositive = textPositive
            this.textNegative = textNegative
            // Leaving out the negative text switches the layout to single-button mode, so
            // textNegative = null gives isSingleButton = true.
            this.isSingleButton = textNegative == null
            this.showCloseButton = showCloseButton

            dialogCloseButton.setOnClickListener {
                dismiss()
            }
            buttonNegative.setOnClickListener {
                dismiss()
            }
        }
    }
}
