/*
 * Shows a headset button that lets the user pick a Bluetooth headset from a popup list, connect to
 * it, and see its connection state and battery level on the button. Every change goes through the
 * `state` property. Its setter calls updateButtonState, which redraws the button, arms or cancels
 * a 20-second connecting timeout, may open retry or error dialogs, and then notifies
 * onStatusChangeListener. HeadSetBluetooth callbacks fill and prune the device list and push
 * connection changes into `state`, while BluetoothLib handles forced connection of bonded devices.
 * Opening the popup clears the list and starts scan updates, closing it stops them, and detaching
 * from the window cancels the timer and releases both helpers.
 */
package com.evdelio.ui.custom

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdelio.core.bluetooth.BluetoothLib
import com.evdelio.core.bluetooth.BluetoothUtil.confirm
import com.evdelio.core.bluetooth.BluetoothUtil.log
import com.evdelio.core.bluetooth.BluetoothUtil.message
import com.evdelio.core.bluetooth.HeadSetBluetooth
import com.evdelio.core.bluetooth.HeadSetBluetooth.STATE
import com.evdelio.theme.R
import com.evdelio.theme.databinding.ButtonHeadsetBinding
import com.evdelio.theme.databinding.ItemBluetoothDeviceBinding
import com.evdelio.theme.databinding.SelectHeadsetPopupBinding
import com.evdelio.ui.adapters.EvdeLioAdapter
import com.evdelio.ui.dialog.PopupDialog
import com.evdelio.ui.viewholders.ViewHolderBinding
import java.util.Timer
import kotlin.concurrent.schedule

class HeadSetButton : FrameLayout {

    private val TAG = "HeadSetBluetooth"
    private var screenName = ""
    private var headsetBluetooth = HeadSetBluetooth(context)
    private var btLibHelper = BluetoothLib(context)
    var onStatusChangeListener: ((HeadSetBluetooth.STATE) -> Unit)? = null
    /**
     * Every assignment re-runs updateButtonState, including assignments made inside it. For
     * example, a canceled state with isForcingConnect true sets connecting, which redraws again
     * and re-arms the timeout.
     */
    var state = STATE.disconnected
        set(value) {
            field = value
            updateButtonState()
        }
    /**
     * Comes from setOnBatteryLevel and is drawn as progress with a colour: 0 is transparent, 1..20
     * is red, and anything above 20 is green.
     */
    private var batteryLevel = 0
    private val binding = ButtonHeadsetBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * Shared with btDevicesAdapter as its backing list. Entries are unique by address because
     * setOnDeviceFound checks for duplicates, and the list is cleared each time the popup opens.
     */
    internal val devices: MutableList<BluetoothDevice> = mutableListOf()
    /**
     * Adapter position of the chosen row, or -1 for none.
     */
    internal var selectedItem = -1
    /**
     * Outlives the popup so the timeout and error handling can still retry or name it. It is
     * cleared when the user declines a retry, when a timeout finds the device in range, or on
     * disconnect.
     */
    internal var selectedDeviceToConnect: BluetoothDevice? = null
    private var lastConnectedDevice: BluetoothDevice? = null
    /**
     * Written by the BluetoothLib.forceConnect callback. When true, a canceled state is turned
     * back into connecting instead of showing the error dialog.
     */
    private var isForcingConnect = false
    /**
     * Replaced by a fresh Timer each time connecting starts, because a cancelled java.util.Timer
     * cannot schedule again.
     */
    private var timerConnectingTimeout = Timer()
    /**
     * Stops a second error dialog from stacking on top of one already open.
     */
    private var showingConnectionErrorDialog = false

    fun isConnected(): Boolean {
        return state == STATE.connected
    }

    fun isConnecting(): Boolean {
        return state == STATE.connecting || state == STATE.disconnecting
    }

