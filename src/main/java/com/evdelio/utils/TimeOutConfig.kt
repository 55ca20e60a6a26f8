/*
 * Holds six serializable integer timeouts and delays for pairing, scanning, connection and
 * balloons.
 */
package com.evdelio.utils

import java.io.Serializable

data class TimeOutConfig(
    val pair_hr_reminder: Int,
    val hr_connected: Int,
    val hr_scan: Int,
    val skip_songs_balloon: Int,
    val pair_hr_reminder_delay: Int,
    val hr_connection_time_out: Int
): Serializable
