package com.evdelio.app.view.home

import android.animation.Animator
import android.media.AudioManager
import android.os.Handler
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding.view.RxView
import com.evdelio.app.core.player.PlayerListener
import com.evdelio.app.core.player.PlayerState
import com.evdelio.app.databinding.VideoPlayerFragmentBinding
import com.evdelio.app.util.CaloriesCalculatorUtils
import com.evdelio.app.util.IOUtils
import com.evdelio.app.util.OnSwipeListener
import com.evdelio.app.util.withContext
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.core.VideoPlayerType
import com.evdelio.core.bluetooth.BluetoothUtil
import com.evdelio.core.domain.model.NotificationMessages
import com.evdelio.dashboard.ui.custom.getVisibleAlphaAnimator
import com.evdelio.model.output.ScriptLine
import com.evdelio.model.output.VideoInfo
import com.evdelio.model.output.WorkoutScript
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.utils.FirebaseRemoteUtil
import fm.feed.android.playersdk.FeedPlayerService
import java.util.concurrent.TimeUnit
import rx.Subscription
import timber.log.Timber

class VideoPlayerFragment : EvdeLioFragment<HomeListener>(), View.OnClickListener, PlayerListener {

    internal lateinit var video: VideoInfo.Video
    internal var videoPlayerType: VideoPlayerType = VideoPlayerType.WORKOUT

    internal lateinit var binding: VideoPlayerFragmentBinding

    private var isVideoPlaying: ObservableBoolean? = null
    private var playerState: PlayerState? = null
    private var videoPosition: ObservableDouble? = null
    private lateinit var audioManager: AudioManager
    private var openPanelSubscription: Subscription? = null
    private var closePanelSubscription: Subscription? = null
    private var gestureDetector: GestureDetector? = null
    private var startingHr: Int? = null

    companion object {
        const val tag = "VideoPlayerFragment"
    }

    override fun createBinding(layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): View {
        initializeAttributes()

        activity!!.let {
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

                    // Every swipe counts as handled, including directions that do nothing.
                    return true
                }
            })
        }

        val notScrollableLayoutManager = object : LinearLayoutManager(context) {
            // The list never scrolls vertically, so its items stay fixed inside the panel.
            override fun canScrollVertically() = false
        }

        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        binding.listener = this
        // video is lateinit, so it must be assigned before createBinding runs or this read throws.
        binding.video = video
        binding.videoComponents.videosList.layoutManager = notScrollableLayoutManager
        binding.isBuffering = true
        binding.nowPlayingView.isNowPlaying = false
        binding.nowPlayingView.mustShow = true
        binding.nowPlayingView.listener = this

        // Returning true consumes every touch on the panel, so the shared gestureDetector sees the
        // full gesture stream and children never get it.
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

        // On an emulator the player service is initialized with the "demo" credentials instead.
        if (!IOUtils.isEmulator()) {
            FeedPlayerService.initialize(context, "YOUR_FEED_FM_TOKEN", "YOUR_FEED_FM_SECRET")
        } else {
            FeedPlayerService.initialize(context, "demo", "demo")
        }

        CaloriesCalculatorUtils.create()

        setupEvents()

        loadVideos(mutableListOf(""))
        createPlayer()
        setImmersiveMode()
        setupVolume()

        //Add headset status listener
        binding.videoComponents.btnHeadset.setOnStatusChangeListener(HeadsetStatusListener(this))
        // Max and min start equal, and both are 0 when no starting heart rate is known.
        binding.maxHrValue = startingHr ?: 0
        binding.minHrValue = startingHr ?: 0
        setupHeartRateConnector()
        // Heart-rate mode is on only when startingHr is non-null and above zero. Null, zero or
        // negative values fall through the elvis to setupHeartRate(false).
        startingHr?.takeIf { it > 0 }?.let { setupHeartRate(true) } ?: setupHeartRate(false)
        HomeActivity.setInWorkout(true)

        setupVideoPlayer()

        binding.notificationCallback = object : VideoNotificationAdapter.NotificationCallback {
            override fun onDismiss() {
                clearNotifications()
            }

            override fun onAccept() {
                clearNotifications()
                showHRConnector()
            }
        }
        // Notifications start empty. The reminder arrives later through the delayed post below.
        binding.notifications = NotificationMessages(listOf())

        val notificationTimeDelay = FirebaseRemoteUtil.getTimeOutConfig()?.pair_hr_reminder_delay ?: 5
        // The remote delay is in seconds and postDelayed takes milliseconds. The default of 5
        // becomes 5000 ms before the pair-heart-rate reminder is added.
        Handler().postDelayed({ addNotification() }, notificationTimeDelay.toLong() * 1000)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // throttleFirst keeps only the first click in each one-second window. Rapid repeat taps
        // cannot open or close the panel twice.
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
        // The subscriptions made in onStart are released here, so each start/stop cycle holds
        // exactly one pair and no clicks are handled while stopped.
        openPanelSubscription?.unsubscribe()
        closePanelSubscription?.unsubscribe()
        super.onStop()
    }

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
                binding.videoComponents.timer.gravity = 1
            }
            else -> {
            }
        }
    }

    private fun setDefaultScenicRideStation() {
        // A default station is used only when the script is missing or has no lines. An empty
        // remote default leaves the script untouched and skips setupFeedFm.
        if (video.workoutScript == null || video.workoutScript?.scriptLines?.isEmpty() == true) {
            val defaultStation = FirebaseRemoteUtil.scenicRideDefaultStation()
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

    private fun setupFeedFm() {
        // Music is requested only when the script has at least one line. Otherwise needsMusic is
        // cleared.
        if (video.workoutScript != null && video.workoutScript?.scriptLines?.isNotEmpty()!!) {
            binding.needsMusic = true
            FeedPlayerService.getInstance(FeedAvailabilityListener(this))
        } else {
            binding.needsMusic = false
        }
    }

    internal fun showSkipSongMessage(message: String) {
        binding.nowPlayingView.messageInfo = message
        val visibleAlphaAnimator = binding.nowPlayingView.clMessage.getVisibleAlphaAnimator(true)
        visibleAlphaAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {
                // The flag turns on as the fade-in begins, not after it finishes.
                binding.nowPlayingView.showMessage = true
            }

            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
        })
        visibleAlphaAnimator.start()
        // The balloon timeout is also in seconds. The default of 5 gives 5000 ms before
        // SkipSongDismissRunnable runs.
        val timeOut = (FirebaseRemoteUtil.getTimeOutConfig()?.skip_songs_balloon ?: 5) * 1000
        Handler().postDelayed(SkipSongDismissRunnable(this), timeOut.toLong())
    }

    internal fun restoreVolume() {
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // These volumes are read only for the log line. setupVolume then reapplies the volume
        // setup.
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        withContext { context ->
            BluetoothUtil.log(context, "VideoWorkout", "Restore volume $currentVolume($maxVolume)", "VideoWorkout", null)
            setupVolume()
        }
    }
}
