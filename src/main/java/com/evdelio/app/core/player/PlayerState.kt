/*
 * Mutable playback state: window index, position, play-when-ready flag and source kind, defaulting
 * to an HTTP video at the start.
 */
package com.evdelio.app.core.player

data class PlayerState(
    var window: Int =0,
    var position: Long=0,
    var whenReady: Boolean=true,
    var source:SourceType = SourceType.http_video
)
