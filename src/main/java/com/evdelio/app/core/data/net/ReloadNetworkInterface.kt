/*
 * Single-method interface; implementers supply a no-argument restartNetworkLoad.
 */
package com.evdelio.app.core.data.net

interface ReloadNetworkInterface {
    fun restartNetworkLoad()
}
