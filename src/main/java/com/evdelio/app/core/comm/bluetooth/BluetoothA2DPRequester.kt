/*
 * Requests the A2DP profile proxy from a BluetoothAdapter and passes it to an optional callback.
 * request registers this object as the ServiceListener. When the system connects the service,
 * onServiceConnected casts the proxy to BluetoothA2dp and forwards it, while a disconnection is
 * only logged.
 */
package com.evdelio.app.core.comm.bluetooth

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.util.Log

class BluetoothA2DPRequester(private val callback: Callback?) : BluetoothProfile.ServiceListener {

    fun request(c: Context, adapter: BluetoothAdapter) {
        Log.d("HeadsetSelector", "request")
        adapter.getProfileProxy(
            c, this,
            BluetoothProfile.A2DP
        )
    }

    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
        Log.d("HeadsetSelector", "onService connected")
        callback?.onA2DPProxyReceived(proxy as BluetoothA2dp)
    }

    override fun onServiceDisconnected(profile: Int) {
        Log.d("HeadsetSelector", "Service disconnected")
    }

    interface Callback {
        fun onA2DPProxyReceived(proxy: BluetoothA2dp)
    }
}
