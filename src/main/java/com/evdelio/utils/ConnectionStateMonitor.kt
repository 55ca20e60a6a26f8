/*
 * Watches for networks with internet capability from enable() until disable(), and reports each
 * arrival or loss to its ConnectionHandler on the main thread. The connectivity service is reached
 * through the handler's mContext and is looked up again on every call. registered records whether
 * the callback is in place, so a repeated enable or disable does nothing.
 */
package com.evdelio.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

/**
 * Tells its handler, on the main thread, when a network with internet access comes or goes, from
 * enable() until disable().
 */
class ConnectionStateMonitor(private val handler: ConnectionHandler) : ConnectivityManager.NetworkCallback() {

    private val mainThread = Handler(Looper.getMainLooper())
    private var registered = false

    private val connectivityManager: ConnectivityManager?
        get() = handler.mContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    fun enable() {
        if (registered) return
        // With no context or no service, enable returns without registering, and a later call can
        // try again.
        val manager = connectivityManager ?: return
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        manager.registerNetworkCallback(request, this)
        // registered is set only after the register call returns, so a register call that throws
        // leaves the monitor unregistered.
        registered = true
    }

    fun disable() {
        if (!registered) return
        connectivityManager?.unregisterNetworkCallback(this)
        registered = false
    }

    override fun onAvailable(network: Network) {
        // Callbacks arrive on a connectivity thread, so each report is posted to the main looper.
        // Every network that comes or goes gives its own report.
        mainThread.post { handler.onConnectionAvailable() }
    }

    override fun onLost(network: Network) {
        mainThread.post { handler.onConnectionLost() }
    }
}
