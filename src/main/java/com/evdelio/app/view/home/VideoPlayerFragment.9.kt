package com.evdelio.app.view.home

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.lifecycle.Observer
import com.evdelio.app.R
import com.evdelio.app.core.comm.HeartRateConnector
import com.evdelio.app.core.player.PlayerInterface
import com.evdelio.app.core.player.PlayerListener
import com.evdelio.app.databinding.VideoPlayerFragmentBinding
import com.evdelio.app.util.CaloriesCalculatorUtils
import com.evdelio.app.util.withContext
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.app.viewmodel.ProfileViewModel
import com.evdelio.app.viewmodel.WorkoutViewModel
import com.evdelio.common.SharedPrefUtil
import com.evdelio.core.VideoPlayerType
import com.evdelio.model.output.HeartRateMetric
import com.evdelio.model.output.MetricOutput
import com.evdelio.model.output.MyxScore
import com.evdelio.model.output.WorkoutHistory
import com.evdelio.ui.EvdeLioFragment
import fm.feed.android.playersdk.FeedAudioPlayer
import java.util.Locale
import java.util.Timer

class VideoPlayerFragment : EvdeLioFragment<HomeListener>(), View.OnClickListener,
    PlayerListener {

    internal lateinit var binding: VideoPlayerFragmentBinding
    internal var workoutViewModel: WorkoutViewModel? = null
    internal var profileViewModel: ProfileViewModel? = null

    private var videoFinished = false

    internal var videoPlayerType: VideoPlayerType = VideoPlayerType.WORKOUT
    private var videoPosition: ObservableDouble? = null
    private var isVideoPlaying: ObservableBoolean? = null

    internal var player: PlayerInterface? = null
    internal var feedPlayer: FeedAudioPlayer? = null
    internal var heartRateConnector: HeartRateConnector? = null
    internal var hrMap: HashMap<String, Int> = HashMap()

    private var hrSenderTimer: Timer? = null
    private var hrCollectorTimer: Timer? = null
    internal var hrMetric: HeartRateMetric = HeartRateMetric()

    private var barRunnable: Runnable? = null
    private var barHandler: Handler? = null

    private lateinit var hrCallback: HrCallback
    private lateinit var hrConnectedCallback: HrConnectedCallback
    private lateinit var hrBatteryCallback: HrBatteryCallback

    private lateinit var hrGraphRunnable: Runnable
    private lateinit var hrGraphHandler: Handler

    internal fun showHrBattery() {
        // 0 and 1..20 share the low-battery branch; values above 20 fall to else.
        when (binding.videoComponents.batteryValue) {
            0, in 1..20 -> {
            }
            else -> {
            }
        }
    }

    private fun hideHrBattery() {
    }

    override fun onDestroy() {
        removeListeners()
        super.onDestroy()
    }

    internal fun removeListeners() {
        // Timers are cancelled, purged and nulled, so calling this again does nothing to them.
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

    private fun stopObservables() {
        if (player != null) {
            player?.release()
            player = null
        }
        feedPlayer?.destroyInstance()
        feedPlayer = null
        heartRateConnector?.cancelPolarSubscription()
        heartRateConnector?.dispose()
        // Callbacks are detached before the reference is dropped, so the connector no longer calls
        // into this fragment.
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
        // saved in onPause. isVideoPlaying must be assigned before this runs.
        if (!isVideoPlaying().get()) {
            isVideoPlaying?.set(true)
            return
        }
        // Resume playback from the position saved in onPause
        withContext {
            setImmersiveMode()
            val currentTime = SharedPrefUtil.getVideoTime(it)
            // The observable position is set to the same value passed to seek, so the two agree.
            videoPosition?.set(currentTime!!.toDouble())
            player?.loadAndPlay(video)
            player?.seek(currentTime!!)
            CaloriesCalculatorUtils.resumeCalories()
        }
    }

    override fun onPause() {
        super.onPause()
        withContext(false) {
            // The position is truncated to an Int before saving, e.g. 125.7 is stored as 125.
            SharedPrefUtil.setVideoTime(it, videoPosition!!.get().toInt())
        }
        player?.pauseVideo()
        feedPlayer?.pause()
        // Heart-rate graph updates stop while paused. hrGraphHandler must be initialized before
        // the first pause.
        hrGraphHandler.removeCallbacks(hrGraphRunnable)
        CaloriesCalculatorUtils.pauseCalories()
    }

    private fun isVideoPlaying(): ObservableBoolean = isVideoPlaying!!

    private fun initObservers() {
        profileViewModel = ProfileViewModel.newInstance(this)
        profileViewModel!!.loginInfo.observe(viewLifecycleOwner, ProfileLoginObserver(this));

        workoutViewModel = WorkoutViewModel.newInstance(this)
        workoutViewModel!!.also { model ->
            model.endWorkout.observe(viewLifecycleOwner, EndWorkoutObserver(model, this))
            model.myxScore.observe(viewLifecycleOwner, object : Observer<MyxScore?> {
                override fun onChanged(t: MyxScore?) {
                    t?.apply {
                        // Only a positive score together with zone data opens the result screen;
                        // every other outcome opens the failure screen. Each branch calls
                        // removeListeners() first, so playback and heart-rate timers stop before
                        // navigating.
                        if (myxScore > 0 && t.myx_zones != null) {
                            removeListeners()
                            // Keeps the text before the first dot without rounding, e.g. 87.6
                            // becomes "87".
                            val myxScoreString = myxScore.toString().split(".")[0]
                            listener?.showAssessmentResultFragment(
                                myxScoreString,
                                t.myx_zones!!,
                                t.isMyxZoneByAge
                            )
                        } else {
                            // Both success flags are set but there is no usable score, so a fixed
                            // message is shown instead of a server one.
                            if (t.success != false && t.response?.success == true) {
                                removeListeners()
                                listener?.showAssessmentFailedFragment(getString(R.string.assessment_error_message))
                            } else {
                                removeListeners()
                                // Uses the response message, or the error field when there is no
                                // response message.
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
                        // are not sent again.
                        hrMap.clear()
                        hrMetric.clear()
                        // The workout is ended only from here, after the video has finished, so
                        // the final heart-rate upload comes before endWorkout.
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
                    // Fires only when the count is exactly 4; later counts do not trigger the
                    // error again.
                    if (t != null && t == 4) {
                        connectionError()
                    }
                }
            })

            model.getHRZones().observe(viewLifecycleOwner, object : Observer<WorkoutHistory?> {
                override fun onChanged(t: WorkoutHistory?) {
                    t?.apply {
                        endWorkoutDialog.binding.apply {
                            // A null or empty zone list, or no worked zones, shows the monitor
                            // hint and blanks all three labels.
                            if (hrZones == null || hrZones!!.isEmpty() || !haveWorkedZones()) {

                                wearHrMonitorMsg?.visibility = View.VISIBLE
                                this@VideoPlayerFragment.withContext(context = HrZoneReset(this))
                                tvHrZone1?.text = ""
                                tvHrZone2?.text = ""
                                tvHrZone3?.text = ""
                            } else {

                                wearHrMonitorMsg?.visibility = View.GONE

                                this@VideoPlayerFragment.withContext(context = HrZoneLabels(this))
                                tvZone2.alpha = 1.0f
                                tvZone3.alpha = 1.0f
                                // Names are compared lowercase against the localized zone strings.
                                // Unknown names are skipped, and a repeated zone overwrites the
                                // earlier text.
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
                    // Runs even when t is null, so the end dialog is always shown.
                    endWorkoutDialog.binding.apply {

                        // The blurred background is only available when the host is HomeActivity;
                        // otherwise bgBlur keeps its current image.
                        if(activity is HomeActivity) {
                            val hA = activity as HomeActivity
                            val bg = hA.getBackgroundBlur()
                            bgBlur.setImageBitmap(bg)
                        }
                        endWorkoutDialog.show()
                        // The full-screen size is set after show().
                        endWorkoutDialog.window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                }
            })
            model.error_2.observe(viewLifecycleOwner, Error2Observer)
        }
    }
}
