/*
 * Defines buffering constants in bytes and milliseconds, and an abstract player that holds a
 * single optional listener and gives empty bodies for the load and callback methods it overrides,
 * letting subclasses override only the ones they use.
 */
package com.evdelio.app.core.player

import com.evdelio.model.output.VideoInfo

const val ALLOCATION_SIZE_IN_BYTES = 10000
const val BUFFERED_TIME_FOR_PLAYBACK_AFTER_REBUFFER_IN_MS = 5000
const val BUFFERED_TIME_FOR_PLAYBACK_IN_MS = 5000
const val MAX_BUFFER_TIME_IN_MS = 14000
const val MIN_BUFFER_TIME_IN_MS = 7000

abstract class BasePlayer : PlayerInterface {
    /**
     * Only one listener is held at a time: setting a new one replaces the previous one, and
     * passing null clears it.
     */
    private var subscriber: PlayerListener? = null

    protected fun getSubscriber() = subscriber

    protected fun setSubscriber(listener: PlayerListener?) {
        subscriber = listener
    }

    override fun loadAndPlay(video: VideoInfo.Video) {
    }

    override fun onBufferListener() {
    }

    override fun onCompleteListener() {
    }

    override fun onErrorListener(errorEvent: Exception) {
    }

    override fun onPlayListener() {
    }

    override fun onTimeListener(position: Int?) {
    }
}
