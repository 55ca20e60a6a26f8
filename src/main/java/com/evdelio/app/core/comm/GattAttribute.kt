/*
 * Maps known Bluetooth GATT services and characteristics to their UUID strings, and resolves UUIDs
 * back to these entries through a lazily built lookup table.
 */
package com.evdelio.app.core.comm

import java.util.UUID

enum class GattAttribute(val uuid: String) {

    HEART_RATE_SERVICE("0000180d-0000-1000-8000-00805f9b34fb"),
    HEART_RATE_MEASUREMENT("00002a37-0000-1000-8000-00805f9b34fb"),

    BATTERY_SERVICE("0000180f-0000-1000-8000-00805f9b34fb"),
    BATTERY_LEVEL("00002a19-0000-1000-8000-00805f9b34fb"),

    CLIENT_CHARACTERISTIC_CONFIGURATION("00002902-0000-1000-8000-00805f9b34fb");

    fun asUUID(): UUID {
        return UUID.fromString(uuid)
    }

    companion object {

        fun deviceName(): String {
            return "Polar "
        }

        /**
         * Keys are the exact lowercase strings above. UUID.toString also yields lowercase, so the
         * UUID overload matches, but an uppercase string passed directly returns null.
         */
        val uuids by lazy { values().map { it.uuid to it }.toMap() }

        fun fromUUID(uuid: String): GattAttribute? {
            return uuids[uuid]
        }

        fun fromUUID(uuid: UUID): GattAttribute? {
            return fromUUID(uuid.toString())
        }
    }
}
