/*
 * Declares playback controls, and by extending PlayerListener, makes every implementation also
 * provide all playback callbacks.
 */
package com.evdelio.app.core.player

import com.evdelio.model.output.VideoInfo

interface PlayerInterface:PlayerListener {
    fun loadAndPlay(video: VideoInfo.Video)
    fun pauseVideo()
    fun stopVideo()
    fun release()
    fun seek(position: Double)
    fun isPause(): Boolean
    fun muteVideo()
}
