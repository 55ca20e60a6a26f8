/*
 * Three connection states a device moves between, from disconnected to connected.
 */
package com.evdelio.core.domain.model

enum class DeviceConnectionStatus {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
}
