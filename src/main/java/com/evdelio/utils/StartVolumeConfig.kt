/*
 * Serializable pairing of a tablet and a headset VolumeConfig.
 */
package com.evdelio.utils

import java.io.Serializable

data class StartVolumeConfig(
    val tablet: VolumeConfig,
    val headset: VolumeConfig
): Serializable
