/*
 * Connects a Feed.fm music player to the video fragment once the SDK reports it available. The
 * player is stored on the fragment. Skip, play and state listeners then update nowPlayingView and
 * track the account's skips through FeedFmHelper. After that the code restores or creates a client
 * id, prepares stations, and applies the volume saved by the music slider and the remote
 * crossfade. It activates the named station except on scenic rides.
 */
package com.evdelio.app.view.home

import android.os.Handler

import com.evdelio.app.R
import com.evdelio.app.core.extension.findByName
import com.evdelio.app.util.FeedFmHelper
import com.evdelio.core.VideoPlayerType
import com.evdelio.model.input.UserInformationInput
import com.evdelio.utils.FirebaseRemoteUtil

import fm.feed.android.playersdk.FeedAudioPlayer
import fm.feed.android.playersdk.models.Play
import fm.feed.android.playersdk.models.Station

import java.util.Date

import timber.log.Timber

class FeedAvailabilityListener(val fragment: VideoPlayerFragment) :
    FeedAudioPlayer.AvailabilityListener {

    override fun onPlayerUnavailable(ex: java.lang.Exception?) {
        Timber.tag("Feedfm").w(ex, "Feed.fm player unavailable")
    }

    override fun onPlayerAvailable(player: FeedAudioPlayer?) {
        player?.let { feedFmPlayer ->
            Timber.tag("Feedfm")
                .d("OnPlayerAvailable, player client id: %s", feedFmPlayer.clientId)
            // This must be set first, because every later step goes through fragment.feedPlayer
            // rather than the local player.
            fragment.feedPlayer = feedFmPlayer
            feedFmPlayer.addSkipListener(object : FeedAudioPlayer.SkipListener {
                override fun requestCompleted(skipped: Boolean) {
                    // The activity check guards the UI work and supplies the Context that
                    // FeedFmHelper and getString need; with no activity the skip result is
                    // ignored.
                    fragment.activity?.let {
                        fragment.binding.nowPlayingView.setShowMessage(false)
                        // A refused skip disables the skip control. A granted skip is saved with
                        // the current time, and that same time is used to count the remaining
                        // skips, so the new skip is included.
                        if (!skipped) fragment.binding.nowPlayingView.setCanSkip(false)
                        else {
                            fragment.feedPlayer?.activeStation?.name?.let { sid ->
                                val date = Date()
                                FeedFmHelper.saveSkip(it, fragment.account.id, sid, date)
                                val skipsLeft =
                                    FeedFmHelper.getSkipsLeft(it, fragment.account.id, date)
                                if (skipsLeft > 0) {
                                    // skippedPerFirstTime makes the remaining-skips hint appear
                                    // once. For example, with 3 left after the first skip the
                                    // message is shown, and later skips that still leave some stay
                                    // silent.
                                    if (!fragment.skippedPerFirstTime) {
                                        fragment.showSkipSongMessage("You can skip up to $skipsLeft times within the next hour.")
                                        fragment.skippedPerFirstTime = true
                                    }
                                } else {
                                    // At zero or fewer remaining, the skip control is disabled and
                                    // the maximum-skips string is shown.
                                    fragment.binding.nowPlayingView.setCanSkip(false)
                                    if (skipsLeft <= 0) {
                                        val message =
                                            it.getString(R.string.reached_maximum_skips)
                                        fragment.showSkipSongMessage(
                                            message
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

            })

            feedFmPlayer
                .addPlayListener(object : FeedAudioPlayer.PlayListener {
                    override fun onProgressUpdate(
                        play: Play?,
                        milliseconds: Float,
                        totalMilliseconds: Float
                    ) {
                        //no-op
                    }

                    override fun onPlayStarted(play: Play?) {
                        fragment.updateNowPlaying(play)
                    }

                    override fun onSkipStatusChanged(canSkip: Boolean) {
                        //no-op
                    }

                })
            feedFmPlayer.addStateListener(object : FeedAudioPlayer.StateListener {
                override fun onStateChanged(state: FeedAudioPlayer.State?) {
                    Timber.tag("Feedfm").d("changed state to %s", state?.name)
                    // PLAYING, STALLED and READY_TO_PLAY all count as playing. STALLED alone also
                    // marks waiting for the next song, and a null state matches neither.
                    fragment.binding.nowPlayingView.setIsNowPlaying(state in listOf(
                        FeedAudioPlayer.State.PLAYING,
                        FeedAudioPlayer.State.STALLED,
                        FeedAudioPlayer.State.READY_TO_PLAY
                    ))
                    fragment.binding.nowPlayingView.setWaitingForNextSong(state in listOf(
                        FeedAudioPlayer.State.STALLED
                    ))
                }
            })

            // A stored client id is reused. Only when it is null is a new one requested, 3000 ms
            // later, on a Handler bound to the calling thread's looper.
            fragment.account.feedFmClientId?.let {
                feedFmPlayer.setClientId(it)
            } ?: run {
                Handler().postDelayed({
                    fragment.feedPlayer?.createNewClientId(object :
                        FeedAudioPlayer.ClientIdListener {
                        override fun onError() {
                            Timber.tag("Feedfm").w("Error creating new client id")
                        }

                        // The new id is set on the account and the player and sent to the profile
                        // through profileViewModel, so the account holds it for the reuse branch
                        // above.
                        override fun onClientId(clientId: String) {
                            Timber.tag("Feedfm")
                                .d("Created new client id: %s", clientId)
                            fragment.account.feedFmClientId = clientId
                            fragment.feedPlayer!!.setClientId(clientId)

                            val userInformationInput =
                                UserInformationInput().withFeedFmId(clientId)
                            fragment.profileViewModel?.editProfile(
                                fragment.account.userId,
                                fragment.account.id,
                                userInformationInput
                            )
                        }

                    })
                }, 3000)
            }

            // The list passed to prepareStations and the named station both come from feedPlayer's
            // station list. A missing list or name leaves selectedStation null, and then no
            // station is activated.
            val stationList: MutableList<Station>? = fragment.feedPlayer?.stationList
            var selectedStation: Station? = null
            fragment.feedPlayer?.let { player ->
                selectedStation =
                    player.stationList?.findByName("90BPM")
            }

            fragment.feedPlayer?.prepareStations(stationList)
            // startMusicVolume is a percentage, so a stored 40 becomes a scaled volume of 0.4.
            fragment.feedPlayer?.setScaledVolume(fragment.startMusicVolume / 100)
            fragment.feedPlayer?.setSecondsOfCrossfade(
                FirebaseRemoteUtil.getCrossfadeInSeconds()
            )
            fragment.feedPlayer?.maxBitrate = 0

            selectedStation?.let {
                // Scenic rides still prepare stations and set volume and crossfade, but leave the
                // active station unset.
                if (fragment.videoPlayerType != VideoPlayerType.SCENIC_RIDE) {
                    Timber.tag("VideoPlayerFragment")
                        .d("Station Active: %s", it.name)
                    fragment.feedPlayer?.activeStation = it
                }
            }
        }

    }

}
