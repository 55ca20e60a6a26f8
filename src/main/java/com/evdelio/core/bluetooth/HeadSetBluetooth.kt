package com.evdelio.core.bluetooth

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.evdelio.app.core.comm.bluetooth.BluetoothA2DPRequester

/**
 * The Bluetooth headset, a device: scans for audio devices, pairs and connects one over A2DP and
 * reports devices found or lost, connection states and battery level to the callbacks that
 * HeadSetButton and HeadsetSelector set. It works over Android's BluetoothAdapter, the A2DP profile
 * proxy and the system broadcasts.
 */
class HeadSetBluetooth(private val context: Context) : BluetoothA2DPRequester.Callback {

    enum class STATE { connected, disconnected, connecting, disconnecting, canceled }

    private val TAG = "HeadSetBluetooth"
    private var screenName = ""
    private val adapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    private var a2dp: BluetoothA2dp? = null

    private var onDeviceFound: ((BluetoothDevice) -> Unit)? = null
    private var onDeviceLost: ((BluetoothDevice) -> Unit)? = null
    private var onDeviceConnection: ((BluetoothDevice, STATE) -> Unit)? = null
    private var onForceConnection: ((BluetoothDevice) -> Unit)? = null
    private var onBatteryLevel: ((Int) -> Unit)? = null

