/*
 * Forces a Bluetooth device to pair again through the Bluetooth wrapper library. forceConnect
 * first registers discovery callbacks. It then either unpairs a device that is already paired and
 * pairs it again when the unpair event arrives, or pairs a new device straight away. The fields
 * autoConnectUnPaired, selectedDevice and callbackForceUnPairing carry that intent from
 * forceConnect into the asynchronous callback, and BluetoothUtil logs each step. destroy stops the
 * wrapper once pairing has been requested or after an error.
 */
package com.evdelio.core.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import me.aflak.bluetooth.Bluetooth
import me.aflak.bluetooth.interfaces.DiscoveryCallback

class BluetoothLib(private val context: Context) {

    private var bluetooth: Bluetooth? = null
    private var autoConnectUnPaired = false

    private var selectedDevice: BluetoothDevice? = null

    var screenName = ""
    private val TAG = "HeadSetBluetooth"
    private var mAdapter: BluetoothAdapter? = null
    private var callbackForceUnPairing: ((Boolean) -> Unit?)? = null

    init {

        mAdapter = BluetoothAdapter.getDefaultAdapter()
        bluetooth = Bluetooth(context)
    }


    fun forceConnect(
        btDevice: BluetoothDevice,
        callbackForceUnPairing: ((Boolean) -> Unit)? = null,
    ) {
        initBluetooth()
        selectedDevice = btDevice
        this.callbackForceUnPairing = callbackForceUnPairing
        // A paired device is unpaired first: the callback gets true now, and gets false later when
        // onDeviceUnpaired pairs the device again.
        if (bluetooth?.pairedDevices?.contains(selectedDevice) == true) {
            autoConnectUnPaired = true
            BluetoothUtil.log(context, TAG, "forceConnectToPairedDevice", screenName,btDevice.name)
            bluetooth?.unpair(selectedDevice)
            callbackForceUnPairing?.invoke(true)
        } else {
            autoConnectUnPaired = false
            BluetoothUtil.log(context, TAG, "forcePairNewDevice", screenName,btDevice.name)
            bluetooth?.pair(selectedDevice)
            callbackForceUnPairing?.invoke(false)
            destroy()
        }


    }

    private fun initBluetooth() {
        bluetooth?.apply {
            onStart()

            setDiscoveryCallback(object : DiscoveryCallback {
                override fun onDiscoveryStarted() {
                }


                override fun onDiscoveryFinished() {
                }


                override fun onDevicePaired(device: BluetoothDevice?) {
                    BluetoothUtil.log(context, TAG, "DevicePaired", screenName,device?.name)
                }

                override fun onDeviceUnpaired(device: BluetoothDevice?) {
                    BluetoothUtil.log(context, TAG, "DeviceUnpairedDevice", screenName,device?.name)
                    // Pairs the device again only when forceConnect took the already-paired branch
                    // and a target device is set.
                    if (autoConnectUnPaired && selectedDevice != null) {
                        bluetooth?.pair(selectedDevice)
                        callbackForceUnPairing?.invoke(false)
                        destroy()
                    }

                }

                override fun onError(errorCode: Int) {
                    destroy()

                }

                override fun onDeviceFound(device: BluetoothDevice?) {
                }

            })
        }
    }
    /**
     * Any exception from onStop is swallowed, so this call never throws.
     */
    fun destroy() {
        try {
            bluetooth?.onStop()
        } catch (e: Exception) {
        }
    }
}
