package com.evdelio.app.util

import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.DefaultLoadControl

/**
 * Buffers as [DefaultLoadControl] does, and reports each buffered duration that the player asks
 * about to its [EventListener], on the main thread.
 */
class CustomLoadControl : DefaultLoadControl() {

    interface EventListener {
        fun onBufferedDurationSample(bufferedDurationUs: Long)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var eventListener: EventListener? = null

    fun setEventListener(listener: EventListener?) {
        eventListener = listener
    }

    override fun shouldContinueLoading(playbackPositionUs: Long, bufferedDurationUs: Long, playbackSpeed: Float): Boolean {
        eventListener?.let { listener -> mainHandler.post { listener.onBufferedDurationSample(bufferedDurationUs) } }
        return super.shouldContinueLoading(playbackPositionUs, bufferedDurationUs, playbackSpeed)
    }
}
