/*
 * Wraps one ExoPlayer, built at construction with short buffer limits, and plays either an HLS
 * stream from a URL or a raw app resource, optionally looping. Both public play overloads build a
 * MediaSource and pass it to one private play, which prepares the player and starts it. Playback
 * state changes reach the constructor callback only while playWhenReady is true. Nothing here
 * rebuilds the player after releasePlayer, so that should be the last call.
 */
package com.evdelio.app.core.player.simple

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import com.evdelio.app.R

class SimpleExoPlayer (private val context:Context, private var doOnStateChanged: (Int) -> Unit = {}) : SimplePlayer {

    // Assigned by initializePlayer from init, so it is set before any other method can run.
    lateinit var exoPlayer: ExoPlayer

    companion object {
        /**
         * Milliseconds, passed to setBufferDurationsMs as minimum, maximum, start and resume
         * buffers: buffering stays between 2 s and 5 s, playback starts after 1.5 s and resumes
         * after a stall once 2 s is buffered.
         */
        private const val MIN_BUFFER_DURATION = 2000
        private const val MAX_BUFFER_DURATION = 5000
        private const val MIN_PLAYBACK_START_BUFFER = 1500
        private const val MIN_PLAYBACK_RESUME_BUFFER = 2000

        /**
         * Millisecond timeouts for the HTTP data source used by URL playback.
         */
        private const val READ_TIME_OUT = 10000
        private const val CONNECT_TIME_OUT = 10000
    }

    init {
        initializePlayer()
    }

    override fun play(
        url: String,
        loop: Boolean
    ) {
        val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
        val uri = Uri.parse(url)
        // Every URL is built as an HLS source, whatever its extension.
        val mediaSource = buildMediaSource(uri,userAgent)
        play(mediaSource, loop)
    }

    override fun play(
        resource:Int, loop: Boolean
    ) {
        val mediaSource = buildMediaSource(resource)
        play(mediaSource, loop)
    }

    private fun play(mediaSource: MediaSource, loop: Boolean){
        if(loop){
            // LoopingMediaSource repeats the source with no end, so playback never completes.
            exoPlayer.prepare(LoopingMediaSource(mediaSource))
        }else{
            exoPlayer.prepare(mediaSource)
        }
        // Starts playback as soon as the player is ready, which also lets the listener forward
        // state changes.
        exoPlayer.playWhenReady = true
    }

    private fun buildMediaSource(resource:Int):MediaSource{
        val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(resource))
        val rawResourceDataSource = RawResourceDataSource(context)
        // Opened before building the source so its uri can be read; it is closed once read, and
        // the factory returns a new instance for each load.
        rawResourceDataSource.open(dataSpec)
        val resourceUri = rawResourceDataSource.uri!!
        rawResourceDataSource.close()
        // A new data source is created for each load rather than reusing the one opened above.
        val factory =DataSource.Factory { RawResourceDataSource(context) }

        return ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(resourceUri))
    }

    private fun buildMediaSource(uri: Uri,userAgent: String): MediaSource {
        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setReadTimeoutMs(READ_TIME_OUT)
            .setConnectTimeoutMs(CONNECT_TIME_OUT)
            .setAllowCrossProtocolRedirects(false)
        return HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    override fun releasePlayer(){
        // Stops playback before freeing the player's resources.
        exoPlayer.stop()
        exoPlayer.release()

    }

    private fun initializePlayer(){
        val trackSelector = DefaultTrackSelector(context)

        // With a target of -1 the byte target is worked out from the selected tracks, and time
        // thresholds take priority over that size.
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(
                MIN_BUFFER_DURATION,
                MAX_BUFFER_DURATION,
                MIN_PLAYBACK_START_BUFFER,
                MIN_PLAYBACK_RESUME_BUFFER
            )
            .setTargetBufferBytes(-1)
            .setPrioritizeTimeOverSizeThresholds(true).build()

        val factory = DefaultRenderersFactory(context)
        exoPlayer= ExoPlayer.Builder(context, factory).setTrackSelector(trackSelector).setLoadControl(loadControl).build()

        exoPlayer.addListener(object : Player.Listener {
            // Reports state changes only while playback is requested
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)

                // Changes while paused, such as reaching READY with playWhenReady false, are not
                // passed to the callback.
                if(playWhenReady){
                    doOnStateChanged(playbackState)
                }
            }
        })

    }


}
