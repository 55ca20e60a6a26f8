package com.evdelio.app.view.home

import android.os.Bundle
import android.view.View
import com.evdelio.app.R
import com.evdelio.app.core.player.PlayerListener
import com.evdelio.app.databinding.EndWorkoutDialogOldBinding
import com.evdelio.app.databinding.VideoPlayerFragmentBinding
import com.evdelio.app.util.withContext
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.core.VideoPlayerType
import com.evdelio.model.output.Account
import com.evdelio.model.output.VideoInfo
import com.evdelio.model.output.WorkoutCreateResponse
import com.evdelio.ui.EvdeLioDialog
import com.evdelio.ui.EvdeLioFragment
import com.polidea.rxandroidble2.RxBleDevice

class VideoPlayerFragment : EvdeLioFragment<HomeListener>(), View.OnClickListener,
    PlayerListener {

    private enum class PanelState {
        OPEN, CLOSED, OPENING, CLOSING
    }

    lateinit var account: Account
    lateinit var binding: VideoPlayerFragmentBinding
    lateinit var delegateFragment: String
    var isScheduled: Boolean = false
    var selectedBTDevice: RxBleDevice? = null
    private var startingHr: Int? = null
    lateinit var video: VideoInfo.Video
    private var woStartedAt: Long = 0L
    lateinit var workoutOutput: WorkoutCreateResponse
    var videoPlayerType: VideoPlayerType = VideoPlayerType.WORKOUT
    private var hrCollectorMap: HashMap<String, Int> = HashMap()
    /**
     * Built once, on first access, so calories, heart-rate and account totals are captured at that
     * moment and are not refreshed if the dialog is shown again.
     */
    val endWorkoutDialog: EvdeLioDialog<EndWorkoutDialogOldBinding> by lazy { setupEndDialog() }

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

        // Adds one to count the workout just ending; with no workout stats on the account it falls
        // to 0, which is shown as "--".
        val totalWorkouts = account.workout?.total_workouts?.plus(1) ?: 0
        val myxScore = account.workout?.myx_score ?: 0
        // Shows the larger of the stored best and this session, e.g. stored 300 and session 350
        // gives 350.
        val maxCalBurn = kotlin.math.max(account.workout?.max_cal_burn ?: 0, calBurnt)
        dialogBinding.apply {
            workoutTitle.text = video.title
            // For NEWSY, minutes since woStartedAt, truncated, e.g. 150000 ms elapsed gives "2";
            // other types use the video's listed duration.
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

            // Only WORKOUT and ASSESSMENT use the workout layout; every other type gets the media
            // rating layout.
            isMyxMedia = when (videoPlayerType) {
                VideoPlayerType.WORKOUT,
                VideoPlayerType.ASSESSMENT -> false
                else -> true
            }

            listener = View.OnClickListener { this@VideoPlayerFragment.onClick(it) }
            if (isMyxMedia == true) {

                // Media types not listed here keep the layout's default texts and visibility.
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

            }
            }
        }
        return dialog
    }

    companion object {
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
            args.putParcelable("account", account)
            args.putParcelable("video", video)
            args.putParcelable("workoutOutput", workoutOutput)
            // A null headset choice is stored as false.
            args.putBoolean("isHeadSetSelected", isHeadsetSelected ?: false)
            args.putString("delegateFragment", delegateFragment)
            args.putBoolean("isScheduled", isScheduled)
            // A null, zero or negative starting heart rate is stored as 0.
            args.putInt("startingHr", startingHr?.takeIf { it > 0 } ?: 0)
            args.putInt("startingHr", startingHr?.takeIf { it > 0 } ?: 0)
            args.putParcelable("videoplayertype", videoPlayerType)
            // The device is kept only on this instance, not in the arguments, so a fragment
            // recreated by the system has it null.
            fragment.selectedBTDevice = selectedBTDevice
            fragment.arguments = args
            return fragment
        }
    }
}
