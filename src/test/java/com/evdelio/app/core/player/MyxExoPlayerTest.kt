/*
 * Checks how MyxExoPlayer turns ExoPlayer events into PlayerListener calls and into its own pause
 * and playing flags. The test reaches the private stateListener through reflection and calls it
 * directly, so state changes and errors are played without real media. The subscriber records each
 * callback as a word in events, and the assertions compare the order of those words.
 */
package com.evdelio.app.core.player

import android.net.Uri
import com.evdelio.model.output.VideoInfo
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.ui.PlayerView
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyxExoPlayerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    private val subscriber = object : PlayerListener {
        override fun onTimeListener(position: Int?) {}
        override fun onBufferListener() { events += "buffer" }
        override fun onPlayListener() { events += "play" }
        override fun onErrorListener(errorEvent: Exception) { events += "error" }
        override fun onCompleteListener() { events += "complete" }
        override fun onSeek() { events += "seek" }
    }
    private val playerView = PlayerView(context)
    private val player = MyxExoPlayer(context, playerView, PlayerState(), subscriber)

    // the listener that the ExoPlayer calls, as it would on its own events
    private val exoEvents = MyxExoPlayer::class.java.getDeclaredField("stateListener")
        .apply { isAccessible = true }.get(player) as Player.Listener

    /**
     * Builds a source error caused by a BehindLiveWindowException and carrying the matching error
     * code.
     */
    private fun behindLiveWindow() =
        ExoPlaybackException.createForSource(BehindLiveWindowException(), PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW)

    /**
     * Releases the player after each test so no ExoPlayer instance outlives it.
     */
    @After
    fun release() = player.release()

    @Test
    fun playbackStatesReachTheSubscriberAndSetThePlayingFlag() {
        exoEvents.onPlayerStateChanged(true, Player.STATE_READY)
        assertTrue(player.isPlaying())
        exoEvents.onPlayerStateChanged(true, Player.STATE_BUFFERING)
        assertTrue(player.isPause())
        exoEvents.onPlayerStateChanged(true, Player.STATE_ENDED)
        // Ready with playWhenReady false adds nothing to events: the final list holds only the
        // three earlier states.
        exoEvents.onPlayerStateChanged(false, Player.STATE_READY)

        assertEquals(listOf("play", "buffer", "complete"), events)
    }

    @Test
    fun pauseVideoTogglesAndSeekResumes() {
        player.pauseVideo()
        assertTrue(player.isPause())
        assertFalse(playerView.player!!.playWhenReady)
        // seek takes seconds, so 12.5 s becomes a position of 12,500 ms, and the call also clears
        // the pause flag.
        player.seek(12.5)
        assertFalse(player.isPause())
        assertEquals(12500L, playerView.player!!.currentPosition)
        // buffering clears the playing flag, yet a pause then still pauses
        exoEvents.onPlayerStateChanged(true, Player.STATE_BUFFERING)
        player.pauseVideo()
        assertFalse(playerView.player!!.playWhenReady)
    }

    @Test
    fun behindLiveWindowReloadsThePlayingVideoAndOtherErrorsReachTheSubscriber() {
        // With no video loaded, a behind-live-window error reaches the subscriber like any other
        // error.
        exoEvents.onPlayerError(behindLiveWindow())
        assertEquals(1, events.count { it == "error" })

        val video = VideoInfo.Video(id = 7, url = "https://media.invalid/live.m3u8")
        player.loadAndPlay(video)
        player.stopVideo()
        assertEquals(null, playerView.player!!.currentMediaItem)
        // Once a video has been loaded, the same error is not reported even after stopVideo
        // cleared the media item; the player sets that video's URL as its current item again.
        exoEvents.onPlayerError(behindLiveWindow())
        assertEquals(1, events.count { it == "error" })
        assertEquals(Uri.parse(video.url), playerView.player!!.currentMediaItem!!.localConfiguration!!.uri)

        // An IO error is passed on, which brings the count to two.
        exoEvents.onPlayerError(ExoPlaybackException.createForSource(IOException("gone"), PlaybackException.ERROR_CODE_IO_UNSPECIFIED))
        assertEquals(2, events.count { it == "error" })
    }
}
