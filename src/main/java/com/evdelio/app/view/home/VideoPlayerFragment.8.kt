package com.evdelio.app.view.home

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.ObservableDouble
import com.evdelio.app.R
import com.evdelio.app.core.EvdeLioApp
import com.evdelio.app.core.comm.HeartRateConnector
import com.evdelio.app.core.player.PlayerInterface
import com.evdelio.app.core.player.PlayerListener
import com.evdelio.app.databinding.VideoPlayerFragmentBinding
import com.evdelio.app.util.HrEvent
import com.evdelio.app.util.animation.ResizeAnimation
import com.evdelio.app.util.withContext
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.core.domain.model.NotificationMessage
import com.evdelio.core.domain.model.NotificationMessages
import com.evdelio.dashboard.ui.custom.getInvisibleAlphaAnimator
import com.evdelio.dashboard.ui.custom.getVisibleAlphaAnimator
import com.evdelio.model.output.VideoInfo
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.ui.custom.ToggleImageButton
import com.evdelio.ui.dialog.ButtonDialog
import com.evdelio.utils.FirebaseAnalyticsUtil
import com.evdelio.utils.FirebaseRemoteUtil
import com.polidea.rxandroidble2.RxBleDevice
import fm.feed.android.playersdk.FeedAudioPlayer
import timber.log.Timber

/**
 * Plays a workout video and manages the overlay controls, the volume seek bar, the heart rate
 * device state and the pairing reminder.
 */
class VideoPlayerFragment : EvdeLioFragment<HomeListener>(), View.OnClickListener, PlayerListener {

    private lateinit var video: VideoInfo.Video
    private lateinit var binding: VideoPlayerFragmentBinding

    private lateinit var audioManager: AudioManager

    private var videoPosition: ObservableDouble? = null

    private var isHeadSetSelected: Boolean = false
    private var player: PlayerInterface? = null
    private var feedPlayer: FeedAudioPlayer? = null

    private var selectedBTDevice: RxBleDevice? = null
    private var isHRDeviceConnected: Boolean = false

    private var hrErrorDialog: ButtonDialog? = null

    private var barHandler: Handler? = null
    private var barRunnable: Runnable? = null

    private var heartRateConnector: HeartRateConnector? = null

    private fun closePauseBar() {
        // While paused, closing goes through the pause button's click handling; otherwise only the
        // bar is hidden.
        if (player?.isPause == true)
            binding.videoComponents.pause.performClick()
        else hideSeekBar(binding.pauseBarContainer)
    }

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

