/*
 * Minimal playback contract: play a URL or raw resource, optionally looping, then release.
 */
package com.evdelio.app.core.player.simple

interface SimplePlayer {
    fun play(url: String, loop: Boolean)
    fun play(resource:Int, loop: Boolean)
    fun releasePlayer()
}
