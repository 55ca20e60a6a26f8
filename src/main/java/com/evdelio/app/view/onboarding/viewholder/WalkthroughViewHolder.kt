/*
 * Puts a tutorial item and a click listener into one walkthrough video item binding.
 */
package com.evdelio.app.view.onboarding.viewholder

import android.content.Context
import android.view.View

import com.evdelio.app.databinding.ItemWalkthroughVideoBinding
import com.evdelio.model.output.TutorialInfo
import com.evdelio.ui.viewholders.ViewHolderBinding

class WalkthroughViewHolder(val viewHolderBinding: ViewHolderBinding<ItemWalkthroughVideoBinding>) {
    fun configureView(context: Context, item: TutorialInfo, pos: Int, listener: (View.OnClickListener)) {
        viewHolderBinding.binding?.tutorialInfo = item
        // The click listener goes to the binding; the holder keeps no state of its own, and
        // nothing is set when the binding is null.
        viewHolderBinding.binding?.listener = listener
    }
}
