package com.evdelio.app.view.home

import android.media.AudioManager
import android.os.Handler
import android.view.GestureDetector
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdelio.app.R
import com.evdelio.app.core.adapter.EvdeLioAdapter
import com.evdelio.app.core.comm.HeartRateConnector
import com.evdelio.app.core.player.PlayerInterface
import com.evdelio.app.core.player.PlayerListener
import com.evdelio.app.core.player.PlayerState
import com.evdelio.app.databinding.ItemVideoListBinding
import com.evdelio.app.databinding.VideoPlayerFragmentBinding
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.app.viewmodel.ProfileViewModel
import com.evdelio.app.viewmodel.WorkoutViewModel
import com.evdelio.core.VideoPlayerType
import com.evdelio.model.output.Account
import com.evdelio.model.output.HeartRateMetric
import com.evdelio.model.output.VideoInfo
import com.evdelio.model.output.WorkoutCreateResponse
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.ui.dialog.ButtonDialog
import com.polidea.rxandroidble2.RxBleDevice
import fm.feed.android.playersdk.FeedAudioPlayer
import java.util.HashMap
import java.util.Timer
import kotlin.TypeCastException
import rx.Subscription

class VideoPlayerFragment : EvdeLioFragment<HomeListener>(R.layout.video_player_fragment),
    View.OnClickListener, PlayerListener {
    lateinit var video: VideoInfo.Video
    private lateinit var audioManager: AudioManager
    lateinit var workoutOutput: WorkoutCreateResponse
    var workoutViewModel: WorkoutViewModel? = null
    var profileViewModel: ProfileViewModel? = null
    lateinit var binding: VideoPlayerFragmentBinding
    var selectedBTDevice: RxBleDevice? = null
    lateinit var account: Account
    private var hrCollectorTimer: Timer? = null
    var videosAdapter: EvdeLioAdapter<String, ItemVideoListBinding>? = null
    private var hrSenderTimer: Timer? = null
    var hrErrorDialog: ButtonDialog? = null
    var heartRateConnector: HeartRateConnector? = null
    var selectedItemVideo: ItemVideoListBinding? = null
    private var isVideoPlaying: ObservableBoolean? = null
    private var videoPosition: ObservableDouble? = null
    var isHeadSetSelected = false
    var videoPlayerType = VideoPlayerType.WORKOUT
    var isAssessment = false

    private enum class PanelState {
        OPEN,
        CLOSED,
        OPENING,
        CLOSING,
    }

    private var videoFinished = false
    var errorDialog: ButtonDialog? = null
        private var exitWorkoutDialog: ButtonDialog? = null
        private var isHRDeviceConnected = false
        private var rateWorkout = 0
        public var skippedPerFirstTime = false

        var player: PlayerInterface? = null
        private lateinit var playerState: PlayerState
        private var startingHr: Int? = null

        private var videoSeek = false
        var isScheduled = false

        // For hr graph
        var hrMap = HashMap<String, Int>()
        var hrMetric = HeartRateMetric()

        // delegateFragment is the fragment which has called the video fragment
        var delegateFragment: String? = null

        // Exit Dialog
        private val endWorkoutDialog by lazy { setupEndDialog() }


        /**
         * The panel starts open.
         */
        private var panelState = PanelState.OPEN

        // Close Panel Subscription
        private var closePanelSubscription: Subscription? = null

        // Open Panel Subscription
        private var openPanelSubscription: Subscription? = null
        var feedPlayer: FeedAudioPlayer? = null
            private set

        private var gestureDetector: GestureDetector? = null

        // Values for Audio and WO
        private val startMediaVolume = 100.0f
          var startWorkoutVolume = 90.0f
        private var feedFmStartMusicTime = 0
          var startMusicVolume = 20.0f


        var maxHr = 0
        var minHr = 0

        // Collects the HR values received for calculation mean
        private var hrCollectorMap = HashMap<String, Int>()

        /**
         * Each callback is given this fragment when the fragment is constructed.
         */
        private val hrCallback = HrCallback(this)
        private val hrConnectedCallback = HrConnectedCallback(this)
        private val hrConnectErrorCallback = HrConnectErrorCallback(this)
        private val hrBatteryCallback = HrBatteryCallback(this)

        // hr graph runnables
        private var hrGraphHandler = Handler()
        private var hrGraphRunnable = Runnable { }
        private var isFirstPlay = true

        private var barHandler: Handler? = null
        private var barRunnable: Runnable? = null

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

            // These keys must match the ones used when the arguments bundle is written, or the
            // required reads above throw.
            private const val ACCOUNT = "account"
            private const val DELEGATEFRAGMENT = "delegateFragment"
            private const val VIDEO = "video"
            private const val WOO = "workoutOutput"
            private const val ISSCHEDULED = "isScheduled"
            private const val STARTINGHR = "startingHr"
            private const val HSSELECTED = "isHeadSetSelected"
            private const val VIDEOPLAYERTYPE = "videoplayertype"
        }

        private fun initializeAttributes() {
            // Account, video, workout output and player type are required arguments, so creating
            // the fragment without any one of them throws here.
            account = arguments?.getParcelable(ACCOUNT)
                    ?: throw TypeCastException("null cannot be cast to non-null type com.evdelio.model.output.Account")
            video = arguments?.getParcelable(VIDEO)
                    ?: throw TypeCastException("null cannot be cast to non-null type com.evdelio.model.output.VideoInfo.Video")
            workoutOutput = arguments?.getParcelable(WOO)
                    ?: throw TypeCastException("null cannot be cast to non-null type com.evdelio.model.output.WorkoutCreateResponse")

        // A missing key reads as false, so the headset counts as unselected unless the caller sets
        // it.
        isHeadSetSelected = arguments?.getBoolean(HSSELECTED) ?: false
        delegateFragment = arguments?.getString(DELEGATEFRAGMENT)
        isScheduled = arguments?.getBoolean(ISSCHEDULED) ?: false
        // Bundle.getInt returns 0 for a missing key, so startingHr is null only when the arguments
        // bundle itself is absent.
        startingHr = arguments?.getInt(STARTINGHR)
        // The player type must be stored as a Parcelable under this key; a missing value fails the
        // same way as the other required arguments.
        videoPlayerType =
                arguments?.getParcelable(VIDEOPLAYERTYPE)
                    ?: throw TypeCastException("null cannot be cast to non-null type com.evdelio.core.VideoPlayerType")

        // One tracking slot per second of the video
        var videoDurationTrackState = booleanArrayOf()
        // Builds one false slot per second of the video, e.g. durationSeconds 300 gives 300 slots;
        // a null duration leaves the tracker empty.
        for(i in 0 until (video.durationSeconds ?: 0)) {
            videoDurationTrackState = videoDurationTrackState.plus(false)
        }
        // A fresh array is assigned on every call, so re-reading the arguments clears any seconds
        // already marked.
        timerTracker = videoDurationTrackState
        // The workout start time is taken when the arguments are read and also goes into the crash
        // report key below.
        woStartedAt = System.currentTimeMillis()
        FirebaseCrashlytics.getInstance().setCustomKey("workout", "Id=${workoutOutput.id}, at=${woStartedAt}")
        FirebaseCrashlytics.getInstance().setCustomKey("play_video", "${video.id} - ${video.title}")
        // This reports whether a heart rate device had been assigned before this call; it reads
        // false if the device is set later.
        FirebaseCrashlytics.getInstance().setCustomKey("devices", "headset=${isHeadSetSelected}, hr=${selectedBTDevice != null}")
        // The email key is set only when the account has an email.
        account.email?.let { FirebaseCrashlytics.getInstance().setCustomKey("email", it) }
        // Derived from the player type, so it must be recomputed whenever videoPlayerType changes.
        isAssessment = videoPlayerType == VideoPlayerType.ASSESSMENT
    }

}
