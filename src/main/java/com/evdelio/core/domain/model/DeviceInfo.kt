/*
 * Describes a device by id, name, integer rrsi value and address string.
 */
package com.evdelio.core.domain.model

data class DeviceInfo(
    val deviceId: String,
    val name: String,
    val rrsi: Int,
    val address: String,
)
