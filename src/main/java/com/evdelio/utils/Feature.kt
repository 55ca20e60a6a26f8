/*
 * Holds three Boolean feature flags as a Serializable data class.
 */
package com.evdelio.utils

import java.io.Serializable

data class Feature(
    val skip_songs: Boolean,
    val pair_hr_reminder: Boolean,
    val peak_performance: Boolean
) : Serializable
