/*
 * Stand-in for a Bluetooth headset paired with the tablet, and for the part of Android's Bluetooth
 * service that reports it, played to the app through Robolectric's own Bluetooth shadows. on()
 * switches Bluetooth on, grants the Bluetooth install-time permissions, makes the headset a bonded
 * device of the headphones class and sets the A2DP profile proxy that getProfileProxy hands out.
 * From then on it watches the shadows on the main looper and broadcasts what the system would: the
 * headset found while a discovery runs, bond changes (a headset in pairing mode accepts a new bond),
 * and, once bonded again, the A2DP connection the system makes to a paired headset.
 * Compiled for the tests only.
 */
package com.evdelio.devices

import android.Manifest
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

class Headset(val name: String = "JBL Tune 510BT", val address: String = "00:1B:66:A1:B2:C3") {
    private val app = RuntimeEnvironment.getApplication()
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    private val main = Handler(Looper.getMainLooper())
    private lateinit var device: BluetoothDevice
    private lateinit var a2dp: BluetoothA2dp
    private var bonded = true
    private var found = false
    val isConnected get() = a2dp.connectedDevices.contains(device)

    fun on(): Headset {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        shadowOf(adapter).setEnabled(true)
        device = adapter.getRemoteDevice(address)
        shadowOf(device).apply {
            setName(name)
            setType(BluetoothDevice.DEVICE_TYPE_CLASSIC)
            setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass::class.java,
                ClassParameter.from(Int::class.javaPrimitiveType, BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES)))
            setBondState(BluetoothDevice.BOND_BONDED)
            setCreatedBond(true)
        }
        shadowOf(adapter).setBondedDevices(mutableSetOf(device))
        a2dp = ReflectionHelpers.callConstructor(BluetoothA2dp::class.java,
            ClassParameter.from(Context::class.java, app), ClassParameter.from(BluetoothAdapter::class.java, adapter))
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, a2dp)
        main.post(::watch)
        return this
    }

    private fun watch() {
        if (adapter.isDiscovering && !found) send(Intent(BluetoothDevice.ACTION_FOUND)
            .putExtra(BluetoothDevice.EXTRA_NAME, name).putExtra(BluetoothDevice.EXTRA_CLASS, device.bluetoothClass))
        found = adapter.isDiscovering
        val nowBonded = device.bondState == BluetoothDevice.BOND_BONDED
        if (nowBonded != bonded) {
            bonded = nowBonded
            shadowOf(adapter).setBondedDevices(if (bonded) mutableSetOf(device) else mutableSetOf())
            if (bonded) bond(BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_NONE)
            bond(device.bondState, if (bonded) BluetoothDevice.BOND_BONDING else BluetoothDevice.BOND_BONDED)
            connect(bonded)
        }
        if (!bonded) shadowOf(device).setCreatedBond(true)
        main.postDelayed(::watch, 100)
    }

    private fun bond(state: Int, previous: Int) = send(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state).putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, previous))

    private fun connect(up: Boolean) {
        if (up == isConnected) return
        val state = if (up) BluetoothProfile.STATE_CONNECTED else BluetoothProfile.STATE_DISCONNECTED
        shadowOf(a2dp).addDevice(device, state)
        shadowOf(adapter).setProfileConnectionState(BluetoothProfile.A2DP, state)
        send(Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothProfile.EXTRA_STATE, state)
            .putExtra(BluetoothProfile.EXTRA_PREVIOUS_STATE, if (up) BluetoothProfile.STATE_DISCONNECTED else BluetoothProfile.STATE_CONNECTED))
    }

    private fun send(intent: Intent) = app.sendBroadcast(intent.putExtra(BluetoothDevice.EXTRA_DEVICE, device))
}