    /** The device that connect() is pairing, until it connects or the pairing fails. */
    private var deviceToConnect: BluetoothDevice? = null
    /** Audio devices seen by the last finished scan, and by the running one. */
    private var inArea = setOf<String>()
    private val seenThisScan = mutableSetOf<String>()
    private var updating = false
    private var scanCanceled = false
    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
            when (intent.action) {
                BluetoothDevice.ACTION_FOUND -> device?.takeIf { isHeadset(it) }?.let {
                    seenThisScan.add(it.address)
                    onDeviceFound?.invoke(it)
                }
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> scanFinished()
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> device?.let {
                    bondChanged(it, intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE))
                }
                BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED -> device?.let {
                    connectionChanged(it, intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED))
                }
                ACTION_BATTERY_LEVEL_CHANGED -> intent.getIntExtra(EXTRA_BATTERY_LEVEL, -1)
                    .takeIf { it >= 0 }?.let { onBatteryLevel?.invoke(it) }
            }
        }
    }

    init {
        // Without the Bluetooth permission there is no proxy; the adapter state still answers.
        try {
            adapter?.let { BluetoothA2DPRequester(this).request(context, it) }
        } catch (e: SecurityException) {
        }
        val filter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
            addAction(ACTION_BATTERY_LEVEL_CHANGED)
        }
        if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        else context.registerReceiver(receiver, filter)
        registered = true
    }

    override fun onA2DPProxyReceived(proxy: BluetoothA2dp) {
        a2dp = proxy
    }

    fun setScreenName(screenName: String) {
        this.screenName = screenName
    }

    fun setOnDeviceFound(callback: (BluetoothDevice) -> Unit) {
        onDeviceFound = callback
    }

    fun setOnDeviceLost(callback: (BluetoothDevice) -> Unit) {
        onDeviceLost = callback
    }

    fun setOnDeviceConnection(callback: (BluetoothDevice, STATE) -> Unit) {
        onDeviceConnection = callback
    }

    fun setOnForceConnection(callback: (BluetoothDevice) -> Unit) {
        onForceConnection = callback
    }

    fun setOnBatteryLevel(callback: (Int) -> Unit) {
        onBatteryLevel = callback
    }

    fun hasConnectedHeadset(): Boolean = try {
        a2dp?.connectedDevices?.isNotEmpty() == true ||
                adapter?.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED
    } catch (e: SecurityException) {
        false
    }

    /**
     * Seen by the last finished scan or by the running one.
     */
    fun isAvailableInArea(device: BluetoothDevice): Boolean =
        device.address in inArea || device.address in seenThisScan

    /**
     * Pairs the device; the system connects a paired headset, and bondChanged asks A2DP to as well.
     * When the pairing cannot even start, the owner is asked to force it.
     */
    fun connect(device: BluetoothDevice) {
        BluetoothUtil.log(context, TAG, "Connect", screenName, device.name)
        deviceToConnect = device
        if (adapter?.isDiscovering == true) scanCanceled = true
        adapter?.cancelDiscovery()
        if (device.bondState == BluetoothDevice.BOND_BONDED) {
            connectA2dp(device)
        } else if (!device.createBond()) {
            onForceConnection?.invoke(device)
        }
    }

    /**
     * Drops every connected headset; the state broadcasts report the result.
     */
    fun disconnectCurrentHS() {
        val proxy = a2dp
        val devices = proxy?.connectedDevices.orEmpty()
        for (device in devices) {
            BluetoothUtil.log(context, TAG, "Disconnect", screenName, device.name)
            if (!callHidden(proxy, "disconnect", device)) BluetoothUtil.unPairDevice(device)
        }
    }

    /**
     * Scans while the owner's device list is open: a finished scan starts the next one.
     */
    fun startHeadSetUpdates() {
        updating = true
        seenThisScan.clear()
        adapter?.let { if (!it.isDiscovering) it.startDiscovery() }
    }

    fun stopHeadSetUpdates() {
        updating = false
        if (adapter?.isDiscovering == true) scanCanceled = true
        adapter?.cancelDiscovery()
    }

    fun safeDestroy() {
        try {
            stopHeadSetUpdates()
            if (registered) context.unregisterReceiver(receiver)
            registered = false
            a2dp?.let { adapter?.closeProfileProxy(BluetoothProfile.A2DP, it) }
            a2dp = null
        } catch (e: Exception) {
        }
    }

    private fun isHeadset(device: BluetoothDevice): Boolean =
        device.bluetoothClass != null && BluetoothUtil.isAudioDevice(device)

    private fun scanFinished() {
        if (scanCanceled) {
            scanCanceled = false
            return
        }
        // Devices of the previous scan that this one did not see have left the area.
        val lost = inArea - seenThisScan
        inArea = seenThisScan.toSet()
        seenThisScan.clear()
        lost.forEach { address -> adapter?.getRemoteDevice(address)?.let { onDeviceLost?.invoke(it) } }
        if (updating) adapter?.startDiscovery()
    }

    private fun bondChanged(device: BluetoothDevice, bondState: Int) {
        if (device.address != deviceToConnect?.address) return
        when (bondState) {
            BluetoothDevice.BOND_BONDED -> connectA2dp(device)
            BluetoothDevice.BOND_NONE -> {
                BluetoothUtil.log(context, TAG, "Pairing failed", screenName, device.name)
                deviceToConnect = null
                resumeScan()
                onDeviceConnection?.invoke(device, STATE.canceled)
            }
        }
    }

    private fun resumeScan() {
        if (updating) adapter?.let { if (!it.isDiscovering) it.startDiscovery() }
    }

    private fun connectA2dp(device: BluetoothDevice) {
        a2dp?.let { callHidden(it, "connect", device) }
    }

    private fun connectionChanged(device: BluetoothDevice, state: Int) {
        val newState = when (state) {
            BluetoothProfile.STATE_CONNECTED -> STATE.connected
            BluetoothProfile.STATE_CONNECTING -> STATE.connecting
            BluetoothProfile.STATE_DISCONNECTING -> STATE.disconnecting
            else -> STATE.disconnected
        }
        if (newState == STATE.connected || newState == STATE.disconnected) {
            deviceToConnect = null
            resumeScan()
        }
        BluetoothUtil.log(context, TAG, "A2DP $newState", screenName, device.name)
        onDeviceConnection?.invoke(device, newState)
    }

    /**
     * BluetoothA2dp.connect and disconnect are not public API, so they are reached by reflection as
     * BluetoothUtil.unPairDevice does; any failure gives false.
     */
    private fun callHidden(proxy: BluetoothA2dp?, name: String, device: BluetoothDevice): Boolean = try {
        proxy?.javaClass?.getMethod(name, BluetoothDevice::class.java)?.invoke(proxy, device) as? Boolean ?: false
    } catch (e: Exception) {
        false
    }

    companion object {
        // The system's headset battery broadcast and its extra (not public constants).
        private const val ACTION_BATTERY_LEVEL_CHANGED = "android.bluetooth.device.action.BATTERY_LEVEL_CHANGED"
        private const val EXTRA_BATTERY_LEVEL = "android.bluetooth.device.extra.BATTERY_LEVEL"
    }
}
