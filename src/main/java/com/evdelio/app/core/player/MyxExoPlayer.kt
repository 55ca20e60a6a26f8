/*
 * Wraps one ExoPlayer instance for adaptive HLS playback. It reports playback events to the
 * subscriber held by BasePlayer and sends viewing data to Mux. The constructor builds the load
 * control, bandwidth meter, track selector and player, binds the player to the PlayerView, and
 * creates the time and state listeners without registering them. loadAndPlay registers those
 * listeners, prepares the stream and restores the window, position and play flag kept in
 * playerState; stopVideo saves them back and unregisters the listeners. The isPlaying flag is
 * shared by the state listener, the polling runnable and the pause, seek and stop methods, and
 * release must be the last call.
 */
package com.evdelio.app.core.player

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.View
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.muxstats.MuxStatsExoPlayer
import com.evdelio.app.BuildConfig
import com.evdelio.app.util.CustomLoadControl
import com.evdelio.app.util.VideoStatsHelper
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.output.Account
import com.evdelio.model.output.VideoInfo
import timber.log.Timber

/**
 * playerState is read by loadAndPlay and written by stopVideo, so it carries the resume point
 * between loads; playerListener becomes the subscriber for every event.
 */
class MyxExoPlayer(val context: Context, val playerView: PlayerView, val playerState: PlayerState,
                    playerListener: PlayerListener) : BasePlayer() {

    private val TAG = MyxExoPlayer::class.java.simpleName

    /**
     * Starts true and is only ever set to false, so the bitrate parameters are rebuilt at most
     * once per instance.
     */
    private var initialBuffer: Boolean = true
    /**
     * Starts true before anything plays, so a first pauseVideo call takes the pausing branch even
     * if playback never began.
     */
    private var isPlaying = true
    private var customLoadControl: CustomLoadControl
    private var bandwidthMeter: BandwidthMeter
    /**
     * Both lateinit fields are assigned in init, before any other method can run.
     */
    private lateinit var trackSelector: DefaultTrackSelector
    private lateinit var exoPlayer: SimpleExoPlayer
    /**
     * Both Mux data objects are rebuilt on every loadAndPlay and exist only after the first call.
     */
    private lateinit var customerPlayerData: CustomerPlayerData
    /**
     * Replaced on each load; the previous monitor is released first, so at most one is attached to
     * the player.
     */
    private var muxStatsExoPlayer: MuxStatsExoPlayer? = null
    private var videoStatsHelper: VideoStatsHelper? = null
    private lateinit var customerVideoData: CustomerVideoData
    /**
     * Last video given to loadAndPlay; the behind-live-window handler reloads it and reports a
     * plain error when it is still null.
     */
    private var playingVideo: VideoInfo.Video? = null

    /**
     * Created on the first ready-and-playing state and never reset to null, so the polling loop is
     * posted only once per instance; release removes its callbacks.
     */
    private var timeHandler: Handler? = null

    /**
     * The poll is shorter than a second, so every whole-second value is reported at least once
     * while playing.
     */
    private val TIME_INTERVAL = 850

    /**
     * Read once at construction; when null, the viewer id string contains the text "null" for the
     * id and email parts.
     */
    private val account : Account?

    private var timeRunnable: Runnable = object : Runnable {
        // Reposts itself whether or not playback is active, so the loop keeps ticking while paused
        // or stopped, reporting nothing, until release removes it.
        override fun run() {
            if (isPlaying()) {
                // Integer division truncates, e.g. 4999 ms reports 4 and 5000 ms reports 5.
                val time = (exoPlayer.currentPosition / 1000)
                getSubscriber()?.onTimeListener(time.toInt())
                // After the first seconds of playback, stop forcing the lowest bitrate
                if (exoPlayer.currentPosition > 5000 && initialBuffer) {
                    initialBuffer = false
                    trackSelector.setParameters(trackSelector.buildUponParameters().setForceLowestBitrate(false).build())
                }
            }
            timeHandler?.postDelayed(this, TIME_INTERVAL.toLong())
        }
    }
    private var timeListener: AnalyticsListener
    private var stateListener : Player.Listener
    /**
     * Only one logging listener is attached at a time, because attachLogging removes the previous
     * one before adding a new one.
     */
    private var loggingListener: Player.Listener? = null

    init {
        // With no byte target and time prioritised, the buffer durations alone decide when loading
        // starts and stops.
        val loadControl: LoadControl = DefaultLoadControl.Builder()
                .setAllocator(DefaultAllocator(true, ALLOCATION_SIZE_IN_BYTES))
                .setBufferDurationsMs(MIN_BUFFER_TIME_IN_MS,
                        MAX_BUFFER_TIME_IN_MS,
                        BUFFERED_TIME_FOR_PLAYBACK_IN_MS,
                        BUFFERED_TIME_FOR_PLAYBACK_AFTER_REBUFFER_IN_MS)
                .setTargetBufferBytes(C.LENGTH_UNSET)
                .setPrioritizeTimeOverSizeThresholds(true).build()

        // Not passed to the player builder; it is used only for buffer logging by the staging
        // stats helper.
        customLoadControl = CustomLoadControl()
        bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        // Adaptive switching: 8 s of buffer before stepping quality up and 6 s before stepping
        // down, 2 s kept after discarding, 85% of measured bandwidth used, 0.8 live-edge fraction.
        val videoTrackFactory: ExoTrackSelection.Factory =
                AdaptiveTrackSelection.Factory(8000, 6000,
                        2000, 0.85f, 0.8f, Clock.DEFAULT)
        trackSelector = DefaultTrackSelector(context, videoTrackFactory)
        // Caps selected video at 1280x720 regardless of screen or bandwidth.
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSize(1280, 720).build())
        // The same bandwidth meter goes to the player and to the staging stats helper, so both
        // read one set of estimates.
        val simpleExoPlayer = SimpleExoPlayer.Builder(context, DefaultRenderersFactory(context))
                .setTrackSelector(trackSelector).setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).build()
        playerView.player = simpleExoPlayer
        playerView.hideController()
        Log.d(TAG, "SimpleExoPlayer created")
        this.exoPlayer = simpleExoPlayer
        // The subscriber is set before any listener is registered, so early callbacks already have
        // a target.
        setSubscriber(playerListener)
        timeListener = object : AnalyticsListener {
            // Timeline changes (such as a loaded or refreshed playlist) push the current position
            // in whole seconds.
            override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, reason: Int) {
                Log.d(TAG, "onTime :  $reason - $eventTime")
                val time = (eventTime.currentPlaybackPositionMs / 1000).toInt()
                getSubscriber()?.onTimeListener(time)
            }

            override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime, oldPosition: Player.PositionInfo,
                                                 newPosition: Player.PositionInfo, reason: Int) {
                // Only seeks are forwarded; other discontinuities, such as automatic period
                // transitions, are ignored here.
                if (reason != Player.DISCONTINUITY_REASON_SEEK) return
                Log.d(TAG, "onSeek : $eventTime")
                getSubscriber()?.onSeek()
                // Reports the new position right after onSeek instead of waiting for the next
                // poll.
                val time = (exoPlayer.currentPosition / 1000).toInt()
                getSubscriber()?.onTimeListener(time)
            }
        }

        stateListener = object : Player.Listener {
            // Playing and ready marks playback active and starts polling; playing and buffering
            // marks it inactive and notifies buffering; playing and ended reports completion. When
            // playWhenReady is false, only a log line is written, and pauseVideo keeps isPlaying
            // in step.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    Log.d(TAG, "onPlayListener")
                    setPlaying(true)
                    getSubscriber()?.onPlayListener()
                    if (timeHandler == null) {
                        timeHandler = Handler()
                        timeHandler?.postDelayed(timeRunnable, TIME_INTERVAL.toLong())
                    }
                } else if (playWhenReady) {
                    when (playbackState) {
                        Player.STATE_BUFFERING -> {
                            Log.d(TAG, "onBufferListener")
                            setPlaying(false)
                            getSubscriber()?.onBufferListener()
                        }
                        Player.STATE_ENDED -> getSubscriber()?.onCompleteListener()
                    }
                } else {
                    Log.d(TAG, "onPause")
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                Timber.d("onPlayerError")
                // A stream that fell behind the live window is reloaded. loadAndPlay seeks to
                // whatever playerState holds, so the reload then moves to the default (live) position.
                if (error is ExoPlaybackException && isBehindLiveWindow(error)) {
                    FirebaseCrashlytics.getInstance().log("isBehindLiveWindow")
                    Timber.d("isBehindLiveWindow, preparing to load again...")
                    @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
                    if(playingVideo!=null) {
                        // The reload also re-registers the listeners through loadAndPlay before
                        // jumping to the default position.
                        loadAndPlay(playingVideo!!)
                        exoPlayer.seekToDefaultPosition()
                    } else
                        getSubscriber()?.onErrorListener(Exception(error.message, error))
                } else {
                    getSubscriber()?.onErrorListener(Exception(error.message, error))
                }
            }
        }

        account = SharedPrefUtil.getCurrentUser(context)

        Timber.d("SimpleExoPlayer created 2")
    }

    fun isPlaying(): Boolean = isPlaying

    fun setPlaying(playing: Boolean) {
        isPlaying = playing
    }

    private val MAX_VIDEO_VOLUME = 0.9f

    /**
     * Scaled input is multiplied by 0.9, e.g. 1.0 becomes 0.9 and 0.5 becomes 0.45; with scaled
     * false the value is passed unchanged.
     */
    fun setVolume(volume: Float, scaled: Boolean = true) {
        var realVolume = volume
        if (scaled) {
            realVolume *= MAX_VIDEO_VOLUME
        }

        Timber.v("video real volume: %.2f, (max: %.2f, scaled from: %.2f)", realVolume, MAX_VIDEO_VOLUME, volume)

        exoPlayer.volume = realVolume
    }

    /**
     * Order matters: the Mux data is built, the stream is prepared, the listeners are attached and
     * the saved state is applied, and only then is the Mux monitor created for the prepared
     * player.
     */
    override fun loadAndPlay(video: VideoInfo.Video) {
        customerPlayerData = CustomerPlayerData()
        if (BuildConfig.FLAVOR == "STAGING" ){
            customerPlayerData.environmentKey = "YOUR_MUX_STAGING_ENV_KEY"
            // In staging, the previous stats helper is stopped before a new one starts, so only
            // one overlay runs.
            videoStatsHelper?.stopPlayerStats()
            videoStatsHelper = VideoStatsHelper(exoPlayer, playerView.parent as View)
                    .withBandwidth(bandwidthMeter)
                    .withAnalytics(true)
                    .withBufferLog(customLoadControl)
                    .also { it.startPlayerStats() }
        }
        else{
            customerPlayerData.environmentKey = "YOUR_MUX_ENV_KEY"
        }
        customerVideoData = CustomerVideoData()
        customerVideoData.videoTitle = video.title
        customerVideoData.videoSourceUrl = video.url
        // The id combines the numeric id and the media id, e.g. 42 and "abc" give "42 - abc".
        customerVideoData.videoId = video.id.toString() + " - " + video.mediaId
        // A missing duration is reported as 0.
        customerVideoData.videoDuration = (video.durationSeconds ?: 0).toLong()

        customerPlayerData.viewerUserId = SharedPrefUtil.getUserIdString(context) + " - " + account?.id + " - " + account?.email
        customerPlayerData.playerName = "MyxExoPlayer"
        customerPlayerData.playerVersion = "2.9.5"
        exoPlayer.prepare(buildMediaSource(Uri.parse(video.url)))
        playerState.let {
            timeListener?.let { tl-> exoPlayer.addAnalyticsListener(tl) }
            attachLogging(exoPlayer)
            exoPlayer.playWhenReady = it.whenReady
            // Moves to the saved window and position, so a load after stopVideo resumes where
            // playback stopped.
            exoPlayer.seekTo(it.window, it.position)
        }
        muxStatsExoPlayer?.release()
        muxStatsExoPlayer = MuxStatsExoPlayer(context, exoPlayer, "MyxExoPlayer", customerPlayerData, customerVideoData)
        muxStatsExoPlayer?.setPlayerView(playerView.videoSurfaceView)

        muxStatsExoPlayer?.setStreamType(2)

        playingVideo = video

        Timber.d("SimpleExoPlayer is started")
    }

    /**
     * Only HLS sources are built. Connect and read each time out after 10 s, and redirects between
     * http and https are refused.
     */
    private fun buildMediaSource(uri: Uri): HlsMediaSource {
        val dataSourceFactory = DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(context, "EvdeLioApp"))
                .setConnectTimeoutMs(10000)
                .setReadTimeoutMs(10000)
                .setAllowCrossProtocolRedirects(false)
        return HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
    }
    override fun stopVideo() {
        val player = exoPlayer
        // Save position, window and play flag before stop() resets the player, so the next
        // loadAndPlay resumes here.
        playerState.position = player.currentPosition
        playerState.window = player.currentWindowIndex
        playerState.whenReady = player.playWhenReady
        // stop then clearMediaItems leaves the player idle and empty; removing both listeners
        // keeps the stopped player from notifying the subscriber.
        player.stop()
        player.clearMediaItems()
        stateListener.let { sl->exoPlayer.removeListener(sl)}
        timeListener.let { tl->exoPlayer.removeAnalyticsListener(tl)}
        // Clearing the flag makes the still-running poll report nothing.
        isPlaying = false
        Timber.d("SimpleExoPlayer is stopped")
    }

    private fun attachLogging(exoPlayer: ExoPlayer){
        // Each call adds stateListener again, then swaps the logging listener for one chosen by
        // flavor.
        stateListener.let { sl->exoPlayer.addListener(sl)}
        loggingListener?.let { ll->exoPlayer.removeListener(ll)}
        if(BuildConfig.FLAVOR == "STAGING"){
            loggingListener = object : Player.Listener {

                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    Timber.d("playerStateChanged: " + getStateString(playbackState) + ", " + playWhenReady)
                }

                // Unknown state codes map to "?".
                fun getStateString(state: Int): String {
                    when (state) {
                        Player.STATE_BUFFERING -> return "STATE_BUFFERING"
                        Player.STATE_ENDED -> return "STATE_ENDED"
                        Player.STATE_IDLE -> return "STATE_IDLE"
                        Player.STATE_READY -> return "STATE_READY"
                        else -> return "?"
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    Timber.d("playerError: $error")
                }
            }.also { exoPlayer.addListener(it) }
        }
        else{
            loggingListener = object : Player.Listener {

                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_BUFFERING -> Timber.w("Buffering video")
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    Timber.e(error, "PlayerError")
                }
            }.also { exoPlayer.addListener(it) }
        }
    }

    /**
     * Toggles playback. If playback is active or requested, it pauses; otherwise it resumes, e.g.
     * after a pause, a second call sets playWhenReady back to true.
     */
    override fun pauseVideo() {
        if(isPlaying || exoPlayer.playWhenReady){
            exoPlayer.playWhenReady = false
            isPlaying = false
        }
        else{
            isPlaying = true
            exoPlayer.playWhenReady = true
        }
    }

    override fun muteVideo() {
        // do nothing
    }

    /**
     * Position is in seconds and may be fractional, e.g. 12.5 seeks to 12500 ms; a seek always
     * resumes playback.
     */
    override fun seek(position: Double) {
        val time = 1000 * position
        exoPlayer.seekTo(time.toLong())
        exoPlayer.playWhenReady = true
        isPlaying = true
    }

    override fun release() {
        // The poll is removed before the player is released, so it does not read a released
        // player's position.
        timeHandler?.removeCallbacks(timeRunnable)
        videoStatsHelper?.stopPlayerStats()
        exoPlayer.release()
        muxStatsExoPlayer?.release()
        Timber.d("SimpleExoPlayer is released")
        muxStatsExoPlayer = null
    }

    override fun isPause(): Boolean = !isPlaying

    override fun onSeek() {
        getSubscriber()?.onSeek()
    }

    /**
     * The type is checked first because ExoPlaybackException.sourceException throws for non-source
     * errors. The loop then walks the cause chain, so a BehindLiveWindowException wrapped at any
     * depth still matches.
     */
    private fun isBehindLiveWindow(e: ExoPlaybackException): Boolean {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false
        }
        var cause: Throwable? = e.sourceException
        while (cause != null) {
            if (cause is BehindLiveWindowException) {
                return true
            }
            cause = cause.cause
        }
        return false
    }
}
