/*
 * Binds one row of a radio-button list. The row is checked when its adapter position equals the
 * selected index, and a click reports that position to the callback. configureBluetoothHeadset
 * hides the first button and shows a second one labelled with the device name.
 */
package com.evdelio.app.view.home.viewholder

import android.bluetooth.BluetoothDevice
import android.view.View
import com.evdelio.app.databinding.ItemBluetoothListBinding
import com.evdelio.ui.viewholders.ViewHolderBinding

class BluetoothListViewHolder(val viewHolderBinding: ViewHolderBinding<ItemBluetoothListBinding>) {
    fun configureView(selectedItem: Int, callback: (Int) -> Unit) {
        viewHolderBinding.binding?.radioBtn?.isChecked = selectedItem == viewHolderBinding.adapterPosition
        // adapterPosition is read when the click happens, not at bind time, so the callback gets
        // the row's current position.
        viewHolderBinding.binding?.radioBtn?.setOnClickListener { callback(viewHolderBinding.adapterPosition) }
    }

    fun configureBluetoothHeadset(device: BluetoothDevice, selectedItem: Int, callback: (Int) -> Unit) {
        viewHolderBinding.binding?.apply {
            radioBtn.visibility = View.GONE
            radioBtnBlueTooth.visibility = View.VISIBLE
            radioBtnBlueTooth.text = device.name
        }
        viewHolderBinding.binding?.radioBtnBlueTooth?.isChecked = selectedItem == viewHolderBinding.adapterPosition
        viewHolderBinding.binding?.radioBtnBlueTooth?.setOnClickListener { callback(viewHolderBinding.adapterPosition) }
    }
}
