/*
 * Hosts a workout video. It reads its arguments, builds the data binding, creates the video player
 * and the Feed.fm music player, and wires up the heart rate monitor, calorie counting and graph.
 * On each player time tick, onTimeListener updates the timers, progress and per-second tracking
 * array, and switches the music station to follow the video's workout script. Two timers sample
 * heart rate every second and send it every 25 s. View model observers react to uploads, workout
 * end and assessment results. The swipe panel moves between OPEN and CLOSED through transitional
 * states driven by animation chains. Teardown through removeListeners and stopObservables releases
 * the players, timers and heart rate connector.
 */
package com.evdelio.app.view.home

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.annotation.FloatRange
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdelio.app.BuildConfig
import com.evdelio.app.R
import com.evdelio.app.core.EvdeLioApp
import com.evdelio.app.core.adapter.EvdeLioAdapter
import com.evdelio.app.core.comm.HeartRateConnector
import com.evdelio.app.core.domain.Zones
import com.evdelio.app.core.extension.findByName
import com.evdelio.app.core.player.MyxExoPlayer
import com.evdelio.app.core.player.PlayerAdapter
import com.evdelio.app.core.player.PlayerInterface
import com.evdelio.app.core.player.PlayerListener
import com.evdelio.app.core.player.PlayerState
import com.evdelio.app.core.player.PlayerType
import com.evdelio.app.databinding.EndWorkoutDialogOldBinding
import com.evdelio.app.databinding.ItemVideoListBinding
import com.evdelio.app.databinding.VideoPlayerFragmentBinding
import com.evdelio.app.util.BrazeUtil
import com.evdelio.app.util.CaloriesCalculatorUtils
import com.evdelio.app.util.FeedFmHelper
import com.evdelio.app.util.HrEvent
import com.evdelio.app.util.IOUtils
import com.evdelio.app.util.OnSwipeListener
import com.evdelio.app.util.VolumeHelper
import com.evdelio.app.util.animation.ResizeAnimation
import com.evdelio.app.util.withContext
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.app.viewmodel.ProfileViewModel
import com.evdelio.app.viewmodel.WorkoutViewModel
import com.evdelio.common.SharedPrefUtil
import com.evdelio.core.VideoPlayerType
import com.evdelio.core.bluetooth.BluetoothUtil
import com.evdelio.core.domain.model.NotificationMessage
import com.evdelio.core.domain.model.NotificationMessages
import com.evdelio.dashboard.ui.custom.getInvisibleAlphaAnimator
import com.evdelio.dashboard.ui.custom.getVisibleAlphaAnimator
import com.evdelio.model.extension.getScriptLine
import com.evdelio.model.extension.minutes
import com.evdelio.model.output.Account
import com.evdelio.model.output.Badge
import com.evdelio.model.output.HeartRateMetric
import com.evdelio.model.output.MetricOutput
import com.evdelio.model.output.MyxScore
import com.evdelio.model.output.ScriptLine
import com.evdelio.model.output.VideoInfo
import com.evdelio.model.output.WorkoutCreateResponse
import com.evdelio.model.output.WorkoutHistory
import com.evdelio.model.output.WorkoutScript
import com.evdelio.ui.EvdeLioDialog
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.ui.custom.ToggleImageButton
import com.evdelio.ui.dialog.ButtonDialog
import com.evdelio.utils.CategorySlug
import com.evdelio.utils.ErrorUtils
import com.evdelio.utils.FirebaseAnalyticsUtil
import com.evdelio.utils.FirebaseRemoteUtil
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxbinding.view.RxView
import com.polidea.rxandroidble2.RxBleDevice
import fm.feed.android.playersdk.FeedAudioPlayer
import fm.feed.android.playersdk.FeedPlayerService
import fm.feed.android.playersdk.models.Play
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlin.TypeCastException
import rx.Subscription
import timber.log.Timber

/*
 * Set the volume of a Exomedia player, but scaled from the maximum volume of the player.
 */
internal fun MyxExoPlayer.setScaledVolume(@FloatRange(from = 0.0, to = 1.0) volume: Float, videoPlayerType: VideoPlayerType) {
    // Scenic rides read their own remote scale factor, and all other player types share the
    // general one.
    val videoScaleVolume = if (videoPlayerType == VideoPlayerType.SCENIC_RIDE)
        FirebaseRemoteUtil.getScenicRidesVideoScaleVolume()
        else
        FirebaseRemoteUtil.getVideoScaleVolume()
    Timber.v("Remote video scale volume: ${videoScaleVolume}")
    // An empty remote value means no scaling (factor 1), and a non-numeric value makes toFloat
    // throw. For example, volume 0.9 with remote "0.5" gives a real volume of 0.45.
    val maxMusicVolume: Float = if (videoScaleVolume.isNotEmpty()) videoScaleVolume.toFloat() else 1f
    val realVolume = volume * maxMusicVolume
    Timber.v("video real volume: %.2f, (max: %.2f, scaled from: %.2f)", realVolume, maxMusicVolume, volume)
    setVolume(realVolume)
}

/**
 * Scales the music volume by the remote Feed.fm factor before passing it to the player, so the
 * slider's 0–1 range maps onto a capped range.
 */
internal fun FeedAudioPlayer.setScaledVolume(@FloatRange(from = 0.0, to = 1.0) volume: Float) {
    val feedFmScaleVolume = FirebaseRemoteUtil.getFeedFmScaleVolume()
    Timber.v("Remote feed fm scale volume: ${feedFmScaleVolume}")
    // With no remote value the music is capped at 0.8. For example, slider volume 0.2 becomes 0.2
    // * 0.8 = 0.16.
    val maxMusicVolume: Float = if (feedFmScaleVolume.isNotEmpty()) feedFmScaleVolume.toFloat() else 0.8f
    val realVolume = volume * maxMusicVolume
    Timber.v("music real volume: %.2f, (max: %.2f, scaled from: %.2f)", realVolume, maxMusicVolume, volume)
    setVolume(realVolume)
}

private const val TAG = "VideoPlayerFragment"

/**
 * Plays a workout video and manages the overlay controls, the volume seek bar, the heart rate
 * device state and the pairing reminder.
 *
 * Fragment that plays a video and, on each player time tick, updates the timers and progress views
 * and switches the audio station to follow the workout script.
 */
