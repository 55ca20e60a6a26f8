/*
 * Fills one row of a Bluetooth device picker. It hides the generic radio button and shows the
 * Bluetooth one, labelled with the device name, or with the address when the name is null or
 * empty. The button is checked when the row's position equals selectedItem, and taps report the
 * row position.
 */
package com.evdelio.ui.custom

import android.bluetooth.BluetoothDevice
import android.view.View
import com.evdelio.theme.databinding.ItemBluetoothDeviceBinding
import com.evdelio.ui.viewholders.ViewHolderBinding

class BluetoothDeviceViewHolder(val viewHolderBinding: ViewHolderBinding<ItemBluetoothDeviceBinding>) {

    fun configureBluetoothHeadset(device: BluetoothDevice, selectedItem: Int, callback: (Int) -> Unit) {

        val viewDataBinding = viewHolderBinding.binding
        if (null != viewDataBinding) {
            viewDataBinding.radioBtn.visibility = View.GONE
            viewDataBinding.radioBtnBlueTooth.visibility = View.VISIBLE

            viewDataBinding.radioBtnBlueTooth.text = if (device.name.isNullOrEmpty()) device.address else device.name
        }

        viewDataBinding?.radioBtnBlueTooth?.isChecked = selectedItem == viewHolderBinding.adapterPosition

        viewDataBinding?.radioBtnBlueTooth?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The position is read when the click happens, not at bind time, so the callback
                // gets the row's current position even after items have moved.
                callback(viewHolderBinding.adapterPosition)
            }
        })
    }
}
