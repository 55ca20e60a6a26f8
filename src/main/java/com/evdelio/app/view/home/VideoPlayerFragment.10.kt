package com.evdelio.app.view.home

import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdelio.app.R
import com.evdelio.app.core.comm.HeartRateConnector
import com.evdelio.app.core.domain.Zones
import com.evdelio.app.core.player.PlayerInterface
import com.evdelio.app.core.player.PlayerListener
import com.evdelio.app.databinding.VideoPlayerFragmentBinding
import com.evdelio.app.util.BrazeUtil
import com.evdelio.app.util.withContext
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.app.viewmodel.WorkoutViewModel
import com.evdelio.core.VideoPlayerType
import com.evdelio.model.output.Account
import com.evdelio.model.output.VideoInfo
import com.evdelio.model.output.WorkoutCreateResponse
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.ui.dialog.ButtonDialog
import java.util.Random
import java.util.Timer

class VideoPlayerFragment : EvdeLioFragment<HomeListener>(), View.OnClickListener, PlayerListener {
    private lateinit var account: Account
    private lateinit var video: VideoInfo.Video
    internal lateinit var workoutOutput: WorkoutCreateResponse
    private lateinit var binding: VideoPlayerFragmentBinding
    private val hrGraphHandler = Handler()
    internal var isHeadSetSelected: Boolean = false
    private var hrSenderTimer: Timer? = null
    private var hrCollectorTimer: Timer? = null
    internal var workoutViewModel: WorkoutViewModel? = null
    internal var heartRateConnector: HeartRateConnector? = null
    internal var isScheduled: Boolean = false
    internal var videoPlayerType = VideoPlayerType.WORKOUT
    internal var player: PlayerInterface? = null
    private var exitWorkoutDialog: ButtonDialog? = null
    private var hrGraphRunnable: Runnable? = null
    private var timerTracker: BooleanArray? = null

    private fun exitWorkout() {
        // Both values are read before the player is stopped and the timers are cancelled, so the
        // event reports the state during the workout.
        val hrConnected = heartRateConnector?.isConnected?.get() ?: false
        val headsetSelected = isHeadSetSelected
        // Analytics runs inside runCatching so a failure sending the event never stops the
        // teardown below: stopping the video, cancelling the timers and ending the workout.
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

        // cancel() stops future runs and purge() drops the cancelled tasks. Nulling the field
        // keeps a cancelled Timer from being reused, because scheduling on one throws
        // IllegalStateException.
        hrSenderTimer?.cancel()
        hrSenderTimer?.purge()
        hrSenderTimer = null

        hrCollectorTimer?.cancel()
        hrCollectorTimer?.purge()
        hrCollectorTimer = null

        // With the safe call, the arguments are evaluated only when workoutViewModel is non-null,
        // so the lateinit workoutOutput is not read otherwise.
        workoutViewModel?.endWorkout(
            workoutOutput.id,
            timerTracker,
            videoPlayerType,
            true
        )

        logEndWorkout()

        // Clearing the reference makes the next showExitWorkoutDialog build a fresh dialog.
        exitWorkoutDialog?.dismiss()
        exitWorkoutDialog = null
    }

    private fun showExitWorkoutDialog(view: View) {
        // The dialog is reused, so repeated taps don't stack dialogs, and the confirm listener is
        // attached only once.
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

    private fun setUpHrGraph() {
        // X index of the chart. It only advances on accepted samples, so skipped samples leave no
        // gap on the line.
        var numViewEntries = 0f
        // 500 ms gives two samples per second.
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
        val zones = Zones.getDefaultZone()
        // Shows the first zone before any sample arrives.
        binding.videoComponents.tvZoneContent.text = zones.zones.first.intervalString()
        // Polls the current heart rate every interval and appends it to the graph
        val hrGraphRun = Runnable {
            val hr = binding.heartRateObservable!!.get()
            if (hr < zones.baseline) {
                // below the baseline: skip this sample and poll again later
                hrGraphHandler.postDelayed(hrGraphRunnable, handlerInterval)
                return@Runnable
            }
            val currentZone = zones.zoneForBpm(hr)
            val currentZoneTitle = currentZone.intervalString()
            // Zones 3 and above share one background. For example, zone 4 uses
            // background_hr_chart_3.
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
            // The chart must recompute its ranges after the data changes; invalidate() then
            // redraws it.
            binding.videoComponents.mChart.notifyDataSetChanged()
            binding.videoComponents.mChart.invalidate()
            // update the heart rate text view as well to the current value
            binding.videoComponents.hr.text = hr.toString()
            // Only INVISIBLE is switched. A chart set to GONE stays hidden.
            if (binding.videoComponents.mChart.visibility == View.INVISIBLE) {
                // the graph was hidden until we received the first value
                binding.videoComponents.mChart.visibility = View.VISIBLE
            }
            binding.videoComponents.tvZoneContent.text = currentZoneTitle
            binding.videoComponents.tvZoneTitle.text = "Zone ${currentZone.number}"
            binding.videoComponents.hrGraphContainer.setBackgroundResource(background)
            hrGraphHandler.postDelayed(hrGraphRunnable, handlerInterval)
        }
        // The field is assigned before the first post, so the runnable's self-repost finds it.
        hrGraphRunnable = hrGraphRun
        hrGraphHandler.postDelayed(hrGraphRunnable, handlerInterval)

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
        // Zero offsets let the line fill the container edge to edge.
        binding.videoComponents.mChart.setViewPortOffsets(0f, 0f, 0f, 0f)
    }
}
