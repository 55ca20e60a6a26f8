package com.evdelio.app.view.home

import android.content.Context
import android.media.AudioManager
import android.view.View
import androidx.databinding.ObservableDouble
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdelio.app.BuildConfig
import com.evdelio.app.R
import com.evdelio.app.core.adapter.EvdeLioAdapter
import com.evdelio.app.core.comm.HeartRateConnector
import com.evdelio.app.core.player.MyxExoPlayer
import com.evdelio.app.core.player.PlayerInterface
import com.evdelio.app.core.player.PlayerListener
import com.evdelio.app.databinding.ItemVideoListBinding
import com.evdelio.app.databinding.VideoPlayerFragmentBinding
import com.evdelio.app.util.BrazeUtil
import com.evdelio.app.util.CaloriesCalculatorUtils
import com.evdelio.app.util.VolumeHelper
import com.evdelio.app.util.withContext
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.app.viewmodel.WorkoutViewModel
import com.evdelio.core.VideoPlayerType
import com.evdelio.model.output.Account
import com.evdelio.model.output.Badge
import com.evdelio.model.output.HeartRateMetric
import com.evdelio.model.output.VideoInfo
import com.evdelio.model.output.WorkoutCreateResponse
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.ui.dialog.ButtonDialog
import com.evdelio.utils.FirebaseAnalyticsUtil
import fm.feed.android.playersdk.FeedAudioPlayer
import java.util.Timer
import timber.log.Timber

class VideoPlayerFragment : EvdeLioFragment<HomeListener>(), View.OnClickListener, PlayerListener {
    private lateinit var binding: VideoPlayerFragmentBinding
    private lateinit var audioManager: AudioManager

    private lateinit var video: VideoInfo.Video
    private lateinit var workoutOutput: WorkoutCreateResponse
    private var selectedItemVideo: ItemVideoListBinding? = null
    private var isHeadSetSelected = false
    private var isScheduled = false

    private var videoFinished = false

    private var videosAdapter: EvdeLioAdapter<String, ItemVideoListBinding>? = null
    private var workoutViewModel: WorkoutViewModel? = null

    private var account: Account? = null

    private var hrMetric: HeartRateMetric = HeartRateMetric()
    private var heartRateConnector: HeartRateConnector? = null
    private var videoPlayerType = VideoPlayerType.WORKOUT

    private val startMediaVolume = 0f
    private var startWorkoutVolume = 0f
    private var startMusicVolume = 0f


//======================================================================================
    private var videoPosition: ObservableDouble? = null
    private var isFirstPlay = false

    private var timerTracker: BooleanArray? = null

    private var feedPlayer: FeedAudioPlayer? = null
    private var feedFmStartMusicTime = 0 //Time to start music depending on Video

    private var player: PlayerInterface? = null
    private var hrSenderTimer: Timer? = null
    private var hrCollectorTimer: Timer? = null

    private var errorDialog: ButtonDialog? = null

    private var woStartedAt = 0L

//==============================================================================================

    //region Video Player Listener
    /**************************************************************************
     * Video Player Listener
     *************************************************************************/

    private fun setupVolume() {
        withContext(false) {
            audioManager = it.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            VolumeHelper.getStartVolumes(it, isHeadSetSelected).let {
                startWorkoutVolume = it.workout.toFloat()
                startMusicVolume = it.music.toFloat()
            }
        }

        // audioManager is only assigned inside the withContext block above; if that block did not
        // run, this lateinit read throws.
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // startMediaVolume is a percentage of the stream maximum; as it is fixed at 0, this is
        // always 0 (for example 15 * 0 / 100 = 0).
        val volume = max * startMediaVolume / 100
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume.toInt(), 0)

        // Stored volumes are percentages from 0 to 100 and the players take a fraction, so 60
        // becomes 0.6.
        var vol = startWorkoutVolume / 100
        (player as MyxExoPlayer?)?.let {
            it.setScaledVolume(vol, videoPlayerType)
        }

        // Both seek bars use the same 0 to 100 scale as the stored percentages, so progress can be
        // set straight from them.
        binding.volumeCoachSeekBar.max = 100
        binding.volumeCoachSeekBar.progress = startWorkoutVolume.toInt()


        vol = startMusicVolume / 100
        feedPlayer?.setScaledVolume(vol)