    internal var btDevicesAdapter: EvdeLioAdapter<BluetoothDevice, ItemBluetoothDeviceBinding>? =
        null
    private val headsetDialog = PopupDialog<SelectHeadsetPopupBinding>(
        context,
        R.layout.select_headset_popup
    )
    private val bindingHeadsetDialog = headsetDialog.binding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        addView(binding.root)
        // Attributes are read without a default style. The TypedArray is recycled below, once
        // every value has been read.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.HeadSetButton, 0, 0
        )

        isEnabled = a.getBoolean(
            R.styleable.HeadSetButton_android_enabled,
            isEnabled
        )

        // The same screen name tags the two helpers and every log call in this class.
        screenName = a.getString(R.styleable.HeadSetButton_screen) ?: ""
        headsetBluetooth.setScreenName(screenName)
        btLibHelper.screenName = screenName

        binding.isMiniButton = a.getBoolean(R.styleable.HeadSetButton_smallButton, false)

        binding.iconHeadset.setImageResource(
            a.getResourceId(
                R.styleable.HeadSetButton_btIcon,
                R.drawable.ic_headphones_formatted_small
            )
        )

        a.recycle()

        // Each row receives the current selectedItem so it can draw itself as selected or not. Its
        // click callback gets the tapped position.
        btDevicesAdapter = EvdeLioAdapter(context, devices, R.layout.item_bluetooth_device) { holder: ViewHolderBinding<ItemBluetoothDeviceBinding>, pos ->
            val viewHolder = BluetoothDeviceViewHolder(holder)
            viewHolder.configureBluetoothHeadset(
                devices[pos],
                selectedItem
            ) {
                selectedItem = it
                selectedDeviceToConnect = devices[it]
                // Rebinds all rows so the previously selected row redraws as unselected.
                btDevicesAdapter?.notifyItemRangeChanged(0, devices.size)
            }
        }

        bindingHeadsetDialog.apply {
            dialogCloseButton.setOnClickListener {
                hideHeadSetSelectorDialog()
            }
            cancelButton.setOnClickListener {
                hideHeadSetSelectorDialog()
            }
            connectBlueTooth.setOnClickListener {
                // Does nothing until a row has been tapped.
                selectedDeviceToConnect?.let { device -> connectToDevice(device) }
            }
            hrList.adapter = btDevicesAdapter
            hrList.layoutManager = LinearLayoutManager(context)
        }

        binding.apply {
            showLoading = false

            // Any state other than connected, including connecting, opens the picker. Connected
            // asks to confirm a disconnect instead. The small button below does the same.
            btnHeadset.setOnClickListener {
                if (state != STATE.connected) {
                    showHeadSetSelectorDialog()
                } else {
                    showDisconnectConfirmation()
                }
            }
            btnHeadsetSmall.setOnClickListener {
                if (state != STATE.connected) {
                    showHeadSetSelectorDialog()
                } else {
                    showDisconnectConfirmation()
                }
            }
        }

        headsetBluetooth.apply {
            setOnDeviceFound { device ->
                // Only list devices with an address that are not listed yet
                if (!device?.address.isNullOrEmpty() && devicesWasNotPreviouslyAdded(device)) {
                    devices.add(device)
                    btDevicesAdapter?.notifyDataSetChanged()
                }
            }

            setOnDeviceLost { device ->
                val idx = devices.indexOfFirst { it.address == device.address }
                if (idx != -1) {
                    devices.removeAt(idx)
                    btDevicesAdapter?.notifyItemRemoved(idx)
                }
            }

            setOnDeviceConnection { device, newState ->
                updateDeviceConnection(device, newState)
            }

            setOnForceConnection { device ->
                forceConnect(device)
            }

            setOnBatteryLevel { battery ->
                batteryLevel = battery
                updateButtonState()
            }

            // A headset that was connected before this view existed shows as connected at once.
            // This assignment runs updateButtonState during construction, after the binding has
            // been set up.
            if (hasConnectedHeadset()) {
                log(context, TAG, "Headset already connected", screenName, null)
                this@HeadSetButton.state = STATE.connected
            }
        }
    }

    private fun connectToDevice(device: BluetoothDevice) {
        // Setting connecting first arms the 20-second timeout. The popup is then closed and scan
        // updates stopped.
        state = STATE.connecting
        // Clears the result of any earlier forced attempt, so a cancel during this attempt is not
        // taken as a force in progress.
        isForcingConnect = false
        hideHeadSetSelectorDialog()
        // An unbonded device goes through HeadSetBluetooth.connect. A bonded one goes straight to
        // BluetoothLib's forced connection.
        if (device.bondState == BluetoothDevice.BOND_NONE) {
            headsetBluetooth.connect(device)
        } else {
            forceConnect(device)
        }
    }

    private fun forceConnect(btDevice: BluetoothDevice) {
        // Acts only while an attempt is in progress, so a setOnForceConnection callback that
        // arrives when idle or connected is ignored.
        if (state == STATE.connecting) {
            btLibHelper.forceConnect(btDevice) {
                isForcingConnect = it
            }
        }
    }

    private fun updateDeviceConnection(device: BluetoothDevice, newState: STATE) {
        // Remembers the device only while connected; any other state clears it.
        this.lastConnectedDevice = if (newState == STATE.connected) device else null
        this.state = newState
    }

    private fun showHeadSetSelectorDialog() {
        // Each opening starts with no selection and an empty list, which scan updates started
        // after show refill.
        selectedItem = -1
        devices.clear()
        btDevicesAdapter?.notifyDataSetChanged()
        headsetDialog.show()
        headsetBluetooth.startHeadSetUpdates()
    }

    private fun hideHeadSetSelectorDialog() {
        headsetDialog.dismiss()
        headsetBluetooth.stopHeadSetUpdates()
    }

    private fun updateButtonState() {
        // Background for the disconnected look.
        val successDrawableBg = R.drawable.button_device_unpaired
        val textToDisplay = getContext().getString(R.string.headphones)
        when (state) {
            STATE.connected -> {
                binding.showLoading = false
                // Reaching connected ends the attempt, so the pending timeout is cancelled.
                timerConnectingTimeout.cancel()
                binding.batteryLevel.visibility = VISIBLE
                // For example, 15 gives red, 50 gives green, and 0 gives transparent.
                val batteryColor = when (batteryLevel) {
                    0 -> R.color.transparent
                    in 1..20 -> R.color.bt_battery_red
                    else -> R.color.bt_battery_green
                }
                val colorState = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        batteryColor
                    )
                )
                binding.batteryLevel.progressTintList = colorState
                binding.batteryLevel.progress = batteryLevel
                binding.batteryLevelSmall.visibility = VISIBLE
                binding.batteryLevelSmall.progressTintList = colorState
                binding.batteryLevelSmall.progress = batteryLevel
                binding.btnHeadset.setBackgroundResource(R.drawable.button_device_paired)
                if (headsetDialog.isShowing) {
                    hideHeadSetSelectorDialog()
                }
                binding.pbBack.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.button_pair_background_connected
                )
                binding.pbBackMini.visibility = VISIBLE
                binding.iconHeadsetSmall.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_headphones_formatted
                    )
                )
            }
            STATE.disconnected -> {
                binding.showLoading = false
                timerConnectingTimeout.cancel()
                binding.batteryLevel.visibility = INVISIBLE
                // The small battery bar stays visible but shows zero progress with a transparent
                // tint, while the large one is hidden.
                binding.batteryLevelSmall.visibility = VISIBLE
                binding.batteryLevelSmall.progress = 0
                binding.batteryLevel.progress = 0
                binding.batteryLevel.progressTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.transparent
                        )
                    )
                binding.batteryLevelSmall.progressTintList = binding.batteryLevel.progressTintList

                binding.btnHeadset.setBackgroundResource(successDrawableBg)
                binding.textHeadset.text = textToDisplay
                binding.pbBack.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.button_pair_background
                )
                binding.pbBackMini.visibility = INVISIBLE
                binding.iconHeadsetSmall.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_headphones_formatted_workout_grey
                    )
                )
            }
            STATE.connecting -> {
                binding.showLoading = true
                // Cancels any earlier timer before making a new one, so repeated connecting states
                // do not stack timeouts. The Timer fires on its own thread, so the callback moves
                // to the UI thread. If the context is not an AppCompatActivity, the timeout does
                // nothing.
                timerConnectingTimeout.cancel()
                timerConnectingTimeout = Timer()
                timerConnectingTimeout.schedule(20_000) {
                    (context as? AppCompatActivity)?.runOnUiThread {
                        showConnectingTimeout()
                    }
                }
                if (headsetDialog.isShowing) {
                    hideHeadSetSelectorDialog()
                }
                binding.textHeadset.text = textToDisplay
            }
            // Leaves the timer alone. showDisconnectConfirmation cancels it before setting this
            // state.
            STATE.disconnecting -> {
                binding.showLoading = true
                binding.textHeadset.text = textToDisplay
            }
            // With no device selected, only the text is updated. With a selection, a forced
            // connection in progress resumes as connecting and re-arms the timeout; otherwise the
            // error dialog appears, and that dialog sets disconnected itself.
            STATE.canceled -> {
                timerConnectingTimeout.cancel()
                if (selectedDeviceToConnect != null) {
                    if (isForcingConnect)
                        state = STATE.connecting
                    else
                        showConnectionError()
                }
                binding.textHeadset.text = textToDisplay
            }
            else -> {
            }
        }

        // If a branch above reassigned `state`, the nested call has already notified with the new
        // value. This outer call then notifies again with the same value, so the listener sees
        // connecting twice and never sees canceled.
        onStatusChangeListener?.invoke(state)
    }

    private fun showConnectionError() {
        // Set before the guard, so the button resets even when a dialog is already open.
        state = STATE.disconnected
        if (showingConnectionErrorDialog) return
        showingConnectionErrorDialog = true
        confirm(
            context,
            context.getString(R.string.timeout_headset_title),
            context.getString(R.string.timeout_headset_confirmation),
            context.getString(R.string.timeout_positive),
            context.getString(R.string.timeout_negative)
        ) {
            log(context, TAG, "BT connection error", screenName, selectedDeviceToConnect?.name)
            showingConnectionErrorDialog = false
            // Retry sets connecting, which re-arms the timeout, so the state check inside
            // forceConnect then passes. Declining clears the selection.
            if (it) {
                state = STATE.connecting
                selectedDeviceToConnect?.let { device ->
                    forceConnect(
                        device
                    )
                }
            } else {
                selectedItem = -1
                selectedDeviceToConnect = null
                state = STATE.disconnected
            }
        }
    }

    /**
     * With no device selected and no headset connected, the timeout is reported as a connection
     * error.
     */
    internal fun showConnectingTimeout() {
        // There are three outcomes. A headset connected after all gives connected. A selected
        // device still seen in range clears the selection and shows a message. Anything else shows
        // the connection error dialog.
        log(context, TAG, "BT timeout", screenName, selectedDeviceToConnect?.name)
        if (headsetBluetooth.hasConnectedHeadset()) {
            state = STATE.connected
        } else if (selectedDeviceToConnect?.let { headsetBluetooth.isAvailableInArea(it) } == true) {
            // Captured before the selection is cleared, so the message callback can still log the
            // name.
            val deviceName = selectedDeviceToConnect?.name
            selectedItem = -1
            selectedDeviceToConnect = null
            state = STATE.disconnected

            message(
                context,
                context.getString(R.string.timeout_headset_title),
                context.getString(R.string.timeout_headset_off),
                context.getString(R.string.close)
            ) {
                log(
                    context,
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

    private fun showDisconnectConfirmation() {
        confirm(
            context,
            context.getString(R.string.disconnect_headset_title),
            context.getString(R.string.disconnect_headset_confirmation),
            context.getString(R.string.confirm_disconnect),
            context.getString(R.string.cancel_disconnect)
        ) {
            if (it) {
                log(
                    context,
                    TAG,
                    "BT request disconnect",
                    screenName,
                    selectedDeviceToConnect?.name
                )
                selectedItem = -1
                selectedDeviceToConnect = null
                // The timer is cancelled before disconnecting, so a pending timeout cannot fire
                // during the disconnect.
                cancelTimers()
                state = STATE.disconnecting
                headsetBluetooth.disconnectCurrentHS()
            }
        }
    }

    private fun cancelTimers() {
        timerConnectingTimeout.cancel()
    }

    /**
     * Linear scan by address, the same key that setOnDeviceLost matches on.
     */
    private fun devicesWasNotPreviouslyAdded(headset: BluetoothDevice): Boolean {
        for (device in devices) {
            if (device.address == headset.address) {
                return false
            }
        }
        return true
    }

    override fun onDetachedFromWindow() {
        // The timer is cancelled first, so no timeout callback runs after both helpers have been
        // released.
        cancelTimers()
        headsetBluetooth.safeDestroy()
        btLibHelper.destroy()
        super.onDetachedFromWindow()
    }
}
