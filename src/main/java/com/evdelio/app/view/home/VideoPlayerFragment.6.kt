package com.evdelio.app.view.home

import android.view.View
import androidx.databinding.ObservableDouble
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdelio.app.core.extension.findByName
import com.evdelio.app.core.player.PlayerListener
import com.evdelio.app.databinding.ItemVideoListBinding
import com.evdelio.app.databinding.VideoPlayerFragmentBinding
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.core.VideoPlayerType
import com.evdelio.model.extension.getScriptLine
import com.evdelio.model.extension.minutes
import com.evdelio.model.output.ScriptLine
import com.evdelio.model.output.VideoInfo
import com.evdelio.ui.EvdeLioFragment
import fm.feed.android.playersdk.FeedAudioPlayer
import timber.log.Timber

/**
 * Fragment that plays a video and, on each player time tick, updates the timers and progress views
 * and switches the audio station to follow the workout script.
 */
class VideoPlayerFragment :EvdeLioFragment<HomeListener>(), View.OnClickListener, PlayerListener {

    lateinit var video: VideoInfo.Video

    lateinit var binding: VideoPlayerFragmentBinding
    private var videoPosition : ObservableDouble? = null
    private var woStartedAt : Long = 0
    var videoPlayerType: VideoPlayerType = VideoPlayerType.WORKOUT
    /**
     * While true, position ticks are ignored so the views do not jump back during a seek; onSeek
     * clears it.
     */
    private var videoSeek: Boolean = false
    var selectedItemVideo : ItemVideoListBinding? = null
    var feedPlayer: FeedAudioPlayer? = null

    private  var feedFmStartMusicTime: Int = 0
    /**
     * One flag per second of video, set when a tick reports that second.
     */
    private lateinit var timerTracker: BooleanArray


    override fun onTimeListener(position: Int?) {

        if (videoPlayerType == VideoPlayerType.NEWSY){

            // NEWSY ignores the player position and shows wall-clock time since woStartedAt; for
            // example, 3725 s elapsed gives hourDivision 1.
            val d = System.currentTimeMillis() - woStartedAt

            val seconds = d / 1000

            val hours = 60 * 60
            var hourDivision = 0

            if (seconds >= hours) {
                hourDivision = (seconds / hours).toInt()
            }

            binding.videoComponents.timer.text = if (hourDivision == 0) seconds.toInt().minutes else {"$hourDivision:${seconds.toInt().minutes}"}

        }
        else if (!videoSeek && position != null) {
            Timber.tag("seeking").d("Timelistener--- %s", position)
            // Positions beyond the tracker's length are not recorded, to avoid an index error.
            if(position < timerTracker.size){ timerTracker[position] = true }

            // in case of workout
            videoPosition?.set(position.toDouble())

            // in case of home screen video
            selectedItemVideo?.let {
                it.videoProgress.progress = position

                // A null duration counts as 0. A negative remainder is clamped, so duration 600 at
                // position 615 shows 0.
                var videoRemainTime = video.durationSeconds?.minus(position) ?: 0

                if (videoRemainTime < 0){
                    videoRemainTime = 0
                }

                it.videoTimer.text = videoRemainTime.minutes

            }

            FirebaseCrashlytics.getInstance().setCustomKey("video_progress", position.minutes)

            binding.pauseSeekBar.progress = position
            binding.videoComponents.timer.text = position.minutes
            binding.timerSmall.text = "${position.minutes} / ${(video.durationSeconds ?: 0).minutes}"

            if (binding.videoComponents.pause.toggle) binding.videoComponents.pause.toggle()

            if (video.workoutScript != null) {
                Timber.tag("seeking").d("I have workout script")

                for (key in video.workoutScript!!.stationsMap.keys) {
                    Timber.tag("seeking").d("key is %s", key.toInt())
                    Timber.tag("seeking").d("%s", video.workoutScript!!.stationsMap[key])
                }

                // An exact station key at this second switches the station at once.
                if (video.workoutScript!!.stationsMap.containsKey(position)) {
                    Timber.tag("seeking").d("Working with station 1")
                    feedFmStartMusicTime = position
                    feedPlayer?.setActiveStation(
                        feedPlayer?.stationList?.getStationWithName((video.workoutScript!!.stationsMap[position] as ScriptLine?)?.slug!!),
                        true)

                    if(feedPlayer != null && feedPlayer?.activeStation != null){
                        binding.videoComponents.stationName.text = "WS_Station:::" + (video.workoutScript!!.stationsMap[position] as ScriptLine?)?.slug
                        binding.videoComponents.feedFmStation.text = "Feed_Station:::" + feedPlayer?.activeStation!!.name
                    }

                    checkToStartFeedFmPlayer()
                }
                else {
                    // Otherwise use the script line found for this position, and switch only if
                    // its station differs from the active one or the player is READY_TO_PLAY. This
                    // way, repeated ticks in one segment do not restart the station.
                    val temp = video.workoutScript?.scriptLines!!.getScriptLine(position, video.durationSeconds  ?: 0)
                    Timber.tag("seeking").d("Scriptline is %s", temp)
                    if (temp != null) {
                        val station = feedPlayer?.stationList?.findByName(temp.slug!!)
                        Timber.tag("seeking").d("station is %s", station)
                        Timber.tag("seeking").d("feedStation is %s", feedPlayer?.activeStation?.name)

                        // This is recorded even when the station is not switched.
                        feedFmStartMusicTime = temp.time!!


                        if (station != null && (station.name != feedPlayer?.activeStation?.name || feedPlayer?.state == FeedAudioPlayer.State.READY_TO_PLAY)) {
                            Timber.tag("seeking").d("working with station 2")
                            feedPlayer?.setActiveStation(
                                station,
                                true)

                            if(feedPlayer != null && feedPlayer?.activeStation != null){
                                binding.videoComponents.stationName.text = "WS_Station:::" + temp.slug
                                binding.videoComponents.feedFmStation.text = "Feed_Station:::" + feedPlayer?.activeStation!!.name
                            }


                            checkToStartFeedFmPlayer()
                        }
                    }
                }
            }
        }
    }

    private fun checkToStartFeedFmPlayer() {

        Timber.tag("seeking").d("method called %s", binding.isBuffering)


        // Play starts only when nothing is playing or the player is paused, and only when
        // isBuffering is false; null also skips it.
        if (feedPlayer?.currentPlay == null || feedPlayer?.state == FeedAudioPlayer.State.PAUSED) {
            if (binding.isBuffering == false){
                Timber.tag("seeking").d("FeedFm music")
                feedPlayer?.play() ?: return
            }
        }
    }


    override fun onSeek() {
        videoSeek = false
    }

}
