package com.evdelio.utils

import android.content.Context

/**
 * A screen that follows the network through a ConnectionStateMonitor, which reports to it.
 */
interface ConnectionHandler {
    var connectionStateMonitor: ConnectionStateMonitor?

    /** The context the monitor reaches the connectivity service through. */
    var mContext: Context?

    fun onConnectionLost()

    fun onConnectionAvailable()
}