        binding.volumeFeedSeekBar.max = 100
        binding.volumeFeedSeekBar.progress = startMusicVolume.toInt()
    }


    private fun loadVideos(videos: List<String>) {
        // With an empty list, no adapter is set and initObservers never runs.
        if (videos.isEmpty()) return
        withContext {
            videosAdapter = EvdeLioAdapter(
                it,
                videos,
                R.layout.item_video_list,
                ::loadVideosLambda)
        }
        binding.videoComponents.videosList.adapter = videosAdapter
        initObservers()
    }

    /**************************************************************************
     * Video Player Listeners
     */

    override fun onPlayListener() {
        Timber.tag("Seeking").d("PlayListener-FALSE")

        Timber.tag("Seeking").d("FeedFm Time %s", feedFmStartMusicTime.toDouble())
        Timber.tag("Seeking").d("Video position %s", videoPosition?.get())

        binding.isBuffering = false

        // isFirstPlay makes the start time and starting volumes apply once; later play events
        // after buffering or seeking skip this.
        if (isFirstPlay) {
            workoutViewModel?.recordWorkoutStartTime()
            isFirstPlay = false
            setupVolume()
        }
        // Resume the music once the video has reached its start time
        if (feedPlayer?.state == FeedAudioPlayer.State.PAUSED && videoPosition?.get()!! >= feedFmStartMusicTime) {
            feedPlayer?.play()
        }
    }

    private fun connectionError() {
        withContext {
            errorDialog = ButtonDialog(
                it, activity,
                getString(R.string.no_internet_workout_dialog_error_title),
                getString(R.string.no_internet_workout_message),
                getString(R.string.return_home),
                null,
                false, false
            )
        }
        errorDialog?.binding_2?.apply {
            this.setListener(::connectionErrorListener)
        }

        // The music is stopped so it does not keep playing behind the error dialog.
        feedPlayer?.stop()
        errorDialog?.let { dialog ->
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    override fun onErrorListener(errorEvent: Exception) {
        // The log lines are written before recordException so they go with this report.
        FirebaseCrashlytics.getInstance().log("Video Id: ${video.id} , VideoPlayerType: $videoPlayerType")
        FirebaseCrashlytics.getInstance().log("VideoPlayer Error ${errorEvent.stackTrace}")
        FirebaseCrashlytics.getInstance().recordException(errorEvent)
        Timber.w(errorEvent, "Error playing video")
        connectionError()
    }

    private fun logEndWorkout() {
        val secDuration = (System.currentTimeMillis() - woStartedAt) / 1000
        // Only workouts over 1800 seconds are recorded, as a non-fatal report. For example, 1925
        // seconds reads "32 min 5 sec".
        if (secDuration > 30 * 60) {
            FirebaseCrashlytics.getInstance().recordException(
                Exception("Workout: ${workoutOutput.id} - Duration: ${secDuration / 60} min ${secDuration % 60} sec")
            )
        }
    }

    private fun returnToPreviousScreen() {
        // Listeners are removed first so no player callback reaches this fragment while it is
        // leaving.
        removeListeners()
        HomeActivity.isInWorkout = false
        withContext(false) {
            if (BuildConfig.USE_LIVE_BUTTONS && LiveButtonMainController.getInstance().isInitialized) {
                LiveButtonMainController.getInstance().exit(it)
            }
        }
        (activity as? HomeActivity)?.onWorkoutClosed()
        listener?.onBackPressed("VideoPlayerFragment")
    }

    private fun stopTimers() {
        hrCollectorTimer?.cancel()
        // Nulling the timers makes later calls to this method do nothing.
        hrCollectorTimer = null
        hrSenderTimer?.cancel()
        hrSenderTimer = null
    }

    override fun onCompleteListener() {
        // The heart rate state is read before anything is stopped, so analytics report the
        // connection as it was when the video ended.
        val isHRConnected = heartRateConnector?.isConnected?.get() ?: false
        val isHeadsetConnected = isHeadSetSelected

        videoFinished = true
        feedPlayer?.stop()
        stopObservables()
        stopTimers()
        CaloriesCalculatorUtils.pauseCalories()
        selectedItemVideo?.videoTimer?.text = "00:00"

        withContext(false) {
            // Log user active (FB Analytics, Braze)
            FirebaseAnalyticsUtil.sendDailyActiveUser(it, account, video, isHRConnected, isHeadsetConnected, isScheduled)
            BrazeUtil.logWorkoutPlayed(it, account, video, isHRConnected, binding.caloriesValue?.get() ?: 0, isHeadsetConnected, isScheduled, true)
            BrazeUtil.logWorkoutDone(it, account)
        }

        // A null or empty heart rate list ends the workout through endWorkout with the timer
        // tracker; otherwise the collected metrics are recorded. Both paths log the duration.
        if (hrMetric.heartRate.isNullOrEmpty().not()) {
            workoutViewModel?.recordMetrics(workoutOutput.id, hrMetric)
            logEndWorkout()
        } else {
            workoutViewModel?.endWorkout(workoutOutput.id, timerTracker, videoPlayerType)
            logEndWorkout()
        }
    }
    //endregion

    //region Init Badge Dialog
    /**************************************************************************
     * Init Badge Dialog
     *************************************************************************/

    private fun loadBadges(badgesHistory: List<Badge>?) {
        // A null history does nothing. An empty list still shows the badge container but logs no
        // badges.
        if (badgesHistory == null) return

        getEndWorkoutDialog()?.let { dialog ->
            dialog.binding?.apply {
                badgeContainer?.visibility = View.VISIBLE
            }
        }

        withContext {
            LoadBadges().loadBadgeItem(
                it,
                badgesHistory,
                getEndWorkoutDialog()?.binding?.badgeItem
            )
        }
        withContext(false) {
            // Each badge in the history is logged to Braze once per call.
            for (badge in badgesHistory) {
                BrazeUtil.logBadgeEarned(it, badge)
            }
        }
    }

}
