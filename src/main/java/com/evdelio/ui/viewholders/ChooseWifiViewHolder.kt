/*
 * Binds one scanned wifi network row. It maps the scan result's signal to a level from 0 to 4,
 * then picks a matching icon and a tinted text label. The label is visible only while the row's
 * radio button is checked. Clicks report the row's adapter position through the callback, so the
 * caller can pass the selected index back in on the next bind.
 */
package com.evdelio.ui.viewholders

import android.net.wifi.WifiManager
import android.view.View
import androidx.core.content.ContextCompat

import com.evdelio.theme.R
import com.evdelio.theme.databinding.ItemWifiNetworkBinding

/**
 * View holder for a single wifi network item with its signal strength.
 */
class ChooseWifiViewHolder(
		val viewHolderBinding: ViewHolderBinding<ItemWifiNetworkBinding>,
) {
    fun configureView(selectedItem: Int, callback: (pos: Int) -> Unit) {
        val binding = viewHolderBinding.binding
		val context = binding?.root?.context

        // With 5 levels the result ranges from 0 to 4. For example, level 0 falls to the else
        // branches, showing ic_wifi_weak and "No wifi". Both binding and scanResult must be set,
        // or the !! operators throw.
        val level = WifiManager.calculateSignalLevel(binding!!.scanResult!!.level, 5)
		binding.ivWifiSignal?.setImageDrawable(when(level){
			1 -> context?.getDrawable(R.drawable.ic_wifi_weak_1)
			2 -> context?.getDrawable(R.drawable.ic_wifi_weak_2)
			3 -> context?.getDrawable(R.drawable.ic_wifi_strong_2)
			4 -> context?.getDrawable(R.drawable.ic_wifi_strong)
			else -> context?.getDrawable(R.drawable.ic_wifi_weak)
		})

		binding.wifiLabel.let {
			when(level) {
				1 ->{
					it.text =  "Weak"
					it.background.setTint(ContextCompat.getColor(binding.root.context, R.color.home_error))
				}
				2 ->{
					it.text = "Fair"
					it.background.setTint(ContextCompat.getColor(binding.root.context, R.color.orange))
				}
				3 ->{
					it.text = "Good"
					it.background.setTint(ContextCompat.getColor(binding.root.context, R.color.zone1))
				}
				4 ->{
					it.text = "Excellent"
					it.background.setTint(ContextCompat.getColor(binding.root.context, R.color.button_positive))
				}
				else ->{
					it.text = "No wifi"
					it.background.setTint(ContextCompat.getColor(binding.root.context, R.color.wood_content))
				}
			}
		}

		// This listener is installed before isChecked is assigned below, so setting the initial
		// checked state also sets the label's visibility.
		binding.radioBtn.setOnCheckedChangeListener{_, checked ->
			binding.wifiLabel.visibility = if(checked) View.VISIBLE else View.INVISIBLE
		}

		// The row is checked only when its position equals selectedItem. The click callback reads
		// adapterPosition at click time, not at bind time.
		binding.radioBtn?.isChecked = selectedItem == viewHolderBinding.adapterPosition
		binding.radioBtn?.setOnClickListener {
			callback(viewHolderBinding.adapterPosition)
		}
    }
}
