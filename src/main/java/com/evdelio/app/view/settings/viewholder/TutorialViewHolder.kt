/*
 * Binds a tutorial row through data binding and shows its duration in minutes, or "00:00" when no
 * duration is given. A tap recolors the title and time with the option color, and unselect() lets
 * the caller restore the default text color.
 */
package com.evdelio.app.view.settings.viewholder

import androidx.core.content.ContextCompat
import com.evdelio.app.R
import com.evdelio.app.databinding.ItemSettingsTutorialBinding
import com.evdelio.model.extension.getMinutes
import com.evdelio.model.output.TutorialInfo
import com.evdelio.ui.viewholders.ViewHolderBinding

class TutorialViewHolder(private val viewHolderBinding: ViewHolderBinding<ItemSettingsTutorialBinding>) {

    fun configureView(tutorial: TutorialInfo, onClick: () -> Unit) {
        val binding = viewHolderBinding.binding
        binding?.tutorial = tutorial
        binding?.tvTime?.text = tutorial.durationSeconds?.getMinutes() ?: "00:00"
        binding?.root?.setOnClickListener {
            // The caller's callback runs before the highlight is applied.
            onClick.invoke()
            // binding cannot be null here, because the listener is attached only through
            // binding?.root.
            binding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.settings_option_text
                )
            )
            binding.tvTime.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.settings_option_text
                )
            )
        }
    }

    fun unselect() {
        val binding = viewHolderBinding.binding
        // The color argument is evaluated only when binding is non-null, which is why binding.root
        // can be read without a null check.
        binding?.tvTitle?.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.settings_text_color
            )
        )
        binding?.tvTime?.setTextColor(ContextCompat.getColor(binding.root.context, R.color.settings_text_color))
    }
}
