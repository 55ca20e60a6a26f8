package com.evdelio.app.view.home

import androidx.annotation.FloatRange

import com.evdelio.app.core.player.MyxExoPlayer
import com.evdelio.core.VideoPlayerType
import com.evdelio.utils.FirebaseRemoteUtil

import fm.feed.android.playersdk.FeedAudioPlayer

import timber.log.Timber

/*
 * Set the volume of a Exomedia player, but scaled from the maximum volume of the player.
 */
private fun MyxExoPlayer.setScaledVolume(@FloatRange(from = 0.0, to = 1.0) volume: Float, videoPlayerType: VideoPlayerType) {
    // Scenic rides read their own remote scale.
    val videoScaleVolume = if (videoPlayerType == VideoPlayerType.SCENIC_RIDE)
        FirebaseRemoteUtil.getScenicRidesVideoScaleVolume()
        else
        FirebaseRemoteUtil.getVideoScaleVolume()
    Timber.v("Remote video scale volume: ${videoScaleVolume}")
    // An empty remote value gives full scale, 1; a non-numeric one makes toFloat throw. Volume 0.5
    // with "0.6" plays at 0.3.
    val maxMusicVolume: Float = if (videoScaleVolume.isNotEmpty()) videoScaleVolume.toFloat() else 1f
    val realVolume = volume * maxMusicVolume
    Timber.v("video real volume: %.2f, (max: %.2f, scaled from: %.2f)", realVolume, maxMusicVolume, volume)
    setVolume(realVolume)
}

private fun FeedAudioPlayer.setScaledVolume(@FloatRange(from = 0.0, to = 1.0) volume: Float) {
    val feedFmScaleVolume = FirebaseRemoteUtil.getFeedFmScaleVolume()
    Timber.v("Remote feed fm scale volume: ${feedFmScaleVolume}")
    // Music falls back to 0.8 when the remote value is empty, so 0.5 plays at 0.4.
    val maxMusicVolume: Float = if (feedFmScaleVolume.isNotEmpty()) feedFmScaleVolume.toFloat() else 0.8f
    val realVolume = volume * maxMusicVolume
    Timber.v("music real volume: %.2f, (max: %.2f, scaled from: %.2f)", realVolume, maxMusicVolume, volume)
    setVolume(realVolume)
}

private const val TAG = "VideoPlayerFragment"