class VideoPlayerFragment : EvdeLioFragment<HomeListener>(R.layout.video_player_fragment),
    View.OnClickListener, PlayerListener {
    /**
     * Set from arguments in initializeAttributes. Reading it before createBinding runs throws the
     * lateinit exception.
     */
    lateinit var video: VideoInfo.Video
    /**
     * Assigned only inside setupVolume, so changeVolume, restoreVolume and the volume seek bar
     * depend on setupVolume having run first.
     */
    private lateinit var audioManager: AudioManager
    lateinit var workoutOutput: WorkoutCreateResponse
    var workoutViewModel: WorkoutViewModel? = null
    var profileViewModel: ProfileViewModel? = null
    lateinit var binding: VideoPlayerFragmentBinding
    /**
     * Set directly by newInstance rather than through the arguments Bundle. Null means no monitor
     * was chosen, and setupHeartRate then takes the calorie path without heart rate.
     */
    var selectedBTDevice: RxBleDevice? = null
    lateinit var account: Account
    /**
     * Per-second sampling timer. A non-null value means it is already scheduled, and
     * setupHeartRate checks this so a second one is never started.
     */
    private var hrCollectorTimer: Timer? = null
    var videosAdapter: EvdeLioAdapter<String, ItemVideoListBinding>? = null
    private var hrSenderTimer: Timer? = null
    var hrErrorDialog: ButtonDialog? = null
    var heartRateConnector: HeartRateConnector? = null
    var selectedItemVideo: ItemVideoListBinding? = null
    /**
     * Created in createBinding. onResume dereferences it through isVideoPlaying() with !!, so it
     * must exist before the first resume.
     */
    private var isVideoPlaying: ObservableBoolean? = null
    /**
     * Last known video position in seconds, updated by time ticks and by the pause seek bar.
     * onPause saves it, and onPlayListener compares it with the music start time.
     */
    private var videoPosition: ObservableDouble? = null
    var isHeadSetSelected = false
    var videoPlayerType = VideoPlayerType.WORKOUT
    /**
     * Derived from videoPlayerType in initializeAttributes. When true, the pause button only shows
     * a warning and undoes its toggle.
     */
    var isAssessment = false

    /**
     * OPENING and CLOSING block new open or close requests until the animation's end callback sets
     * the settled state. openPanel acts only from CLOSED, and closePanel only from OPEN.
     */
    private enum class PanelState {
        OPEN,
        CLOSED,
        OPENING,
        CLOSING,
    }

    /**
     * Set by onCompleteListener. When the next heart rate upload result arrives, its observer then
     * ends the workout.
     */
    private var videoFinished = false
    var errorDialog: ButtonDialog? = null
        private var exitWorkoutDialog: ButtonDialog? = null
        private var isHRDeviceConnected = false
        private var rateWorkout = 0
        public var skippedPerFirstTime = false

        /**
         * Created in createPlayer and set back to null by stopObservables. Every call uses ?., so
         * calls after release do nothing.
         */
        var player: PlayerInterface? = null
        private lateinit var playerState: PlayerState
        private var startingHr: Int? = null

        /**
         * True while the user drags the pause seek bar. Time ticks are ignored until onSeek resets
         * it.
         */
        private var videoSeek = false
        var isScheduled = false

        // For hr graph
        var hrMap = HashMap<String, Int>()
        /**
         * Buffer of heart rate samples awaiting upload. It is also the lock object guarding itself
         * and hrMap across the collector timer thread and the upload observer.
         */
        var hrMetric = HeartRateMetric()

        // delegateFragment is the fragment which has called the video fragment
        var delegateFragment: String? = null

        // Exit Dialog
    val endWorkoutDialog: EvdeLioDialog<EndWorkoutDialogOldBinding> by lazy { setupEndDialog() }


        /**
         * Starts as OPEN, so the first request the panel accepts is a close.
         */
        private var panelState = PanelState.OPEN

        // Close Panel Subscription
        private var closePanelSubscription: Subscription? = null

        // Open Panel Subscription
        private var openPanelSubscription: Subscription? = null
        /**
         * Null-checked at every use. stopObservables destroys the instance and sets this back to
         * null.
         */
        var feedPlayer: FeedAudioPlayer? = null

        private var gestureDetector: GestureDetector? = null

        // Values for Audio and WO
        private val startMediaVolume = 100.0f
          /**
           * Coach (video) volume as a percentage from 0 to 100. setupVolume replaces it with
           * VolumeHelper's start value and shows it on the coach seek bar.
           */
          var startWorkoutVolume = 90.0f
        /**
         * The video second at which the current station's script line begins. onPlayListener
         * resumes paused music only once the video position has reached it.
         */
        private var feedFmStartMusicTime = 0
          var startMusicVolume = 20.0f


        var maxHr = 0
        var minHr = 0

        // Collects the HR values received for calculation mean
        private var hrCollectorMap = HashMap<String, Int>()

        /**
         * Each callback is created once and kept, so stopObservables can remove the very same
         * instances it added to the connector's observables.
         */
        private val hrCallback = HrCallback(this)
        private val hrConnectedCallback = HrConnectedCallback(this)
        private val hrConnectErrorCallback = HrConnectErrorCallback(this)
        private val hrBatteryCallback = HrBatteryCallback(this)

        // hr graph runnables
        private var hrGraphHandler = Handler()
        /**
         * Empty placeholder until setUpHrGraph installs the polling runnable. onResume posts
         * whatever is stored here, so before the graph is set up that post does nothing.
         */
        private var hrGraphRunnable = Runnable { }
        /**
         * Makes onPlayListener record the workout start and reapply volumes only on the first play
         * event.
         */
        private var isFirstPlay = true

        /**
         * Both are created together on the first refreshControlBar call and then reused for every
         * later reschedule.
         */
        private var barHandler: Handler? = null
        private var barRunnable: Runnable? = null

        /**
         * Wall-clock start time, set in initializeAttributes. It drives the Newsy elapsed timer,
         * the end dialog's Newsy duration and the long-workout report in logEndWorkout.
         */
        private var woStartedAt: Long = 0L
            private set

        // Boolean array for the time windows and calculating HR
        var timerTracker = booleanArrayOf()



        companion object {
            const val tag = "VideoPlayerFragment"

            // 10 sec
            private const val CLOSE_PANEL_TIME_MS = 10000L

            // 500 ms
            private const val NOTIFICATION_ANIM_DUR = 500L

            // Tag to keep the reference to panel fragment
            private const val PANEL_TAG = "PANEL_TAG"

            private const val ACCOUNT = "account"
            private const val DELEGATEFRAGMENT = "delegateFragment"
            private const val VIDEO = "video"
            private const val WORKOUT_OUTPUT = "workoutOutput"
            private const val ISSCHEDULED = "isScheduled"
            private const val STARTINGHR = "startingHr"
            private const val HSSELECTED = "isHeadSetSelected"
            private const val VIDEOPLAYERTYPE = "videoplayertype"

        // Packs the account, video, workout output, flags and type into the arguments Bundle. The
        // Bluetooth device is not put in the Bundle but set on the new instance.
        fun newInstance(
            account: Account,
            video: VideoInfo.Video,
            workoutOutput: WorkoutCreateResponse,
            selectedBTDevice: RxBleDevice?,
            isHeadsetSelected: Boolean?,
            delegateFragment: String,
            isScheduled: Boolean,
            startingHr: Int?,
            videoPlayerType: VideoPlayerType?
        ): VideoPlayerFragment {
            val fragment = VideoPlayerFragment()
            val args = Bundle()
            args.putParcelable(ACCOUNT, account)
            args.putParcelable(VIDEO, video)
            args.putParcelable(WORKOUT_OUTPUT, workoutOutput)
            // A null headset choice is stored as false.
            args.putBoolean(HSSELECTED, isHeadsetSelected ?: false)
            args.putString(DELEGATEFRAGMENT, delegateFragment)
            args.putBoolean(ISSCHEDULED, isScheduled)
            // A null or non-positive starting heart rate is stored as 0, which createBinding
            // treats as having no starting reading. For example, -5 becomes 0 and 72 stays 72.
            args.putInt(STARTINGHR, startingHr?.takeIf { it > 0 } ?: 0)
            args.putInt(STARTINGHR, startingHr?.takeIf { it > 0 } ?: 0)
            // A null type is stored as null, and initializeAttributes then throws
            // TypeCastException when it reads it back.
            args.putParcelable(VIDEOPLAYERTYPE, videoPlayerType)
            fragment.selectedBTDevice = selectedBTDevice
            fragment.arguments = args
            return fragment
        }
        }

        /**
         * Must run before anything that reads the lateinit fields, so createBinding calls it
         * first. A missing account, video, workout output or player type throws TypeCastException.
         */
        private fun initializeAttributes() {
            account = arguments?.getParcelable(ACCOUNT)
                    ?: throw TypeCastException("null cannot be cast to non-null type com.evdelio.model.output.Account")
            video = arguments?.getParcelable(VIDEO)
                    ?: throw TypeCastException("null cannot be cast to non-null type com.evdelio.model.output.VideoInfo.Video")
            workoutOutput = arguments?.getParcelable(WORKOUT_OUTPUT)
                    ?: throw TypeCastException("null cannot be cast to non-null type com.evdelio.model.output.WorkoutCreateResponse")

        isHeadSetSelected = arguments?.getBoolean(HSSELECTED) ?: false
        delegateFragment = arguments?.getString(DELEGATEFRAGMENT)
        isScheduled = arguments?.getBoolean(ISSCHEDULED) ?: false
        startingHr = arguments?.getInt(STARTINGHR)
        videoPlayerType =
                arguments?.getParcelable(VIDEOPLAYERTYPE)
                    ?: throw TypeCastException("null cannot be cast to non-null type com.evdelio.core.VideoPlayerType")

        // One tracking slot per second of the video
        var videoDurationTrackState = booleanArrayOf()
        // Builds one false slot per second of video. A null duration gives an empty array, so
        // onTimeListener's bounds check skips every mark. For example, 600 s gives indexes 0 to
        // 599.
        for(i in 0 until (video.durationSeconds ?: 0)) {
            videoDurationTrackState = videoDurationTrackState.plus(false)
        }
        timerTracker = videoDurationTrackState
        // The start time is taken when arguments are read, before the video has loaded, so
        // durations measured from it include loading time.
        woStartedAt = System.currentTimeMillis()
        // Attaches the workout, video and device context as custom keys for later crash reports.
        FirebaseCrashlytics.getInstance().setCustomKey("workout", "Id=${workoutOutput.id}, at=${woStartedAt}")
        FirebaseCrashlytics.getInstance().setCustomKey("play_video", "${video.id} - ${video.title}")
        FirebaseCrashlytics.getInstance().setCustomKey("devices", "headset=${isHeadSetSelected}, hr=${selectedBTDevice != null}")
        account.email?.let { FirebaseCrashlytics.getInstance().setCustomKey("email", it) }
        // Computed last, after videoPlayerType has been read from the arguments.
        isAssessment = videoPlayerType == VideoPlayerType.ASSESSMENT
    }

    /**
     * The order matters. Arguments come first, then the binding, then the player, and only then
     * setupVolume, which applies the coach volume to the player it just created, and finally the
     * heart rate setup.
     */
    override fun createBinding(layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): View {
        initializeAttributes()

        activity!!.let {
            // A right swipe opens the panel and a left swipe closes it. The handler returns true
            // for every direction, so the gesture is always reported as handled.
            gestureDetector = GestureDetector(it, object : OnSwipeListener() {
                override fun onSwipe(direction: Direction?): Boolean {
                    when (direction) {
                        Direction.RIGHT -> {
                            Timber.tag("PANEL_TAG").d("Swipe right")
                            openPanel()
                        }
                        Direction.LEFT -> {
                            Timber.tag("PANEL_TAG").d("Swipe left")
                            closePanel()
                        }
                        else -> {
                            // no-op
                        }
                    }

                    return true
                }
            })
        }

        // Locks the video list against vertical scrolling, so its items stay fixed in place.
        val notScrollableLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() = false
        }

        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        binding.listener = this
        binding.video = video
        binding.videoComponents.videosList.layoutManager = notScrollableLayoutManager
        binding.isBuffering = true
        binding.nowPlayingView.isNowPlaying = false
        binding.nowPlayingView.mustShow = true
        binding.nowPlayingView.listener = this

        // Returning true consumes every touch, so the view's own touch handling never runs and
        // only the swipe detector sees these events.
        binding.videoComponents.componentsContainer.setOnTouchListener { _, motionEvent ->
            gestureDetector?.onTouchEvent(motionEvent)
            true
        }

        binding.swipeZone.setOnTouchListener { _, motionEvent ->
            gestureDetector?.onTouchEvent(motionEvent)
            true
        }

        isVideoPlaying = ObservableBoolean(false)
        videoPosition = ObservableDouble(0.0)
        playerState = PlayerState()

        // Emulators use the demo credentials, and real devices use the configured token and
        // secret.
        if (!IOUtils.isEmulator()) {
            FeedPlayerService.initialize(context, "YOUR_FEED_FM_TOKEN", "YOUR_FEED_FM_SECRET")
        } else {
            FeedPlayerService.initialize(context, "demo", "demo")
        }

        CaloriesCalculatorUtils.create()

        setupEvents()

        // A one-element list passes loadVideos' empty check, which is what lets initObservers run.
        loadVideos(mutableListOf(""))
        createPlayer()
        setImmersiveMode()
        setupVolume()

        //Add headset status listener
        binding.videoComponents.btnHeadset.onStatusChangeListener = HeadSetStateCallback(this)
        // Both the max and min readouts start at the starting heart rate, or at 0 without one.
        binding.maxHrValue = startingHr ?: 0
        binding.minHrValue = startingHr ?: 0
        setupHeartRateConnector()
        // Starts in the connected state only when a positive starting heart rate was passed. A 0
        // from newInstance takes the connecting path.
        startingHr?.takeIf { it > 0 }?.let { setupHeartRate(true) } ?: setupHeartRate(false)
        // Cleared again in returnToPreviousScreen.
        HomeActivity.inWorkout = true

        setupVideoPlayer()

        // Dismiss only fades the reminder out. Accept also opens the device picker.
        binding.notificationCallback = object : VideoNotificationAdapter.NotificationCallback {
            override fun onDismiss() {
                clearNotifications()
            }

            override fun onAccept() {
                clearNotifications()
                showHRConnector()
            }
        }
        binding.notifications = NotificationMessages(listOf())

        // The pair reminder appears after a remote-configured delay of 5 s by default. For
        // example, a delay of 8 posts addNotification 8000 ms later.
        val notificationTimeDelay = FirebaseRemoteUtil.getTimeOutConfig()?.pair_hr_reminder_delay ?: 5
        Handler().postDelayed({ addNotification() }, notificationTimeDelay.toLong() * 1000)

        return binding.root
    }

    /**
     * Click subscriptions are made in onStart and released in onStop. throttleFirst drops any
     * repeat click within one second of the first.
     */
    override fun onStart() {
        super.onStart()
        closePanelSubscription = RxView.clicks(binding.videoComponents.closeComponentsButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    Timber.tag("PANEL_TAG").i("Close panel Click")
                    closePanel()
                })
        openPanelSubscription = RxView.clicks(binding.showComponentsButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    Timber.tag("PANEL_TAG").i("Open panel Click")
                    openPanel()
                })
    }

    override fun onStop() {
        openPanelSubscription?.unsubscribe()
        closePanelSubscription?.unsubscribe()
        super.onStop()
    }

    /**
     * Scenic rides label the coach control "Ambient" and may install a default music station.
     * Newsy hides the video list, disables pause and centres the timer. Other types keep the
     * layout as inflated.
     */
    private fun setupVideoPlayer() {
        when (videoPlayerType) {
            VideoPlayerType.SCENIC_RIDE -> {
                binding.tvCoach.text = "Ambient"
                setDefaultScenicRideStation()
            }
            VideoPlayerType.NEWSY -> {
                binding.tvCoach.text = "Volume"
                binding.videoComponents.videosList.visibility = View.GONE
                binding.videoComponents.pause.showDisabled()
                binding.videoComponents.timer.gravity = Gravity.CENTER_HORIZONTAL
            }
            else -> {
            }
        }
    }

    /**
     * Acts only when the video has no script or no script lines. It builds a single-line script
     * from the remote default station and then sets up Feed.fm.
     */
    private fun setDefaultScenicRideStation() {
        if (video.workoutScript == null || video.workoutScript?.scriptLines?.isEmpty() == true) {
            val defaultStation = FirebaseRemoteUtil.scenicRideDefaultStation()
            // An empty remote station leaves the script untouched, so no music is set up.
            if (defaultStation.isNotEmpty()) {
                val workoutScript = WorkoutScript(1,
                        null,
                        null,
                        arrayListOf(ScriptLine(
                                null,
                                0,
                                1,
                                defaultStation)))
                video.workoutScript = workoutScript
                setupFeedFm()
            }
        }
    }

    /**
     * needsMusic follows whether the script has lines. When it does, the Feed.fm player's
     * availability is reported to FeedAvailabilityListener.
     */
    private fun setupFeedFm() {
        if (video.workoutScript != null && video.workoutScript?.scriptLines?.isNotEmpty()!!) {
            binding.needsMusic = true
            FeedPlayerService.getInstance(FeedAvailabilityListener(this))
        } else {
            binding.needsMusic = false
        }
    }

    /**
     * Fades the message in and sets showMessage as the fade starts. It then posts
     * SkipSongMessageRunnable to fade the message out after the remote timeout.
     */
    internal fun showSkipSongMessage(message: String) {
        binding.nowPlayingView.messageInfo = message
        val visibleAlphaAnimator = getVisibleAlphaAnimator(binding.nowPlayingView.clMessage, true)
        visibleAlphaAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {
                binding.nowPlayingView.showMessage = true
            }

            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
        })
        visibleAlphaAnimator.start()
        // The remote timeout is in seconds, 5 by default, so the default gives 5000 ms.
        val timeOut = (FirebaseRemoteUtil.getTimeOutConfig()?.skip_songs_balloon ?: 5) * 1000
        Handler().postDelayed(SkipSongMessageRunnable(this), timeOut.toLong())
    }

    /**
     * Logs the current and maximum stream volume, then reapplies the start volumes through
     * setupVolume, which sets the music stream to its maximum.
     */
    internal fun restoreVolume() {
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        withContext { context ->
            BluetoothUtil.log(context, "VideoWorkout", "Restore volume $currentVolume($maxVolume)", "VideoWorkout", null)
            setupVolume()
        }
    }

    /**
     * Refreshes the skip controls first, then the track details. A null play shows "NA" for artist
     * and title and clears the album.
     */
    fun updateNowPlaying(play: Play?) {
        activity?.let {
            // Only the last feature-flag entry is consulted. A missing entry or flag hides the
            // skip button.
            val showSkipSong = FirebaseRemoteUtil
                .getFeatureFlags(BuildConfig.VERSION_CODE)
                .lastOrNull()?.feature?.skip_songs ?: false
            binding.nowPlayingView.showSkipSong = showSkipSong
            binding.nowPlayingView.canSkip =
                FeedFmHelper.allowToSkip(it, account.id, Date())
        }
        if (play == null) {
            binding.nowPlayingView.artist = "NA"
            binding.nowPlayingView.title = "NA"
            binding.nowPlayingView.album = null
            return
        }
        play.audioFile.let {
            val logger = Timber.tag(VideoPlayerFragment.tag)
            val artistName = it.artist.name
            val trackTitle = it.track.title
            val releaseTitle = it.release.title
            logger.d("Now playing: $artistName - $trackTitle, $releaseTitle")
            binding.nowPlayingView.artist = it.artist.name
            binding.nowPlayingView.title = it.track.title
            binding.nowPlayingView.album = it.release.title
            // The artwork comes from the player rather than from play, so it is read even though
            // play is already in hand.
            binding.nowPlayingView.artwork = feedPlayer?.artWork
        }
    }

    private fun setupEvents() {
        binding.pauseSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            // Marks a drag in progress so onTimeListener stops overwriting the bar while the user
            // moves it.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                videoSeek = true
            }

            // On release, the video and, when it can seek, the music jump to the same second. Then
            // the pause button is toggled and the auto-hide timer restarts with the bar visible.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                videoPosition?.set(seekBar!!.progress.toDouble())
                player?.seek(seekBar!!.progress.toDouble())

                CaloriesCalculatorUtils.resumeCalories()
                if (feedPlayer != null) {
                    // canSeek()!! is read only after the null check above, so it runs on a
                    // non-null player.
                    if (feedPlayer?.canSeek()!!) {
                        feedPlayer?.seek(seekBar!!.progress.toLong())
                    }
                }
                binding.videoComponents.run {
                    pause.toggle()
                    refreshControlBar(true)
                }
            }
        })
        binding.volumeSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Progress is used directly as the music stream volume index, and changeVolume keeps
            // the bar in those units. Every change sets the stream volume, whether it came from
            // the user or from code.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, seekBar?.progress ?: 0, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // The coach and music bars use their own listener classes, which changeSeekbarVolume
        // triggers by setting progress.
        binding.volumeCoachSeekBar.setOnSeekBarChangeListener(ExoVolumeSeekListener(this@VideoPlayerFragment))
        binding.volumeFeedSeekBar.setOnSeekBarChangeListener(FeedVolumeSeekListener(this@VideoPlayerFragment))
    }

    /**
     * Creates the connector once and binds its connection, heart rate and calorie observables to
     * the layout. It does nothing without a context.
     */
    private fun setupHeartRateConnector() {
        context?.let {
            // A later call returns here, so callbacks are never registered twice on the same
            // connector.
            if (heartRateConnector != null) return
            heartRateConnector = HeartRateConnector(it, startingHr).also { connector ->
                connector.isConnected.addOnPropertyChangedCallback(hrConnectedCallback)
                connector.currentAdjustedHeartRate.addOnPropertyChangedCallback(hrCallback)
                connector.currentBatteryLevel.addOnPropertyChangedCallback(hrBatteryCallback)
            }
            binding.isConnected = heartRateConnector?.isConnected
            binding.heartRateObservable = heartRateConnector?.currentAdjustedHeartRate
            binding.caloriesValue = CaloriesCalculatorUtils.calories
        }
    }


    /**
     * Resets the success flag before setting up calories from the monitor, and hrDeviceConnected
     * sets it true again.
     */
    fun setupCaloriesWithHRM() {
        binding.hrConnectionSuccess = false
        CaloriesCalculatorUtils.initialize(this, account)
    }

    /**
     * Picks a MET value by category for workouts, and the bike value for every other type. An
     * unknown category uses 1.0. For example, a floor workout gives 3.5 and a scenic ride gives
     * 5.8.
     */
    fun setupCaloriesWithoutHRM() {
        val metMap = mapOf(
            CategorySlug.BIKE to 5.8,
            CategorySlug.FLOOR to 3.5,
            CategorySlug.RECOVERY to 2.5,
            CategorySlug.MYXPLUS to 6.0,
            CategorySlug.CROSS_TRAINING to 6.0,
        )
        // A null category or slug lookup falls to 1.0 through the elvis operator.
        val met = when (videoPlayerType) {
            VideoPlayerType.WORKOUT -> metMap[video.category?.slug] ?: 1.0
            else -> metMap[CategorySlug.BIKE] ?: 1.0
        }
        CaloriesCalculatorUtils.initialize(this, account, false)
        CaloriesCalculatorUtils.preparedWithoutHR(met)
    }

    /**
     * With no device, or when already marked connected, calories use the MET estimate. Otherwise
     * it shows connecting (or connected when a start reading exists), connects the device, and
     * starts monitor-based calories and the graph. In both cases the timers are then scheduled if
     * absent.
     */
    private fun setupHeartRate(startConnected: Boolean = false) {
        if (isHRDeviceConnected || selectedBTDevice == null) {
            setupCaloriesWithoutHRM()
            Timber.i("Polar setup disconnected")
        } else {
            // A start reading skips the connecting spinner and goes straight to the connected
            // state with a START_CONNECTED event.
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

        // The first send runs 10 s after the timer is created and then every 25 s. Each timer gets
        // its task only when it is created, so a later call schedules no second one.
        if (hrSenderTimer == null) {
            hrSenderTimer = Timer()
            hrSenderTimer?.scheduleAtFixedRate(HeartRateTimerTask(this), 10 * 1000L, 25 * 1000L)
        }

        // The same single-schedule guard for the collector. stopTimers and removeListeners null it
        // so a later call can schedule again.
        if (hrCollectorTimer != null) return
        hrCollectorTimer = Timer()
        // Samples the heart rate every second and drops the monitor when it has gone silent.
        hrCollectorTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Once the view model reports the workout saved, each tick returns at once,
                // although the timer itself keeps firing.
                if (workoutViewModel?.workoutSaved == true) return
                val connector = heartRateConnector
                val isConnected = connector?.isConnected
                val isHRConnected = connector != null && isConnected?.get() == true

                // A reading counts only while connected, and otherwise the sample is 0. For
                // example, connected at 132 bpm records 132, and disconnected records 0.
                val heartRate = binding.heartRateObservable?.let {
                    if (isHRConnected) it else null
                }?.get() ?: 0

                // Samples are keyed by Unix second, so a second tick within the same second
                // overwrites the earlier entry.
                val beatTimeStamp = System.currentTimeMillis() / 1000
                val lastHb = (heartRateConnector?.lastTimestamp ?: 0L) / 1000
                // A missing connector gives a last timestamp of 0, so delta is then the whole
                // current epoch second.
                val delta = beatTimeStamp - lastHb

                // This map is read by the end dialog's average and is not cleared after uploads,
                // unlike hrMap.
                hrCollectorMap[beatTimeStamp.toString()] = heartRate
                // hrMap and hrMetric are written under hrMetric's lock, which the upload observer's
                // clear and the sender's read also take.
                synchronized(hrMetric) {
                    hrMap[beatTimeStamp.toString()] = heartRate
                    hrMetric.add(
                        HeartRateMetric.Info(
                            beatTimeStamp.toString(),
                            heartRate,
                            binding.videoComponents.timer.text.toString(),
                            binding.caloriesValue?.get() ?: 0
                        )
                    )
                }
                Timber.tag("myx-assessment")
                    .d("--------------------------------------------------------- ")
                Timber.tag("myx-assessment").d("UnixTime " + beatTimeStamp.toString())
                Timber.tag("myx-assessment").d("Timedelta %s", delta)
                Timber.tag("myx-assessment").d("HRValue %s", heartRate)
                Timber.tag("myx-assessment").d("MapSize " + hrCollectorMap.size.toString())
                Timber.tag("myx-assessment")
                    .d("--------------------------------------------------------- ")

                // Five or more seconds without a beat while marked connected counts as signal
                // loss. For example, a last beat at second 1000 and a tick at 1006 gives delta 6
                // and disconnects.
                if (delta >= 5 && isHRConnected) {
                    Timber.d("Lost signal from HRM, last received: %s seconds ago", delta)
                    heartRateConnector?.onDisconnect()
                }
            }
        }, 1000, 1000)
    }


    /**
     * Asks the adapter for an Exo player drawn into playerView, with this fragment receiving its
     * events, then loads and starts the video.
     */
    private fun createPlayer() {
        val playerAdapter = PlayerAdapter()
        withContext { context ->
            player = playerAdapter.getPlayer(
                PlayerType.EXO,
                context,
                binding.playerView,
                playerState!!,
                this@VideoPlayerFragment
            )
        }
        // If no player was created, the ?. call skips loading entirely.
        player?.loadAndPlay(video)
    }

    //region Video Player Listener
    /**************************************************************************
     * Video Player Listener
     *************************************************************************/

    private fun setupVolume() {
        // Gets the audio manager and the start percentages for workout and music, which
        // VolumeHelper picks based on whether a headset was chosen.
        withContext(false) {
            audioManager = it.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            VolumeHelper.getStartVolumes(it, isHeadSetSelected).let {
                startWorkoutVolume = it.workout.toFloat()
                startMusicVolume = it.music.toFloat()
            }
        }

        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // startMediaVolume is a percentage of the stream maximum; at 100 this is the maximum (for
        // example 15 * 100 / 100 = 15).
        val volume = max * startMediaVolume / 100
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume.toInt(), 0)

        // The coach percentage becomes a 0–1 fraction (for example 90 becomes 0.9) before
        // setScaledVolume applies the remote factor.
        var vol = startWorkoutVolume / 100
        (player as MyxExoPlayer?)?.let {
            it.setScaledVolume(vol, videoPlayerType)
        }

        // Both volume bars use 0–100 so their progress equals the stored percentages.
        binding.volumeCoachSeekBar.max = 100
        binding.volumeCoachSeekBar.progress = startWorkoutVolume.toInt()


        // The music player is usually null on the first call. onPlayListener's first-play
        // setupVolume and restoreVolume reapply this later.
        vol = startMusicVolume / 100
        feedPlayer?.setScaledVolume(vol)

        binding.volumeFeedSeekBar.max = 100
        binding.volumeFeedSeekBar.progress = startMusicVolume.toInt()
    }


    /**
     * An empty list returns before observers are set up, leaving both view models null.
     */
    private fun loadVideos(videos: List<String>) {
        if (videos.isEmpty()) return
        withContext {
            videosAdapter = EvdeLioAdapter(
                it,
                videos,
                R.layout.item_video_list,
                VideoItemBinder(VideoListSetup(this, videos)))
        }
        // The adapter may still be null here if it was not created, in which case the list shows
        // nothing.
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

        // Playback has started, so the buffering state ends. checkToStartFeedFmPlayer waits for
        // exactly this flag.
        binding.isBuffering = false

        // On the first play only, it records the workout start time and reapplies the volumes now
        // that the player exists.
        if (isFirstPlay) {
            workoutViewModel?.recordWorkoutStartTime()
            isFirstPlay = false
            setupVolume()
        }
        // Resume the music once the video has reached its start time
        if (feedPlayer?.state == FeedAudioPlayer.State.PAUSED && videoPosition?.get()!! >= feedFmStartMusicTime) {
            // For example, with feedFmStartMusicTime at 120, a play event at position 110 leaves
            // the music paused, and one at 125 resumes it.
            feedPlayer?.play()
        }
    }

    /**
     * Builds the no-internet dialog with a return-home action, stops the music, and shows the
     * dialog if it is not already showing. The video itself is not stopped here.
     */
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
        errorDialog?.binding?.apply {
            this.setListener(ConnectionErrorClickListener(this@VideoPlayerFragment))
        }

        feedPlayer?.stop()
        errorDialog?.let { dialog ->
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    /**
     * Every player error is sent to Crashlytics with the video id and type, then handled as a
     * connection error.
     */
    override fun onErrorListener(errorEvent: Exception) {
        FirebaseCrashlytics.getInstance().log("Video Id: ${video.id} , VideoPlayerType: $videoPlayerType")
        FirebaseCrashlytics.getInstance().log("VideoPlayer Error ${errorEvent.stackTrace}")
        FirebaseCrashlytics.getInstance().recordException(errorEvent)
        Timber.w(errorEvent, "Error playing video")
        connectionError()
    }

    /**
     * Reports workouts longer than 30 minutes as a non-fatal exception with their duration. For
     * example, 1925 s gives "32 min 5 sec".
     */
    internal fun logEndWorkout() {
        val secDuration = (System.currentTimeMillis() - woStartedAt) / 1000
        if (secDuration > 30 * 60) {
            FirebaseCrashlytics.getInstance().recordException(
                Exception("Workout: ${workoutOutput.id} - Duration: ${secDuration / 60} min ${secDuration % 60} sec")
            )
        }
    }

    /**
     * Tears down players, timers and observers first, then clears the in-workout flag and notifies
     * the activity and the listener.
     */
    internal fun returnToPreviousScreen() {
        removeListeners()
        HomeActivity.inWorkout = false
        withContext(false) {
            // Live buttons are exited only when the build enables them and the controller has been
            // initialized.
            if (BuildConfig.USE_LIVE_BUTTONS && LiveButtonMainController.getInstance().isInitialized) {
                LiveButtonMainController.getInstance().exit(it)
            }
        }
        (activity as? HomeActivity)?.onWorkoutClosed()
        listener?.onBackPressed(VideoPlayerFragment.tag)
    }

    /**
     * Cancelling and nulling both timers lets a later setupHeartRate schedule fresh ones.
     */
    private fun stopTimers() {
        hrCollectorTimer?.cancel()
        hrCollectorTimer = null
        hrSenderTimer?.cancel()
        hrSenderTimer = null
    }

    override fun onCompleteListener() {
        // Read before stopObservables disposes and nulls the connector, so analytics report the
        // state from during the workout.
        val isHRConnected = heartRateConnector?.isConnected?.get() ?: false
        val isHeadsetConnected = isHeadSetSelected

        // Lets the heart rate upload observer end the workout after this final upload completes.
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

        // With buffered samples, they are uploaded first, and the recordHeartRate observer then
        // ends the workout because videoFinished is set. With none, the workout ends at once.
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

    internal fun loadBadges(badgesHistory: List<Badge>?) {
        // Null means no badge data, so nothing is shown or logged.
        if (badgesHistory == null) return

        // Reading endWorkoutDialog here builds it through setupEndDialog on first access.
        endWorkoutDialog.let { dialog ->
            dialog.binding?.apply {
                badgeContainer?.visibility = View.VISIBLE
            }
        }

        withContext {
            LoadBadgesAction(
                badgesHistory.toMutableList(),
                this,
                mutableListOf()
            ).invoke(it)
        }
        withContext(false) {
            // Each earned badge is logged to Braze separately.
            for (badge in badgesHistory) {
                BrazeUtil.logBadgeEarned(it, badge)
            }
        }
    }

    override fun onTimeListener(position: Int?) {

        // Newsy content shows the wall-clock time elapsed since start instead of the player
        // position, and skips all other per-tick work.
        if (videoPlayerType == VideoPlayerType.NEWSY){

            val d = System.currentTimeMillis() - woStartedAt

            val seconds = d / 1000

            val secondsPerHour = 60 * 60
            var hourDivision = 0

            // An hour prefix is added only from 3600 s up. For example, 3725 s gives hourDivision
            // 1, and the text is "1:" followed by the minutes formatting of the full 3725.
            if (seconds >= secondsPerHour) {
                hourDivision = (seconds / secondsPerHour).toInt()
            }

            binding.videoComponents.timer.text = if (hourDivision == 0) seconds.toInt().minutes else {"$hourDivision:${seconds.toInt().minutes}"}

        }
        else if (!videoSeek && position != null) {
            // Ticks that arrive while the user drags the seek bar, or that carry no position, are
            // ignored.
            Timber.tag("seeking").d("Timelistener--- %s", position)
            // Marks this second as played. A position outside the array, such as 600 on a 600-slot
            // array, is dropped.
            if(position < timerTracker.size){ timerTracker[position] = true }

            // in case of workout
            videoPosition?.set(position.toDouble())

            // in case of home screen video
            selectedItemVideo?.let {
                it.videoProgress.progress = position

                // The remaining time is clamped at 0. For example, duration 600 at position 610
                // shows 0, and a null duration also gives 0.
                var videoRemainTime = video.durationSeconds?.minus(position) ?: 0

                if (videoRemainTime < 0){
                    videoRemainTime = 0
                }

                it.videoTimer.text = videoRemainTime.minutes

            }

            // The current progress is kept as a crash key so reports show where playback was.
            FirebaseCrashlytics.getInstance().setCustomKey("video_progress", position.minutes)

            binding.pauseSeekBar.progress = position
            binding.videoComponents.timer.text = position.minutes
            binding.timerSmall.text = "${position.minutes} / ${(video.durationSeconds ?: 0).minutes}"

            // A tick resets a pause toggle that is still set, so the button matches playback that
            // is running.
            if (binding.videoComponents.pause.toggle) binding.videoComponents.pause.toggle()

            if (video.workoutScript != null) {
                Timber.tag("seeking").d("I have workout script")

                // Logs every station key on every tick.
                for (key in video.workoutScript!!.getStationsMap().keys) {
                    Timber.tag("seeking").d("key is %s", key.toInt())
                    Timber.tag("seeking").d("%s", video.workoutScript!!.getStationsMap()[key])
                }

                // On an exact hit, a station starts at this second. It is activated immediately,
                // and this second becomes the music start time.
                if (video.workoutScript!!.getStationsMap().containsKey(position)) {
                    Timber.tag("seeking").d("Working with station 1")
                    feedFmStartMusicTime = position
                    feedPlayer?.setActiveStation(
                        feedPlayer?.stationList?.getStationWithName(video.workoutScript!!.getStationsMap()[position]?.slug!!),
                        true)

                    if(feedPlayer != null && feedPlayer?.activeStation != null){
                        binding.videoComponents.stationName.text = "WS_Station:::" + video.workoutScript!!.getStationsMap()[position]?.slug
                        binding.videoComponents.feedFmStation.text = "Feed_Station:::" + feedPlayer?.activeStation!!.name
                    }

                    checkToStartFeedFmPlayer()
                }
                else {
                    // Between station starts, the script line returned for this position is used.
                    // The station is switched only if its name differs from the active one or the
                    // player is READY_TO_PLAY, so later ticks within the same line do not restart
                    // it.
                    val scriptLine = video.workoutScript?.scriptLines!!.getScriptLine(position, video.durationSeconds  ?: 0)
                    Timber.tag("seeking").d("Scriptline is %s", scriptLine)
                    if (scriptLine != null) {
                        val station = feedPlayer?.stationList?.findByName(scriptLine.slug!!)
                        Timber.tag("seeking").d("station is %s", station)
                        Timber.tag("seeking").d("feedStation is %s", feedPlayer?.activeStation?.name)

                        // The music start time moves to the line's time even when the station is
                        // not switched.
                        feedFmStartMusicTime = scriptLine.time!!


                        // A station name missing from the player's list gives null, and no switch
                        // happens.
                        if (station != null && (station.name != feedPlayer?.activeStation?.name || feedPlayer?.state == FeedAudioPlayer.State.READY_TO_PLAY)) {
                            Timber.tag("seeking").d("working with station 2")
                            feedPlayer?.setActiveStation(
                                station,
                                true)

                            if(feedPlayer != null && feedPlayer?.activeStation != null){
                                binding.videoComponents.stationName.text = "WS_Station:::" + scriptLine.slug
                                binding.videoComponents.feedFmStation.text = "Feed_Station:::" + feedPlayer?.activeStation!!.name
                            }


                            checkToStartFeedFmPlayer()
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the music only when nothing has played yet or it is paused, and never while the video
     * is buffering.
     */
    private fun checkToStartFeedFmPlayer() {

        Timber.tag("seeking").d("method called %s", binding.isBuffering)


        if (feedPlayer?.currentPlay == null || feedPlayer?.state == FeedAudioPlayer.State.PAUSED) {
            // Comparing with false also excludes a null buffering flag.
            if (binding.isBuffering == false){
                Timber.tag("seeking").d("FeedFm music")
                feedPlayer?.play() ?: return
            }
        }
    }


    /**
     * The seek finished, so time ticks are accepted again.
     */
    override fun onSeek() {
        videoSeek = false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The hardware stream volume steps by one index per click.
            R.id.increaseVolumeButton -> changeVolume(1)
            R.id.reduceVolumeButton -> changeVolume(-1)
            // The coach and music bars step by 5 within 0–100. refreshControlBar then restarts the
            // auto-hide timer if a bar is open.
            R.id.increaseCoachVolumeButton -> {
                changeSeekbarVolume(5, binding.volumeCoachSeekBar)
                refreshControlBar()
            }
            R.id.reduceCoachVolumeButton -> {
                changeSeekbarVolume(-5, binding.volumeCoachSeekBar)
                refreshControlBar()
            }
            R.id.increaseFeedVolumeButton -> {
                changeSeekbarVolume(5, binding.volumeFeedSeekBar)
                refreshControlBar()
            }
            R.id.reduceFeedVolumeButton -> {
                changeSeekbarVolume(-5, binding.volumeFeedSeekBar)
                refreshControlBar()
            }
            R.id.pause -> {
                // Assessments can't be paused: warn and undo the toggle
                if (isAssessment) {
                    withContext {
                        ErrorUtils.showDialogError(it,
                            getString(R.string.important),
                            getString(R.string.warning_assessment_pause))
                    }
                    binding.videoComponents.pause.toggle()
                    return
                }

                barHandler?.removeCallbacks(barRunnable)
                // pauseVideo is called on every click. The branch below reads isPause afterwards
                // to decide whether calories and music resume.
                player?.pauseVideo()
                feedPlayer?.pause()

                // An open volume bar is closed first through its own click handler, so only one
                // bar shows at a time.
                if (binding.videoComponents.volume.toggle) {
                    binding.videoComponents.volume.performClick()
                }
                toggleSeekBar(binding.videoComponents.pause, binding.pauseBarContainer)
                // The small timer is hidden while the pause bar is toggled open and shown
                // otherwise.
                if (binding.videoComponents.pause.toggle) {
                    binding.timerSmall.visibility = View.GONE
                } else {
                    binding.timerSmall.visibility = View.VISIBLE
                }
                if (player?.isPause() == true) {
                    CaloriesCalculatorUtils.pauseCalories()
                } else {
                    CaloriesCalculatorUtils.resumeCalories()
                    feedPlayer?.play()
                }
            }
            R.id.volume -> {
                // The pause bar is closed first, through its toggle if set or by hiding it if only
                // visible. When the volume bar ends up closed, the auto-hide timer is restarted.
                if (binding.videoComponents.pause.toggle) {
                    toggleSeekBar(binding.videoComponents.pause, binding.pauseBarContainer)
                } else if (binding.pauseBarContainer.visibility == View.VISIBLE) {
                    hideSeekBar(binding.pauseBarContainer)
                }
                toggleSeekBar(binding.videoComponents.volume, binding.volumeBarContainer)
                if (!binding.videoComponents.volume.toggle) {
                    refreshControlBar(visible = true)
                }
            }
            R.id.closeVideo -> showExitWorkoutDialog(v)
            R.id.closePauseBar -> closePauseBar()
            R.id.closeVolumeBar -> binding.videoComponents.volume.performClick()
            // The same button disconnects when a monitor is connected and pairs one otherwise.
            R.id.connectBLHR -> {
                if (heartRateConnector?.isConnected?.get() == true) {
                    showDisconnectConfirmation()
                } else {
                    showHRConnector()
                }
            }
            R.id.skip_song -> {
                skipSong()
            }
        }
    }

    private fun showDisconnectConfirmation() {
        withContext {
            ShowDisconnectConfirmationAction(this).invoke(it)
        }
    }

    private fun showHRConnector() {
        // The button stays disabled until the dialog closes, when HrPopupClosedAction re-enables
        // it.
        binding.videoComponents.connectBLHR.isEnabled = false
        withContext {
            ShowHrConnectorAction(this).invoke(it)
        }
    }

    private fun skipSong() {
        // canSkip is set in updateNowPlaying from FeedFmHelper. When it is false, the skip-limit
        // message is shown instead.
        if (binding.nowPlayingView.canSkip == true) {
            feedPlayer?.skip()
        } else {
            activity?.let {
                showSkipSongMessage(it.getString(R.string.reached_maximum_skips))
            }
        }
    }

    private fun openPanel() {
        Timber.tag("PANEL_TAG").i("Current state: $panelState")
        // Only a fully CLOSED panel can open, so swipes or clicks during an animation are ignored.
        if (panelState != PanelState.CLOSED)
            return

        Timber.tag("PANEL_TAG").i("Opening panel...")
        panelState = PanelState.OPENING
        toggleComponents(binding.showComponentsButton, binding.videoComponents.componentsContainer) {
            binding.nowPlayingView.mustShow = true

            Timber.tag("PANEL_TAG").i("Panel Opened.")
            panelState = PanelState.OPEN

            refreshControlBar(delay = 5L)
        }

        // The seek-bar containers become visible at once, before the slide finishes.
        binding.pauseBarContainer.visibility = View.VISIBLE
        binding.volumeBarContainer.visibility = View.VISIBLE
    }

    private fun closePanel() {
        Timber.tag("PANEL_TAG").i("Current state: $panelState")
        // Only a fully OPEN panel can close.
        if (panelState != PanelState.OPEN)
            return

        Timber.tag("PANEL_TAG").i("Closing panel...")
        panelState = PanelState.CLOSING
        // Closing the pause bar first may resume playback through the pause button's click path.
        closePauseBar()

        binding.nowPlayingView.mustShow = false

        toggleComponents(binding.videoComponents.componentsContainer, binding.showComponentsButton) {
            Timber.tag("PANEL_TAG").i("Panel Closed.")
            panelState = PanelState.CLOSED
        }

        binding.pauseBarContainer.visibility = View.INVISIBLE
        binding.volumeBarContainer.visibility = View.INVISIBLE
        hideSeekBar(binding.volumeBarContainer)
    }

    private fun closePauseBar() {
        // If paused, clicking pause resumes playback and hides the bar through the click handler.
        // Otherwise the bar is only hidden.
        if (player?.isPause() == true)
            binding.videoComponents.pause.performClick()
        else hideSeekBar(binding.pauseBarContainer)
    }

    /**
     * Called from the device dialog. setupHeartRate connects and schedules the timers if absent,
     * and the method ends with the button disabled in the connecting state until a connected or
     * disconnected callback changes it.
     */
    fun connectHrDevice(device: RxBleDevice) {
        selectedBTDevice = device
        setupHeartRate()
        binding.videoComponents.connectBLHR.isEnabled = true
        hrDeviceConnecting(true)
        FirebaseAnalyticsUtil.hrEvent(
            EvdeLioApp.instance, HrEvent.CONNECTING.name, device,
            video, isHeadSetSelected, VideoPlayerFragment::class.java
        )
    }

    /**
     * Cancels any pending ControlBarRefresher run and, when a bar is open, schedules it after
     * delay, which is 5000 ms by default.
     */
    internal fun refreshControlBar(
        visible: Boolean = binding.videoComponents.volume.toggle || binding.videoComponents.pause.toggle,
        delay: Long = 5 * 1000,
    ) {
        // The handler and runnable are created together once and reused, so removeCallbacks always
        // targets the same runnable.
        if (barHandler == null && barRunnable == null) {
            barHandler = Handler()
            barRunnable = ControlBarRefresher(this)
        }
        barHandler?.removeCallbacks(barRunnable)

        if (visible) barHandler?.postDelayed(barRunnable, delay)
    }

    /**
     * When the button is toggled, the bar shrinks to size 1 and fades out. Otherwise it grows to
     * video_seek_width and fades in. The 200 ms resize starts when the 100 ms fade starts.
     */
    private fun toggleSeekBar(button: ToggleImageButton, seekBarContainer: View) {
        val animDuration: Long = 200
        val alphaDuration: Long = 100
        val resizeAnimation =
            ResizeAnimation(
                seekBarContainer,
                if (button.toggle) 1 else resources.getDimensionPixelSize(R.dimen.video_seek_width)
            )
        resizeAnimation.duration = animDuration
        val alphaAnimator: ValueAnimator =
            if (button.toggle) getInvisibleAlphaAnimator(seekBarContainer, true)
            else getVisibleAlphaAnimator(seekBarContainer, true)
        alphaAnimator.duration = alphaDuration
        alphaAnimator.addListener(ToggleSeekBarStartListener(seekBarContainer, resizeAnimation))
        alphaAnimator.start()
    }

    /**
     * Always shrinks and fades out, whatever the button state, using a listener that detaches
     * itself once started.
     */
    fun hideSeekBar(seekBarContainer: View) {
        val animDuration: Long = 200
        val alphaDuration: Long = 100
        val resizeAnimation = ResizeAnimation(seekBarContainer, 1)
        resizeAnimation.duration = animDuration
        val alphaAnimator = getInvisibleAlphaAnimator(seekBarContainer, true)
        alphaAnimator.duration = alphaDuration
        alphaAnimator.addListener(HideSeekBarStartListener(seekBarContainer, resizeAnimation))
        alphaAnimator.start()
    }

    /**
     * Runs the nested ToggleComponentsAction. For the panel, doOnEndAnimation is what moves
     * panelState to its settled value.
     */
    private fun toggleComponents(
        view1: ViewGroup,
        view2: ViewGroup,
        doOnEndAnimation: () -> Unit = {}
    ) {
        withContext(true, ToggleComponentsAction(view1, view2, doOnEndAnimation))
    }

    /**
     * Clamps to the range from 0 to the stream maximum. For example, with max 15 and current 15,
     * +1 stays 15. Setting the bar's progress fires its listener, which sets the stream volume
     * again.
     */
    private fun changeVolume(value: Int) {
        var actualVolume: Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + value
        val maxVolume: Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        when {
            actualVolume <= 0 -> {
                actualVolume = 0
            }
            actualVolume >= maxVolume -> actualVolume = maxVolume
        }

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, actualVolume, 0)
        binding.volumeSeekBar.progress = actualVolume
    }

    /**
     * Clamps to 0–100. For example, 98 + 5 becomes 100. Setting progress fires the bar's change
     * listener.
     */
    private fun changeSeekbarVolume(value: Int, seekbar: SeekBar) {
        var actualVolume: Int = seekbar.progress + value

        when {
            actualVolume <= 0 -> actualVolume = 0
            actualVolume >= 100 -> actualVolume = 100
        }

        seekbar.progress = actualVolume
    }

    /**
     * Pauses the music while buffering. With no music player yet and the video still at 0, it sets
     * up Feed.fm instead. The else branch gives Unit only so the elvis expression is complete.
     */
    override fun onBufferListener() {
        Timber.tag("BufferListener").w("buffering video: %s - %s", video.id, video.title)
        binding.isBuffering = true
        feedPlayer?.pause()
            ?: if (videoPosition?.get() == 0.0) {
                setupFeedFm()
            } else Unit
    }

    /**
     * Hides the status and navigation bars in sticky immersive mode, while the layout flags let
     * content draw under them.
     */
    private fun setImmersiveMode() {
        activity?.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    /**
     * Drops the hide flags but keeps the fullscreen layout flags, so the bars reappear without
     * content moving.
     */
    fun showSystemUI() {
        activity?.let {
            val decorView = it.window.decorView
            val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            decorView.systemUiVisibility = uiOptions
        }
    }

    /**
     * Resets the device and connection flags, so a new connection needs a fresh device pick
     * through connectHrDevice.
     */
    fun hrDeviceDisconnected() {
        selectedBTDevice = null
        isHRDeviceConnected = false
        binding.hrConnectionSuccess = false
        binding.videoComponents.hrConnected = false
        hideHrBattery()
        hrDeviceConnecting(false)
        Timber.i("HR Device disconnected")
        FirebaseAnalyticsUtil.hrEvent(
            EvdeLioApp.instance, HrEvent.DISCONNECTED.name, selectedBTDevice,
            video, isHeadSetSelected, VideoPlayerFragment::class.java
        )
    }

    /**
     * Once connected, repeated calls return early unless startConnected forces the setup path. It
     * dismisses any HR error dialog, cancels the connector's timeout and clears the pair reminder.
     */
    internal fun hrDeviceConnected(startConnected: Boolean = false) {
        if (isHRDeviceConnected && !startConnected) {
            return
        }
        isHRDeviceConnected = true
        hrErrorDialog?.dismiss()
        heartRateConnector?.cancelTimeout()
        binding.videoComponents.hrConnected = true
        binding.hrConnectionSuccess = true
        hrDeviceConnecting(false)
        Timber.i("HR Device connected")
        FirebaseAnalyticsUtil.hrEvent(
            EvdeLioApp.instance,
            if (startConnected) HrEvent.START_CONNECTED.name else HrEvent.HR_READ.name,
            selectedBTDevice, video, isHeadSetSelected, VideoPlayerFragment::class.java
        )
        clearNotifications()
    }

    private fun addNotification() {
        // The reminder shows unless a device is connected or the latest feature flag turns it off
        val showHrMessage = !isHRDeviceConnected && FirebaseRemoteUtil.getFeatureFlags(BuildConfig.VERSION_CODE).lastOrNull()
            ?.feature?.pair_hr_reminder != false
        // The list is set even when empty, so a connected device leaves no reminder in the
        // binding.
        binding.notifications = NotificationMessages(
            if (showHrMessage) listOf(
                NotificationMessage(
                    "Pair your heart rate monitor for\nbetter results!",
                    "See your personalized heart rate zones\nto train smarter.",
                    "Dismiss", "Tap to pair"
                )
            ) else emptyList()
        )
        if (showHrMessage) {
            // The reminder fades in over 500 ms and is cleared after the remote timeout, 5 s by
            // default.
            val notificationTimeOut = FirebaseRemoteUtil.getTimeOutConfig()?.pair_hr_reminder ?: 5
            getVisibleAlphaAnimator(binding.notificationLayout, true, 500).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator?) {
                        binding.notificationLayout.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animator: Animator?) {
                    }

                    override fun onAnimationCancel(animator: Animator?) {
                    }

                    override fun onAnimationRepeat(animator: Animator?) {
                    }
                })
                start()
            }
            Handler().postDelayed(
                object : Runnable {
                    override fun run() {
                        clearNotifications()
                    }
                },
                notificationTimeOut * 1000L
            )
        }
    }

    /**
     * Fades out over 500 ms first, and empties the list only when the fade ends, so the content
     * does not vanish mid-fade.
     */
    private fun clearNotifications() {
        getInvisibleAlphaAnimator(binding.notificationLayout, true, 500).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator?) {
                }

                override fun onAnimationEnd(animator: Animator?) {
                    // Runs on every cleared notification, including the accept and dismiss paths.
                    binding.notifications = NotificationMessages(emptyList())
                }

                override fun onAnimationCancel(animator: Animator?) {
                }

                override fun onAnimationRepeat(animator: Animator?) {
                }
            })
            start()
        }
    }

    /**
     * The connect button is disabled exactly while a connection is in progress.
     */
    private fun hrDeviceConnecting(isConnecting: Boolean) {
        Timber.d("Hr Device Connecting: %s", isConnecting)
        binding.videoComponents.connectBLHR.isEnabled = !isConnecting
        binding.videoComponents.hrConnecting = isConnecting
    }

    /**
     * Starts the resize when the fade starts, so both animations run together.
     */
    private class ToggleSeekBarStartListener(
        private val seekBarContainer: View,
        private val resizeAnimation: ResizeAnimation
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator?) {
            seekBarContainer.startAnimation(resizeAnimation)
        }

        override fun onAnimationEnd(animator: Animator?) {
        }

        override fun onAnimationCancel(animator: Animator?) {
        }

        override fun onAnimationRepeat(animator: Animator?) {
        }
    }

    /**
     * removeAllListeners on start detaches this listener too, so the resize is started only once
     * per animator.
     */
    private class HideSeekBarStartListener(
        private val seekBarContainer: View,
        private val resizeAnimation: ResizeAnimation
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator?) {
            animator?.removeAllListeners()
            seekBarContainer.startAnimation(resizeAnimation)
        }

        override fun onAnimationEnd(animator: Animator?) {
        }

        override fun onAnimationCancel(animator: Animator?) {
        }

        override fun onAnimationRepeat(animator: Animator?) {
        }
    }

    /**
     * Fades view1 out and passes both views, view1's prior visibility and the end callback to
     * VideoPlayerToggleAnimatorListener.
     */
    private class ToggleComponentsAction(
        private val view1: ViewGroup,
        private val view2: ViewGroup,
        private val doOnEndAnimation: () -> Unit
    ) : (Context) -> Unit {
        override fun invoke(context: Context) {
            val visible = view1.visibility == View.VISIBLE
            getInvisibleAlphaAnimator(view1).apply {
                addListener(
                    VideoPlayerToggleAnimatorListener(
                        view1,
                        view2,
                        visible,
                        doOnEndAnimation
                    )
                )
                start()
            }
        }
    }

    internal fun showHrBattery() {
        when (binding.videoComponents.batteryValue) {
            0, in 1..20 -> {
            }
            else -> {
            }
        }
    }

    private fun hideHrBattery() {
    }

    /**
     * Releases everything in removeListeners even when no exit path has run.
     */
    override fun onDestroy() {
        removeListeners()
        super.onDestroy()
    }

    /**
     * Timers, players and the connector are null-checked and nulled, so repeat calls skip them. It
     * also detaches the view model observers and any pending auto-hide callback.
     */
    internal fun removeListeners() {
        hrSenderTimer?.cancel()
        hrSenderTimer?.purge()
        hrSenderTimer = null
        hrCollectorTimer?.cancel()
        hrCollectorTimer?.purge()
        hrCollectorTimer = null
        stopObservables()
        workoutViewModel?.removeObservers(this)
        profileViewModel?.removeObservers(this)
        Runtime.getRuntime().gc();
        barHandler?.removeCallbacks(barRunnable)
    }

    /**
     * Releases the video player, destroys the music player, ends the connector's subscription, and
     * detaches the same callback instances added in setupHeartRateConnector, nulling each field.
     */
    private fun stopObservables() {
        if (player != null) {
            player?.release()
            player = null
        }
        feedPlayer?.destroyInstance()
        feedPlayer = null
        heartRateConnector?.cancelPolarSubscription()
        heartRateConnector?.dispose()
        heartRateConnector?.apply {
            currentAdjustedHeartRate.removeOnPropertyChangedCallback(hrCallback)
            isConnected.removeOnPropertyChangedCallback(hrConnectedCallback)
            currentBatteryLevel.removeOnPropertyChangedCallback(hrBatteryCallback)
        }
        heartRateConnector = null
        CaloriesCalculatorUtils.finalize()
    }

    override fun onResume() {
        super.onResume()
        // The first resume only marks playback as started. Later resumes restore the position
        // saved in onPause and restart the heart-rate graph. isVideoPlaying must be assigned before
        // this runs.
        if (!isVideoPlaying().get()) {
            isVideoPlaying?.set(true)
            return
        }
        // Resume playback from the position saved in onPause
        withContext {
            setImmersiveMode()
            val currentTime = SharedPrefUtil.getVideoTime(it)
            videoPosition?.set(currentTime!!.toDouble())
            // The video is loaded again before seeking, so playback restarts from the saved
            // second.
            player?.loadAndPlay(video)
            player?.seek(currentTime!!.toDouble())
            CaloriesCalculatorUtils.resumeCalories()
        }
        // Restart the heart-rate graph stopped in onPause
        hrGraphHandler.post(hrGraphRunnable)
    }

    /**
     * Saves the position as whole seconds (125.7 becomes 125) for onResume, then pauses video,
     * music, graph polling and calories.
     */
    override fun onPause() {
        super.onPause()
        withContext(false) {
            SharedPrefUtil.setVideoTime(it, videoPosition!!.get().toInt())
        }
        player?.pauseVideo()
        feedPlayer?.pause()
        hrGraphHandler.removeCallbacks(hrGraphRunnable)
        CaloriesCalculatorUtils.pauseCalories()
    }

    /**
     * Throws if called before createBinding creates the observable.
     */
    private fun isVideoPlaying(): ObservableBoolean = isVideoPlaying!!

    /**
     * Creates both view models and observes them with the view's lifecycle. It runs from
     * loadVideos, so only after the binding exists.
     */
    private fun initObservers() {
        profileViewModel = ProfileViewModel.newInstance(this)
        profileViewModel!!.loginInfo.observe(viewLifecycleOwner, LoginInfoObserver(this));

        workoutViewModel = WorkoutViewModel.newInstance(this)
        workoutViewModel!!.also { model ->
            model.getEndWorkout().observe(viewLifecycleOwner, WorkoutEndObserver(model, this))
            model.getMyxScore().observe(viewLifecycleOwner, object : Observer<MyxScore?> {
                override fun onChanged(t: MyxScore?) {
                    t?.apply {
                        // A positive score with zones opens the result screen with the score's
                        // text cut at the first dot. For example, 87.6 gives "87".
                        if (myxScore > 0 && t.myx_zones != null) {
                            removeListeners()
                            val myxScoreString = myxScore.toString().split(".")[0]
                            listener?.showAssessmentResultFragment(
                                myxScoreString,
                                t.myx_zones!!,
                                t.isMyxZoneByAge()
                            )
                        } else {
                            // Otherwise, a request that succeeded without a usable score shows the
                            // generic message, and a failure shows the server message or the
                            // error.
                            if (t.success != false && t.response?.success == true) {
                                removeListeners()
                                listener?.showAssessmentFailedFragment(getString(R.string.assessment_error_message))
                            } else {
                                removeListeners()
                                val errorMessage = t.response?.message ?: t.error
                                listener?.showAssessmentFailedFragment(errorMessage)
                            }
                        }
                    }
                }

            })
            model.recordHeartRate().observe(viewLifecycleOwner, object : Observer<MetricOutput?> {
                override fun onChanged(it: MetricOutput?) {
                    if (it != null) {
                        // Once an upload result arrives, the buffered samples are cleared so they
                        // are not sent again. hrMetric's lock keeps the collector thread from
                        // adding meanwhile.
                        synchronized(hrMetric) {
                            hrMap.clear()
                            hrMetric.clear()
                        }
                        // After the final upload of a finished video, the workout is ended here.
                        if (videoFinished) {
                            workoutViewModel?.endWorkout(
                                workoutOutput.id,
                                timerTracker,
                                videoPlayerType
                            )
                            logEndWorkout()
                        }
                    }
                }

            })
            model.recordHeartRateErrorCount().observe(viewLifecycleOwner, object : Observer<Int?> {
                override fun onChanged(t: Int?) {
                    // Only a count of exactly 4 shows the connection error, and every other count
                    // does nothing.
                    if (t != null && t == 4) {
                        connectionError()
                    }
                }
            })

            // Fills the end dialog's zone rows from the workout history, then shows the dialog
            // full screen.
            model.getHRZones().observe(viewLifecycleOwner, object : Observer<WorkoutHistory?> {
                override fun onChanged(t: WorkoutHistory?) {
                    t?.apply {
                        endWorkoutDialog.binding.apply {
                            // Missing zones, an empty list or no worked zones shows the
                            // wear-monitor message with inactive colours and blank values.
                            if (hrZones == null || hrZones!!.isEmpty() || !haveWorkedZones()) {

                                wearHrMonitorMsg?.visibility = View.VISIBLE
                                this@VideoPlayerFragment.withContext(action = InactiveZoneRowColors(this))
                                tvHrZone1?.text = ""
                                tvHrZone2?.text = ""
                                tvHrZone3?.text = ""
                            } else {

                                wearHrMonitorMsg?.visibility = View.GONE

                                this@VideoPlayerFragment.withContext(action = ActiveZoneRowColors(this))
                                tvZone1.alpha = 1.0f
                                tvZone2.alpha = 1.0f
                                tvZone3.alpha = 1.0f
                                // Zones are matched to rows by lower-cased name against the zone_1
                                // to zone_3 strings, and unmatched names are skipped.
                                hrZones?.forEach { zone ->
                                    val zoneName = zone.zone?.toLowerCase(Locale.getDefault())
                                    when (zoneName) {
                                        getString(R.string.zone_1).toLowerCase(Locale.getDefault()) -> {
                                            tvHrZone1?.text = String.format(getString(R.string.hr_zone_val), zone.time, zone.calories)
                                        }
                                        getString(R.string.zone_2).toLowerCase(Locale.getDefault()) -> {
                                            tvHrZone2?.text = String.format(getString(R.string.hr_zone_val), zone.time, zone.calories)
                                        }
                                        getString(R.string.zone_3).toLowerCase(Locale.getDefault()) -> {
                                            tvHrZone3?.text = String.format(getString(R.string.hr_zone_val), zone.time, zone.calories)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This block sits outside t?.apply, so the dialog is shown even when t is
                    // null.
                    endWorkoutDialog.binding.apply {

                        if(activity is HomeActivity) {
                            val hA = activity as HomeActivity
                            val bg = hA.getBackgroundBlur()
                            bgBlur.setImageBitmap(bg)
                        }
                        endWorkoutDialog.show()
                        endWorkoutDialog.window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                }
            })
            // Errors from readOnlyError are observed but not acted on.
            model.readOnlyError().observe(viewLifecycleOwner, NoOpStringObserver)
        }
    }

    /**
     * Logs a play that was not completed, stops the video and both timers, and ends the workout
     * with true as its fourth argument, unlike the completion path. Finally it dismisses and drops
     * the dialog.
     */
    private fun exitWorkout() {
        val hrConnected = heartRateConnector?.isConnected?.get() ?: false
        val headsetSelected = isHeadSetSelected
        // Braze failures are recorded to Crashlytics and do not stop the exit.
        kotlin.runCatching {
            withContext(false) {
                BrazeUtil.logWorkoutPlayed(
                    it,
                    account,
                    video,
                    hrConnected,
                    binding.caloriesValue?.get() ?: 0,
                    headsetSelected,
                    isScheduled,
                    false
                )
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(Exception("Error sending logWorkoutPlayed to braze", it))
        }
        this@VideoPlayerFragment.player?.stopVideo()

        hrSenderTimer?.cancel()
        hrSenderTimer?.purge()
        hrSenderTimer = null

        hrCollectorTimer?.cancel()
        hrCollectorTimer?.purge()
        hrCollectorTimer = null

        workoutViewModel?.endWorkout(
            workoutOutput.id,
            timerTracker,
            videoPlayerType,
            true
        )

        logEndWorkout()

        exitWorkoutDialog?.dismiss()
        exitWorkoutDialog = null
    }

    /**
     * The dialog is built once and reused. Confirming runs exitWorkout, which nulls it, so the
     * next request builds a new dialog.
     */
    private fun showExitWorkoutDialog(view: View) {
        if (exitWorkoutDialog == null) {
            withContext {
                exitWorkoutDialog =
                    ButtonDialog(
                        it,
                        activity,
                        getString(R.string.exit_workout_title),
                        getString(R.string.exit_workout_confirmation),
                        getString(R.string.confirm_exit_workout),
                        getString(R.string.cancel_exit_workout)
                    )
            }
            exitWorkoutDialog?.binding?.setListener(View.OnClickListener {
                exitWorkout()
            })
        }

        exitWorkoutDialog?.showImmersive = true
        exitWorkoutDialog?.show()
    }

    /**
     * Builds a white single-line chart and a runnable that polls the bound heart rate every 500
     * ms, colouring the container by the current zone.
     */
    private fun setUpHrGraph() {
        // The x position of the next entry. It counts accepted samples rather than time. For
        // example, if 50 is below the baseline, readings 50, 120 and 125 get x values 0 and 1
        // only.
        var numViewEntries = 0f
        val handlerInterval: Long = 500
        val dataEntries = arrayListOf<Entry>()
        val randomValues = Random()
        val set1 = LineDataSet(dataEntries, "Data Set 1")
        withContext {
            set1.color = ContextCompat.getColor(it, android.R.color.white)
        }
        val dataSets = arrayListOf<ILineDataSet>()
        dataSets.add(set1) // add the data sets
        val lineData = LineData(dataSets)
        binding.videoComponents.mChart.data = lineData
        val zones = Zones.defaultZone
        // Until a reading arrives, the zone text shows the first default zone's interval.
        binding.videoComponents.tvZoneContent.text = zones.zones.first.intervalString()
        // Polls the current heart rate every interval and appends it to the graph
        val hrGraphRun = Runnable {
            val hr = binding.heartRateObservable!!.get()
            if (hr < zones.baseline) {
                // below the baseline: skip this sample and poll again later
                hrGraphHandler.postDelayed(hrGraphRunnable, handlerInterval)
                return@Runnable
            }
            // Zones 1 and 2 have their own backgrounds, and any other number uses the third.
            val currentZone = zones.zoneForBpm(hr)
            val currentZoneTitle = currentZone.intervalString()
            val background = when (currentZone.number) {
                1 -> R.drawable.background_hr_chart
                2 -> R.drawable.background_hr_chart_2
                else -> R.drawable.background_hr_chart_3
            }
            // create an entry - some data that we will use to show for the HR
            val entry = Entry(numViewEntries++, hr.toFloat())
            // add the entry to the graph
            set1.addEntry(entry)
            // update the graph so it's decorated correctly
            lineData.notifyDataChanged()
            binding.videoComponents.mChart.notifyDataSetChanged()
            binding.videoComponents.mChart.invalidate()
            // update the heart rate text view as well to the current value
            binding.videoComponents.hr.text = hr.toString()
            if (binding.videoComponents.mChart.visibility == View.INVISIBLE) {
                // the graph was hidden until we received the first value
                binding.videoComponents.mChart.visibility = View.VISIBLE
            }
            binding.videoComponents.tvZoneContent.text = currentZoneTitle
            binding.videoComponents.tvZoneTitle.text = "Zone ${currentZone.number}"
            binding.videoComponents.hrGraphContainer.setBackgroundResource(background)
            hrGraphHandler.postDelayed(hrGraphRunnable, handlerInterval)
        }
        // A runnable still pending from an earlier call is removed, so only one chain runs. The
        // field is assigned before the first post, so the runnable's self-repost finds it.
        hrGraphHandler.removeCallbacks(hrGraphRunnable)
        hrGraphRunnable = hrGraphRun
        hrGraphHandler.postDelayed(hrGraphRunnable, handlerInterval)

        // Turns off axes, labels, grid, legend, description and touch, and removes viewport
        // offsets, so only the line shows, edge to edge.
        binding.videoComponents.mChart.axisLeft.setDrawLabels(false)
        binding.videoComponents.mChart.axisRight.setDrawLabels(false)
        binding.videoComponents.mChart.xAxis.setDrawLabels(false)
        binding.videoComponents.mChart.axisLeft.setDrawGridLines(false)
        binding.videoComponents.mChart.xAxis.setDrawGridLines(false)
        binding.videoComponents.mChart.axisRight.setDrawGridLines(false)
        binding.videoComponents.mChart.setTouchEnabled(false)
        binding.videoComponents.mChart.xAxis.isEnabled = false
        binding.videoComponents.mChart.axisLeft.isEnabled = false
        binding.videoComponents.mChart.axisRight.isEnabled = false
        binding.videoComponents.mChart.setDrawBorders(false)
        binding.videoComponents.mChart.setDrawGridBackground(false)
        binding.videoComponents.mChart.legend.isEnabled = false
        binding.videoComponents.mChart.description.isEnabled = false
        set1.setDrawCircles(false)
        set1.setDrawValues(false)
        binding.videoComponents.mChart.legend.isEnabled = false
        set1.lineWidth = 3f
        binding.videoComponents.mChart.setViewPortOffsets(0f, 0f, 0f, 0f)
    }

    /**
     * Built lazily on the first access of endWorkoutDialog, so the calories and history shown are
     * those at that moment.
     */
    private fun setupEndDialog(): EvdeLioDialog<EndWorkoutDialogOldBinding> {
        lateinit var dialog: EvdeLioDialog<EndWorkoutDialogOldBinding>
        // The dialog needs a context, so it is created inside withContext
        withContext {
            dialog = EvdeLioDialog<EndWorkoutDialogOldBinding>(
                it,
                R.layout.end_workout_dialog_old,
                activity,
                true
            )
        }
        val dialogBinding = dialog.binding
        val calBurnt = binding.caloriesValue?.get() ?: 0
        val avgHr = hrCollectorMap.values.average()
        val maxHr = binding.maxHrValue

        // Counts this workout in the total. A missing workout summary gives 0, which is shown as
        // "--".
        val totalWorkouts = account.workout?.total_workouts?.plus(1) ?: 0
        val myxScore = account.workout?.myx_score ?: 0
        // Includes this session. For example, a history of 400 and a session of 450 gives 450.
        val maxCalBurn = kotlin.math.max(account.workout?.max_cal_burn ?: 0, calBurnt)
        dialogBinding.apply {
            workoutTitle.text = video.title
            // Newsy shows elapsed whole minutes, so 754 s gives "12". Other types show the video's
            // duration name, or "--".
            val workoutDuration = if (videoPlayerType == VideoPlayerType.NEWSY) {
                ((System.currentTimeMillis() - woStartedAt) / 1000 / 60).toString()
            } else {
                video.duration?.name ?: "--"
            }
            workoutTime.text = workoutDuration
            historyTotal.text = if (totalWorkouts == 0) "--" else totalWorkouts.toString()
            historyMyxScore.text = if (myxScore == 0) "--" else myxScore.toString()
            historyMaxCalBurn.text =
                if (maxCalBurn != 0) "$maxCalBurn" else "--"

            // Only workouts and assessments use the standard layout, and every other type gets the
            // media rating layout.
            isMyxMedia = when (videoPlayerType) {
                VideoPlayerType.WORKOUT,
                VideoPlayerType.ASSESSMENT -> false
                else -> true
            }

            listener = EndDialogClickListener(this@VideoPlayerFragment, this)
            if (isMyxMedia == true) {

                // Each media type sets its own rating title and hides the parts it does not use.
                // Other types keep the layout as inflated.
                when (videoPlayerType) {
                VideoPlayerType.MYX_CONTENT -> {

                    myxmediaRateWorkoutTitle.text =
                        context?.getString(R.string.how_much_enjoy_myxmedia)
                    rateInstructorTitle.visibility = View.VISIBLE
                    myxMediaRateInformationView.visibility = View.VISIBLE
                }
                VideoPlayerType.NEWSY -> {
                    myxmediaRateWorkoutTitle.text = context?.getString(R.string.how_much_enjoy_news)
                    myxmediaRateInstructorTitle.visibility = View.GONE
                    myxmediaRateWorkoutView.visibility = View.GONE
                    lblmyxmediaConfirmationMsg.visibility = View.GONE
                    myxmediaSaveFavoritesButton.visibility = View.INVISIBLE
                }
                VideoPlayerType.SCENIC_RIDE -> {
                    myxmediaRateWorkoutTitle.text =
                        context?.getString(R.string.how_much_enjoy_scenic_ride)
                    myxmediaRateInstructorTitle.visibility = View.GONE
                    myxmediaRateWorkoutView.visibility = View.GONE
                }
                else -> {}

            }
            }
        }
        return dialog
    }
}
