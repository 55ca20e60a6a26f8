/*
 * A dialog that lists nearby Bluetooth headsets, lets the user pick one and drives the connection
 * attempt, tracking progress in the state property. HeadSetBluetooth reports found, lost and
 * connection events through callbacks registered in init. Found and lost events edit the device
 * list and refresh the adapter, while connection events go through state. The state setter runs
 * updateButtonState, which hides the dialog, starts or cancels a 20-second timeout timer, or
 * retries or reports an error, then notifies onStatusChangeListener. show() resets the selection
 * and starts headset updates, hiding stops them, and safeDestroy releases the timer and both
 * helpers.
 */
package com.evdelio.app.view.custom

import android.app.Activity
import android.bluetooth.BluetoothDevice
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdelio.app.R
import com.evdelio.app.core.adapter.EvdeLioAdapter
import com.evdelio.app.databinding.ItemBluetoothListBinding
import com.evdelio.app.databinding.SelectHeadsetDialogBinding
import com.evdelio.app.view.home.viewholder.BluetoothListViewHolder
import com.evdelio.core.bluetooth.BluetoothLib
import com.evdelio.core.bluetooth.BluetoothUtil
import com.evdelio.core.bluetooth.HeadSetBluetooth
import com.evdelio.ui.EvdeLioDialog
import java.util.Timer
import kotlin.concurrent.timerTask

/**
 * The fragment must be attached when this is built, because its context is read with !! and a null
 * context throws.
 */
