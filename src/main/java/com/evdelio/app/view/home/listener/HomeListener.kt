/*
 * Declares the navigation and state callbacks that home code invokes on its host, on top of
 * FragmentListener. Each call carries the data its target screen needs, such as a video with user
 * and profile ids, or a workout response and an optional Bluetooth device for playback. The
 * scheduled-workout methods take lambdas so the host can call back to start, reload or delete
 * entries.
 */
package com.evdelio.app.view.home.listener

import com.evdelio.app.core.ui.FragmentListener
import com.evdelio.app.view.settings.SettingsFragment
import com.evdelio.core.VideoPlayerType
import com.evdelio.model.output.Account
import com.evdelio.model.output.MyxZones
import com.evdelio.model.output.ScheduledVideo
import com.evdelio.model.output.Subscription
import com.evdelio.model.output.VideoInfo.Video
import com.evdelio.model.output.WorkoutCreateResponse
import com.polidea.rxandroidble2.RxBleDevice

interface HomeListener : FragmentListener {
    fun dimBackground(dimAmount: Int)
    fun showTutorialPreviewFragment(video: Video, cancelable: Boolean)
    /**
     * doOnViewCreated defaults to an empty lambda, so callers that need no hook after view
     * creation can leave it out.
     */
    fun showSettingsFragment(subscription: Subscription?, showSetting: SettingsFragment.SettingsOption, assessment: Video, doOnViewCreated: () -> Unit = {})
    fun showPairBluetoothFragment(video: Video, userId: Int, profileId: Int)
    /**
     * selectedBTDevice, isHeadsetSelected and startingHr are nullable, so playback can be
     * requested with no paired device or starting heart rate.
     */
    fun showVideoPlayerFragment(
        video: Video,
        workoutOutput: WorkoutCreateResponse,
        selectedBTDevice: RxBleDevice?,
        isHeadsetSelected: Boolean?,
        delegateFragment: String,
        isScheduled: Boolean,
        startingHr: Int?,
        videoPlayerType: VideoPlayerType,
    )
    fun startSubscription()
    fun showCompleteUserFragment()
    fun showAddUserFragment()
    fun toogleSettingsMenu(enabled: Boolean)
    fun showAssessmentFragment(video: Video, userId: Int, profileId: Int)
    fun showAssessmentResultFragment(myxScore: String, myxZones: MyxZones, myxZoneByAge: Boolean)
    fun showAssessmentFailedFragment(errorMessage: String)
    fun initialLoadingFinished()
    fun removeLocalSchedule(video: ScheduledVideo)
    /**
     * Shows the given scheduled workouts in the toolbar's schedule dropdown.
     */
    fun updateScheduledWorkouts(workouts: List<ScheduledVideo>)
    /**
     * The lambdas hand user actions back: startCallback receives the chosen Video, loadCallback
     * takes no argument, and deleteCallback receives the ScheduledVideo to remove.
     */
    fun setScheduledWorkoutsData(
        workouts: List<ScheduledVideo>,
        subscription: Subscription,
        startCallback: (Video) -> Unit,
        loadCallback: () -> Unit,
        deleteCallback: (ScheduledVideo) -> Unit
    )
    fun reloadPersonalInfo()
    fun reloadContent()
    fun reloadCurrentAccount(account: Account)
    fun showNetflix()
    /**
     * userId and profileId are nullable here, unlike in showPairBluetoothFragment and
     * showAssessmentFragment, which require both.
     */
    fun showStartWorkoutFragment(video: Video, userId: Int?, profileId: Int?, isScheduled: Boolean)
}
