/*
 * Callbacks for when network connectivity becomes available or is lost.
 */
package com.evdelio.error

interface NetworkConnectivityResolution {
    fun onConnectivityAvailable()

    fun onConnectivityUnavailable()
}
