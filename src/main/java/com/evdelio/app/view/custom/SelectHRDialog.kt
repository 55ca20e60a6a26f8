/*
 * Shows a dialog that lists nearby Bluetooth devices found by a HeartRateConnector scan, lets the
 * user pick one, and hands the pick to onDeviceSelected. show() builds the adapter over
 * devicesList, creates the connector, wires the three buttons and, unless running on an emulator,
 * starts a scan after 500 ms. Each finished scan schedules another one 500 ms later, and this
 * repeats until dismiss() sets popupClosed. Tapping a row updates selectedItem and selectedDevice,
 * which the positive button reads, so that button does nothing until a row has been chosen.
 */
package com.evdelio.app.view.custom

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdelio.app.R
import com.evdelio.app.core.adapter.EvdeLioAdapter
import com.evdelio.app.core.comm.HeartRateConnector
import com.evdelio.app.databinding.ItemBluetoothListBinding
import com.evdelio.app.databinding.SelectBluetoothDialogBinding
import com.evdelio.app.util.IOUtils
import com.evdelio.app.view.home.viewholder.BluetoothListViewHolder
import com.evdelio.ui.EvdeLioDialog
import com.polidea.rxandroidble2.RxBleDevice
import timber.log.Timber

class SelectHRDialog(context: Context, activity: Activity) : EvdeLioDialog<SelectBluetoothDialogBinding>(context,
    R.layout.select_bluetooth_dialog, activity, true) {

    internal var btDevicesAdapter: EvdeLioAdapter<RxBleDevice, ItemBluetoothListBinding>? = null

    var popupClosed = false

    /**
     * A value of -1 means no row is chosen yet; each row gets this value when it is bound so it
     * can mark the chosen one.
     */
    internal var selectedItem = -1

    internal var selectedDevice: RxBleDevice? = null

    var onDeviceSelected: ((RxBleDevice) -> Unit)? = null

    var onPopupClosed: (() -> Unit)? = null

    /**
     * The adapter and the row-binding lambda both use this same list instance, and the duplicate
     * check also reads it.
     */
    internal val devicesList: MutableList<RxBleDevice> = ArrayList()

    /**
     * Assigned only in show(), so dismiss() and any scan must not run before show() has been
     * called.
     */
    private lateinit var heartRateConnector: HeartRateConnector

    private fun loadBTDevices() {
        // A delayed call posted before dismiss() can still fire afterwards, and this check stops
        // it from starting a new scan.
        if (popupClosed) {
            Timber.d("Popup closed, skipping scan devices")
            return
        }
        Timber.d("Start scan devices")

        heartRateConnector.setupBluetooth()
        heartRateConnector.getDevicesList( { device ->
            Timber.v("Device found: %s", device.name)
            // Devices are matched by name rather than by address, so two devices with the same
            // name appear as one row; toList() iterates over a copy of the list.
            val isInList = devicesList.toList().any{ it.name == device.name }
            if (!isInList) {
                Timber.d("Device discovered: %s", device.name)
                btDevicesAdapter?.add(device)
            }
        }, {
            // This callback runs when a scan ends, and it keeps the scan loop going.
            retryScan()
        })
    }

    // Keeps scanning after each finished scan until the popup is closed
    private fun retryScan() {
        Timber.d("Scan finished")
        if (!popupClosed) {
            Timber.d("Retrying scan")
            Handler().postDelayed({ loadBTDevices() }, 500)
        }
    }

    override fun dismiss() {
        // The flag is set before stopScan() so that any completion callback or queued retry sees
        // it and does not start another scan.
        popupClosed = true
        heartRateConnector.stopScan()
        super.dismiss()
    }

    override fun show() {
        setupAdapter()
        super.show()
        heartRateConnector = HeartRateConnector(context)
        binding.buttonPositive.setOnClickListener {
            selectedDevice?.run {
                onDeviceSelected?.invoke(this)
                dismiss()
            }
        }
        binding.buttonNegative.setOnClickListener {
            onPopupClosed?.invoke()
            dismiss()
        }
        binding.dialogCloseButton.setOnClickListener {
            onPopupClosed?.invoke()
            dismiss()
        }

        // On an emulator the buttons still work, but no scan is started and the list stays empty.
        if (IOUtils.isEmulator()) {
            Toast.makeText(context, "Emulator Bluetooth not available", Toast.LENGTH_SHORT).show()
            return
        }

        Handler().postDelayed({ loadBTDevices() }, 500)
    }

    private fun setupAdapter() {
        btDevicesAdapter = EvdeLioAdapter(context, devicesList,
                R.layout.item_bluetooth_list) { holder, pos ->
            holder.binding?.btDevice = devicesList[pos]
            val viewHolder = BluetoothListViewHolder(holder)
            // configureView receives the current selection and reports a tapped row's position
            // through the lambda.
            viewHolder.configureView(selectedItem) { newSelectedPosition ->
                selectedItem = newSelectedPosition
                // Every row is rebound, not only the tapped one, so the row that was chosen before
                // loses its mark.
                btDevicesAdapter?.notifyItemRangeChanged(0, devicesList.size)
                selectedDevice = devicesList[newSelectedPosition]
            }
        }
        binding.hrList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = btDevicesAdapter
        }
    }
}
