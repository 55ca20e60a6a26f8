package com.evdelio.utils

import java.io.Serializable

/**
 * Holds volume level configuration for workout and music audio
 * @param workout Workout audio volume level
 * @param music Music audio volume level
 */
data class VolumeConfig(
    val workout: Float,
    val music: Float
) : Serializable