class HeadsetSelector(val fragment: Fragment, activity: Activity):
    EvdeLioDialog<SelectHeadsetDialogBinding>(
        fragment.context!!,
        R.layout.select_headset_dialog,
        activity,
        true
    ) {

    private val TAG = "HeadSetBluetooth"
    private var screenName = "HeadsetSelector"

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance.
         */
        var isHeadsetConnected = false
    }

    /**
     * Invoked at the end of updateButtonState, so it receives the state after each assignment.
     */
    var onStatusChangeListener: ((state: HeadSetBluetooth.STATE) -> Unit)? = null

    private var headsetBluetooth = HeadSetBluetooth(this.context)
    private var btLibHelper = BluetoothLib(this.context)

    /**
     * Every assignment runs updateButtonState, even one that repeats the current value. Several
     * branches there assign state again, so one write can cascade.
     */
    var state: HeadSetBluetooth.STATE = HeadSetBluetooth.STATE.disconnected
        set(value) {
            field = value
            updateButtonState()
        }

    private val binding = getBinding()

    private var btDevicesAdapter: EvdeLioAdapter<BluetoothDevice, ItemBluetoothListBinding>? = null

    internal var devices = mutableListOf<BluetoothDevice>()

    /**
     * -1 means no row is selected; each view holder receives it to mark the chosen row.
     */
    internal var selectedItem: Int = -1

    internal var selectedDeviceToConnect: BluetoothDevice? = null

    /**
     * Set by btLibHelper.forceConnect's result callback. While it is true, a canceled state
     * becomes connecting again instead of showing an error.
     */
    private var isForcingConnect = false

    private var lastConnectedDevice: BluetoothDevice? = null

    /**
     * A cancelled java.util.Timer cannot schedule again, so the connecting branch replaces it
     * before scheduling.
     */
    private var timerConnectingTimeout = Timer()

    private fun setupDialog() {

        binding.dialogCloseButton.setOnClickListener {
            hideHeadSetSelectorDialog()
            headsetBluetooth.stopHeadSetUpdates()
        }
        binding.cancelButton.setOnClickListener {
            hideHeadSetSelectorDialog()
            headsetBluetooth.stopHeadSetUpdates()
        }

        binding.connectBlueTooth.setOnClickListener {
            selectedDeviceToConnect?.let { connectToDevice(it) }
        }

        binding.hrList.apply {
            adapter = btDevicesAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * State becomes connecting first, which starts the timeout and lets forceConnect's state check
     * pass. Only BOND_NONE devices use headsetBluetooth.connect; any other bond state goes through
     * forceConnect.
     */
    private fun connectToDevice(device: BluetoothDevice) {
        state = HeadSetBluetooth.STATE.connecting
        isForcingConnect = false
        hideHeadSetSelectorDialog()

        if (device.bondState == BluetoothDevice.BOND_NONE) {
            headsetBluetooth.connect(device)
        } else {
            forceConnect(device)
        }
    }

    /**
     * Does nothing unless state is connecting, so a force request that arrives after the attempt
     * has ended is ignored.
     */
    private fun forceConnect(btDevice: BluetoothDevice) {
        if (state == HeadSetBluetooth.STATE.connecting) {
            btLibHelper.forceConnect(btDevice) {
                isForcingConnect = it
            }
        }
    }

    /**
     * Only a connected event keeps the device; any other state clears lastConnectedDevice.
     */
    private fun updateDeviceConnection(
        device: BluetoothDevice,
        newState: HeadSetBluetooth.STATE
    ) {
        lastConnectedDevice = if (newState == HeadSetBluetooth.STATE.connected) {
            device
        } else {
            null
        }

        state = newState
    }

    private fun initAdapter() {
        btDevicesAdapter = EvdeLioAdapter(
            context,
            devices,
            R.layout.item_bluetooth_list
        ) { holder, pos ->
            val viewHolder = BluetoothListViewHolder(holder)

            if (pos < devices.size) {
                viewHolder.configureBluetoothHeadset(
                    devices[pos],
                    selectedItem
                ) { itemPosition ->
                    selectedItem = itemPosition
                    selectedDeviceToConnect = devices[itemPosition]
                    // Rebinds every row so the previously selected row loses its mark; with 3
                    // devices, rows 0 to 2 are refreshed.
                    btDevicesAdapter?.notifyItemRangeChanged(0, devices.size)
                }
            }
        }
    }

    /**
     * The adapter must exist before setupDialog, which attaches btDevicesAdapter to the list; in
     * the reverse order the list would get null.
     */
    init {
        initAdapter()
        setupDialog()

        headsetBluetooth.setOnDeviceFound {
            // A null or empty address skips the device, and duplicates are judged by name, not
            // address.
            it.address?.let { address ->
                if (address.isNotEmpty() && devicesWasNotPreviouslyAdded(it)) {
                    devices.add(it)
                    btDevicesAdapter?.notifyDataSetChanged()
                }
            }
        }
        headsetBluetooth.setOnDeviceLost {
            // Lost devices are matched by address, unlike the name check used when adding.
            val index = devices.indexOfFirst { device ->
                device.address == it.address
            }
            if (index != -1) {
                devices.removeAt(index)
                btDevicesAdapter?.notifyDataSetChanged()
            }
        }
        headsetBluetooth.setOnDeviceConnection { device, state ->
            updateDeviceConnection(device, state)
        }
        headsetBluetooth.setOnForceConnection {
            forceConnect(it)
        }

        // onStatusChangeListener is still null during construction, so this initial connected
        // state is not reported to it.
        checkIsConnected()

    }

    fun checkIsConnected() {
        if (headsetBluetooth.hasConnectedHeadset()) {
            BluetoothUtil.log(context, TAG, "Headset already connected", screenName, null)
            state = HeadSetBluetooth.STATE.connected
        }
    }

    fun isConnected() = state == HeadSetBluetooth.STATE.connected
    /**
     * A disconnect in progress also counts as connecting.
     */
    fun isConnecting() = state == HeadSetBluetooth.STATE.connecting || state == HeadSetBluetooth.STATE.disconnecting

    override fun show() {
        super.show()
        showHeadSetSelectorDialog()
    }

    /**
     * Each time the dialog opens, the selection and list are cleared, so the scan fills an empty
     * list.
     */
    private fun showHeadSetSelectorDialog() {
        selectedDeviceToConnect = null
        isForcingConnect = false
        selectedItem = -1
        devices.clear()
        devices.addAll(mutableListOf())
        btDevicesAdapter?.notifyDataSetChanged()
        headsetBluetooth.startHeadSetUpdates()
    }

    private fun hideHeadSetSelectorDialog() {
        dismiss()
        headsetBluetooth.stopHeadSetUpdates()
    }

    /**
     * The canceled and connecting branches can assign state again, which reenters this method
     * before the listener call below.
     */
    private fun updateButtonState() {
        when (state) {
            HeadSetBluetooth.STATE.connected -> {
                timerConnectingTimeout.cancel()
                if (isShowing) {
                    hideHeadSetSelectorDialog()
                }
            }
            HeadSetBluetooth.STATE.disconnected -> {
                timerConnectingTimeout.cancel()
            }
            HeadSetBluetooth.STATE.connecting -> {
                timerConnectingTimeout.cancel()
                // Replaced because the previous Timer was just cancelled and cannot take a new
                // task.
                timerConnectingTimeout = Timer()
                // a connection attempt gives up after 20 seconds
                timerConnectingTimeout.schedule(timerTask {
                    (this@HeadsetSelector.context as? AppCompatActivity)?.runOnUiThread(
                        { showConnectingTimeout() })
                }, 20000L)

                if (isShowing) {
                    hideHeadSetSelectorDialog()
                }
            }
            HeadSetBluetooth.STATE.canceled -> {
                timerConnectingTimeout.cancel()
                // A cancel with no device selected is only passed on to the listener.
                if (selectedDeviceToConnect != null) {
                    if (isForcingConnect) {
                        // This reenters updateButtonState and restarts the timeout. The outer call
                        // then invokes the listener again with the field's current value,
                        // connecting, so the listener hears connecting twice.
                        state = HeadSetBluetooth.STATE.connecting
                    } else {
                        showConnectionError()
                    }
                }
            }
            else -> {

            }
        }

        onStatusChangeListener?.invoke(state)
    }


    private var showingConnectionErrorDialog: Boolean = false

    /**
     * State is reset to disconnected even when an error dialog is already up and this call returns
     * early.
     */
    private fun showConnectionError() {
        state = HeadSetBluetooth.STATE.disconnected
        if (showingConnectionErrorDialog) return

        showingConnectionErrorDialog = true

        BluetoothUtil.confirm(
            this.context,
            "Headset connection error!",
            "Please check if the headset is connected to another device, disconnect that and try again",
            "Try again",
            "Cancel"
        ) { retry ->
            BluetoothUtil.log(
                this.context, TAG, "BT connection error",
                screenName,
                selectedDeviceToConnect?.name
            )
            showingConnectionErrorDialog = false
            if (retry) {
                // Setting connecting first restarts the timeout and satisfies forceConnect's state
                // check.
                state = HeadSetBluetooth.STATE.connecting
                selectedDeviceToConnect?.let { forceConnect(it) }
            } else {
                selectedItem = -1
                selectedDeviceToConnect = null
                state = HeadSetBluetooth.STATE.disconnected
            }
        }
    }

    internal fun showConnectingTimeout() {
        BluetoothUtil.log(
            this.context,
            TAG,
            "BT timeout",
            screenName,
            selectedDeviceToConnect?.name
        )

        // A connection can exist without a connected event having arrived, so it is checked before
        // reporting a failure.
        if (headsetBluetooth.hasConnectedHeadset()) {
            state = HeadSetBluetooth.STATE.connected
            return
        }

        // With no device selected when the timeout fires, it is reported as a connection error.
        if (selectedDeviceToConnect?.let { headsetBluetooth.isAvailableInArea(it) } == true) {
            // The name is captured before the selection is cleared, so the log callback can still
            // report it.
            val deviceName = selectedDeviceToConnect?.name
            selectedItem = -1
            selectedDeviceToConnect = null
            state = HeadSetBluetooth.STATE.disconnected
            val close = this.context.getString(R.string.close)
            BluetoothUtil.message(
                this.context,
                "Headset connection error!",
                "We could not find the headset available",
                close,
            ) {
                BluetoothUtil.log(
                    this.context,
                    TAG,
                    "BT connect error available",
                    screenName,
                    deviceName
                )
            }
        } else {
            showConnectionError()
        }
    }

    fun showDisconnectConfirmation() {
        BluetoothUtil.confirm(
            this.context,
            this.context.getString(R.string.disconnect_headset_title),
            this.context.getString(R.string.disconnect_headset_confirmation),
            this.context.getString(R.string.confirm_disconnect),
            this.context.getString(R.string.cancel_disconnect)
        ) { positiveClick ->
            if (positiveClick) {
                BluetoothUtil.log(
                    this.context,
                    TAG,
                    "BT request disconnect",
                    screenName,
                    selectedDeviceToConnect?.name
                )
                selectedItem = -1
                selectedDeviceToConnect = null
                // The disconnecting state falls into updateButtonState's empty branch, which
                // leaves the timer alone. Cancelling here stops a pending timeout from firing
                // after the disconnect.
                cancelTimers()
                state = HeadSetBluetooth.STATE.disconnecting
                headsetBluetooth.disconnectCurrentHS()
            }
        }
    }

    private fun cancelTimers() {
        timerConnectingTimeout.cancel()
    }

    /**
     * Compares by name, so two headsets with the same name show as one row, and devices with null
     * names all count as equal.
     */
    private fun devicesWasNotPreviouslyAdded(headset: BluetoothDevice): Boolean {
        devices.forEach {
            if (it.name == headset.name) {
                return false
            }
        }

        return true
    }

    /**
     * Cancels the timeout before releasing the Bluetooth helpers, so no pending timeout fires
     * afterward.
     */
    fun safeDestroy() {
        cancelTimers()
        headsetBluetooth.safeDestroy()
        btLibHelper.destroy()
    }
}
