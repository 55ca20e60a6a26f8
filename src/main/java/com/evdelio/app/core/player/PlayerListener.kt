/*
 * Callbacks through which a player reports playback events; the time callback's position may be
 * null.
 */
package com.evdelio.app.core.player

interface PlayerListener{
    fun onTimeListener(position: Int?)

    fun onBufferListener()

    fun onPlayListener()

    fun onErrorListener(errorEvent: Exception)

    fun onCompleteListener()

    fun onSeek()

}
