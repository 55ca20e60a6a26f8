package com.evdelio.app.view.home

import android.media.AudioManager
import android.view.View
import android.widget.SeekBar
import androidx.databinding.ObservableDouble
import com.evdelio.app.core.comm.HeartRateConnector
import com.evdelio.app.core.player.PlayerAdapter
import com.evdelio.app.core.player.PlayerInterface
import com.evdelio.app.core.player.PlayerListener
import com.evdelio.app.core.player.PlayerType
import com.evdelio.app.databinding.VideoPlayerFragmentBinding
import com.evdelio.app.util.CaloriesCalculatorUtils
import com.evdelio.app.util.FeedFmHelper
import com.evdelio.app.util.withContext
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.app.viewmodel.WorkoutViewModel
import com.evdelio.core.VideoPlayerType
import com.evdelio.model.output.Account
import com.evdelio.model.output.HeartRateMetric
import com.evdelio.model.output.VideoInfo
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.utils.CategorySlug
import com.evdelio.utils.FirebaseRemoteUtil
import com.polidea.rxandroidble2.RxBleDevice
import fm.feed.android.playersdk.FeedAudioPlayer
import fm.feed.android.playersdk.models.Play
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

class VideoPlayerFragment : EvdeLioFragment<HomeListener>(),
    View.OnClickListener,
    PlayerListener {
    lateinit var account: Account
    private lateinit var binding: VideoPlayerFragmentBinding
    var feedPlayer: FeedAudioPlayer? = null
    var heartRateConnector: HeartRateConnector? = null
    private var hrCollectorTimer: Timer? = null
    private var hrSenderTimer: Timer? = null
    private var isHRDeviceConnected = false
    var player: PlayerInterface? = null
    var selectedBTDevice: RxBleDevice? = null
    private var startingHr: Int? = null
    lateinit var video: VideoInfo.Video
    private var videoPosition: ObservableDouble? = null
    private var videoSeek = false
    var workoutViewModel: WorkoutViewModel? = null
    var videoPlayerType = VideoPlayerType.WORKOUT
    private var hrCollectorMap = HashMap<String, Int>()
    var hrMap = HashMap<String, Int>()
    var hrMetric = HeartRateMetric()
    private val hrCallback = HeartRateCallback(this)
    private val hrConnectedCallback = HeartRateConnectedCallback(this)
    private val hrConnectErrorCallback = HeartRateConnectErrorCallback(this)
    private val hrBatteryCallback = HeartRateBatteryCallback(this)

    fun updateNowPlaying(play: Play?) {
        activity?.let {
            // Uses only the last feature-flag entry and hides skipping when there are no flags or
            // the field is null.
            val showSkipSong = FirebaseRemoteUtil
                .getFeatureFlags(20204090)
                .lastOrNull()?.feature?.skip_songs ?: false
            binding.nowPlayingView.showSkipSong = showSkipSong
            // Whether skipping is allowed is checked against the account at the current time on
            // each update.
            binding.nowPlayingView.canSkip =
                FeedFmHelper.allowToSkip(it, account.id, Date())
        }
        // With no current track, shows "NA" and clears the album, but leaves the last artwork in
        // place.
        if (play == null) {
            binding.nowPlayingView.artist = "NA"
            binding.nowPlayingView.title = "NA"
            binding.nowPlayingView.album = null
            return
        }
        play.audioFile.let {
            val tag = Timber.tag(VideoPlayerFragment.tag)
            val artistName = it.artist.name
            val trackTitle = it.track.title
            val releaseTitle = it.release.title
            tag.d("Now playing: $artistName - $trackTitle, $releaseTitle")
            binding.nowPlayingView.artist = it.artist.name
            binding.nowPlayingView.title = it.track.title
            binding.nowPlayingView.album = it.release.title
            binding.nowPlayingView.artwork = feedPlayer?.artWork
        }
    }

    private fun setupEvents() {
        binding.pauseSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                videoSeek = true
            }

            // The one progress value drives the observable position, the video seek and the music
            // seek. The music stream is moved only when it reports that it can seek.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                videoPosition?.set(seekBar!!.progress.toDouble())
                player?.seek(seekBar!!.progress)

                CaloriesCalculatorUtils.resumeCalories()
                if (feedPlayer != null) {
                    if (feedPlayer?.canSeek()!!) {
                        feedPlayer?.seek(seekBar!!.progress.toLong())
                    }
                }
                // Toggles pause after a seek-bar drag is released and refreshes the control bar.
                binding.videoComponents.run {
                    pause.toggle()
                    refreshControlBar(true)
                }
            }
        })
        binding.volumeSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is used as the music stream volume index as it stands. Flags of 0 show
                // no system volume UI.
                audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, seekBar?.progress ?: 0, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.volumeCoachSeekBar.setOnSeekBarChangeListener(VolumeCoachSeekBarListener(this@VideoPlayerFragment))
        binding.volumeFeedSeekBar.setOnSeekBarChangeListener(VolumeFeedSeekBarListener(this@VideoPlayerFragment))
    }

    private fun setupHeartRateConnector() {
        context?.let {
            // Guards against adding the property callbacks a second time to the same connector.
            if (heartRateConnector != null) return
            heartRateConnector = HeartRateConnector(it, startingHr).also { connector ->
                connector.isConnected().addOnPropertyChangedCallback(hrConnectedCallback)
                connector.currentAdjustedHeartRate.addOnPropertyChangedCallback(hrCallback)
                connector.currentBatteryLevel.addOnPropertyChangedCallback(hrBatteryCallback)
            }
            binding.isConnected = heartRateConnector?.isConnected()
            binding.heartRateObservable = heartRateConnector?.currentAdjustedHeartRate
            binding.caloriesValue = CaloriesCalculatorUtils.calories
        }
    }


    fun setupCaloriesWithHRM() {
        binding.hrConnectionSuccess = false
        CaloriesCalculatorUtils.initialize(this, account)
    }

    fun setupCaloriesWithoutHRM() {
        val metMap = mapOf(
            CategorySlug.BIKE to 5.8,
            CategorySlug.FLOOR to 3.5,
            CategorySlug.RECOVERY to 2.5,
            CategorySlug.MYXPLUS to 6.0,
            CategorySlug.CROSS_TRAINING to 6.0,
        )
        val met = when (videoPlayerType) {
            // An unknown or null category slug falls back to a MET of 1.0. Every type other than
            // WORKOUT uses the bike value, 5.8.
            VideoPlayerType.WORKOUT -> metMap[video.category?.slug] ?: 1.0
            else -> metMap[CategorySlug.BIKE] ?: 1.0
        }
        CaloriesCalculatorUtils.initialize(this, account, false)
        CaloriesCalculatorUtils.preparedWithoutHR(met)
    }

    private fun setupHeartRate(startConnected: Boolean = false) {
        if (isHRDeviceConnected || selectedBTDevice == null) {
            setupCaloriesWithoutHRM()
            Timber.i("Polar setup disconnected")
        } else {
            if (!startConnected) {
                hrDeviceConnecting(true)
            } else {
                hrDeviceConnected(startConnected)
            }
            heartRateConnector?.setupBluetooth()
            heartRateConnector?.connect(selectedBTDevice!!, hrConnectErrorCallback)
            setupCaloriesWithHRM()
            setUpHrGraph()
            Timber.i("Polar setup connected")
        }

        if (hrSenderTimer == null) {
            hrSenderTimer = Timer()
        }
        // The first send runs 10 s after this call and then every 25 s. Each call to this method
        // schedules one more task on the same timer.
        hrSenderTimer?.scheduleAtFixedRate(HeartRateSendTask(this), 10 * 1000L, 25 * 1000L)

        if (hrCollectorTimer == null) {
            hrCollectorTimer = Timer()
        }
        // Samples the heart rate every second and drops the monitor when it has gone silent.
        hrCollectorTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Stops sampling once the workout is saved, so the maps and the metric get no
                // entries after the save.
                if (workoutViewModel?.workoutSaved == true) return
                val connector = heartRateConnector
                val isConnected = connector?.isConnected()
                val isHRConnected = connector != null && isConnected?.get() == true

                // Records 0 whenever there is no connector or it is not connected, so the series
                // keeps one entry per second even without a monitor.
                val heartRate = binding.heartRateObservable?.let {
                    if (isHRConnected) it else null
                }?.get() ?: 0

                val beatTimeStamp = System.currentTimeMillis() / 1000
                val lastHb = (heartRateConnector?.lastTimestamp ?: 0L) / 1000
                val delta = beatTimeStamp - lastHb

                // Keys are epoch seconds as strings. Two ticks that land in the same second
                // overwrite each other's entry in the maps, but hrMetric still gets both.
                hrCollectorMap[beatTimeStamp.toString()] = heartRate
                hrMap[beatTimeStamp.toString()] = heartRate
                hrMetric.add(
                    HeartRateMetric.Info(
                        beatTimeStamp.toString(),
                        heartRate,
                        binding.videoComponents.timer.text.toString(),
                        binding.caloriesValue?.get() ?: 0
                    )
                )
                Timber.tag("myx-assessment")
                    .d("--------------------------------------------------------- ")
                Timber.tag("myx-assessment").d("UnixTime " + beatTimeStamp.toString())
                Timber.tag("myx-assessment").d("Timedelta %s", delta)
                Timber.tag("myx-assessment").d("HRValue %s", heartRate)
                Timber.tag("myx-assessment").d("MapSize " + hrCollectorMap.size.toString())
                Timber.tag("myx-assessment")
                    .d("--------------------------------------------------------- ")

                // Drops the monitor once 5 or more whole seconds have passed since its last beat
                // while it still reports connected. A connector with no timestamp counts from 0,
                // so the gap is at once past 5.
                if (delta >= 5 && isHRConnected) {
                    Timber.d("Lost signal from HRM, last received: %s seconds ago", delta)
                    heartRateConnector?.onDisconnect()
                }
            }
        }, 1000, 1000)
    }


    private fun createPlayer() {
        val playerAdapter = PlayerAdapter()
        // The player is created only when a context is available. Otherwise player stays null and
        // loadAndPlay is not called.
        withContext { context ->
            player = playerAdapter.getPlayer(
                PlayerType.EXO,
                context,
                binding.playerView,
                playerState!!,
                this@VideoPlayerFragment
            )
        }
        player?.loadAndPlay(video)
    }

    companion object {
        const val tag = "VideoPlayerFragment"
    }

}