    private fun refreshControlBar(
        visible: Boolean = binding.videoComponents.volume.toggle || binding.videoComponents.pause.toggle,
        delay: Long = 5 * 1000,
    ) {
        // The handler and runnable are created together on first use and reused afterwards, so
        // removeCallbacks always targets the same runnable.
        if (barHandler == null && barRunnable == null) {
            barHandler = Handler()
            barRunnable = RefreshControlBarRunnable(this)
        }
        // Each call cancels the pending hide and re-arms it, so repeated calls push the toggle
        // back by the full delay. With the default arguments, the timer is re-armed only while the
        // volume or pause toggle is on.
        barHandler?.removeCallbacks(barRunnable)

        if (visible) barHandler?.postDelayed(barRunnable, delay)
    }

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
        // The resize starts when the fade starts, so the 100 ms fade runs inside the 200 ms
        // resize.
        alphaAnimator.addListener(ToggleSeekBarStartListener(seekBarContainer, resizeAnimation))
        alphaAnimator.start()
    }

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

    private fun toggleComponents(
        view1: ViewGroup,
        view2: ViewGroup,
        doOnEndAnimation: () -> Unit = {}
    ) {
        withContext(true, ToggleComponentsAction(view1, view2, doOnEndAnimation))
    }

    private fun changeVolume(value: Int) {
        var actualVolume: Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + value
        val maxVolume: Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        when {
            actualVolume <= 0 -> {
                actualVolume = 0
            }
            // The result is clamped to [0, maxVolume]. For example, volume 14 with max 15 and
            // value +3 gives 17, which becomes 15.
            actualVolume >= maxVolume -> actualVolume = maxVolume
        }

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, actualVolume, 0)
        // The seek bar mirrors the clamped stream volume, not the requested step.
        binding.volumeSeekBar.progress = actualVolume
    }

    private fun changeSeekbarVolume(value: Int, seekbar: SeekBar) {
        var actualVolume: Int = seekbar.progress + value

        when {
            actualVolume <= 0 -> actualVolume = 0
            // The progress is clamped to 0..100. For example, 95 + 10 gives 105, which becomes
            // 100.
            actualVolume >= 100 -> actualVolume = 100
        }

        seekbar.progress = actualVolume
    }

    override fun onBufferListener() {
        Timber.tag("BufferListener").w("buffering video: %s - %s", video.id, video.title)
        binding.isBuffering = true
        // pause() returns a non-null Unit whenever feedPlayer exists, so the elvis branch runs
        // only when there is no feed player. setupFeedFm() is then called only if the position is
        // exactly 0.0; a null videoPosition gives null, which is not equal to 0.0.
        feedPlayer?.pause()
            ?: if (videoPosition?.get() == 0.0) {
                setupFeedFm()
            }
    }

    private fun setImmersiveMode() {
        // Sticky immersive mode hides the status and navigation bars; a swipe shows them only
        // briefly.
        activity?.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    fun showSystemUI() {
        activity?.let {
            val decorView = it.window.decorView
            // Only layout flags are set here, so the system bars become visible again while
            // content keeps its full-screen layout.
            val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            decorView.systemUiVisibility = uiOptions
        }
    }

    fun hrDeviceDisconnected() {
        selectedBTDevice = null
        isHRDeviceConnected = false
        binding.hrConnectionSuccess = false
        binding.videoComponents.hrConnected = false
        hideHrBattery()
        hrDeviceConnecting(false)
        Timber.i("HR Device disconnected")
        // This runs after selectedBTDevice has been reset above, so the event always carries a
        // null device.
        FirebaseAnalyticsUtil.hrEvent(
            EvdeLioApp.instance, HrEvent.DISCONNECTED.name, selectedBTDevice,
            video, isHeadSetSelected, VideoPlayerFragment::class.java
        )
    }

    private fun hrDeviceConnected(startConnected: Boolean = false) {
        // Repeated heart rate reads return early once connected. startConnected forces the full
        // path and logs START_CONNECTED instead of HR_READ.
        if (isHRDeviceConnected && !startConnected) {
            return
        }
        isHRDeviceConnected = true
        // A successful connection closes any error dialog and stops the connector's timeout.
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
        val showHrMessage = !isHRDeviceConnected && FirebaseRemoteUtil.getFeatureFlags(20204090).lastOrNull()
            ?.feature?.pair_hr_reminder != false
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
            // The timeout is in seconds and defaults to 5, which becomes a 5 * 1000L = 5000 ms
            // delay below.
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
            // The Runnable is not kept anywhere, so it cannot be cancelled. clearNotifications()
            // runs after the timeout even if hrDeviceConnected() already cleared the message.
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

    private fun clearNotifications() {
        getInvisibleAlphaAnimator(binding.notificationLayout, true, 500).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator?) {
                }

                // The messages are emptied only after the 500 ms fade ends, so the text stays
                // visible while it fades.
                override fun onAnimationEnd(animator: Animator?) {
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

    private fun hrDeviceConnecting(isConnecting: Boolean) {
        Timber.d("Hr Device Connecting: %s", isConnecting)
        // The connect button is disabled exactly while a connection is in progress.
        binding.videoComponents.connectBLHR.isEnabled = !isConnecting
        binding.videoComponents.hrConnecting = isConnecting
    }

    /**
     * Posted by refreshControlBar; it toggles the top info layout and the bottom video controls
     * together.
     */
    internal class RefreshControlBarRunnable(private val videoPlayerFragment: VideoPlayerFragment) : Runnable {

        override fun run() {
            videoPlayerFragment.toggleComponents(
                videoPlayerFragment.binding.topInfoLayout,
                videoPlayerFragment.binding.videoComponents.bottomVideoComponent
            )
        }
    }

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

    private class HideSeekBarStartListener(
        private val seekBarContainer: View,
        private val resizeAnimation: ResizeAnimation
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator?) {
            // The listener detaches itself on start, so it triggers the resize once and none of
            // its later callbacks fire.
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

    private class ToggleComponentsAction(
        private val view1: ViewGroup,
        private val view2: ViewGroup,
        private val doOnEndAnimation: () -> Unit
    ) : (Context) -> Unit {
        override fun invoke(context: Context) {
            // The visibility is read before the fade-out starts and passed to the listener, which
            // uses that earlier state.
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
}
