/*
 * Holds two serializable float delays: after connection and after disconnection.
 */
package com.evdelio.utils

import java.io.Serializable

data class RestoreVolumeDelayHeadset(
    val after_connected: Float,
    val after_disconnected: Float
) : Serializable
