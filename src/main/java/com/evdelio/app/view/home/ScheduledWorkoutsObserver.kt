package com.evdelio.app.view.home

import androidx.lifecycle.Observer
import com.evdelio.app.viewmodel.HomeViewModel
import com.evdelio.model.output.ScheduledVideo
import com.evdelio.model.output.VideoInfo

/**
 * Passes the scheduled workouts on to the fragment's listener.
 *
 * @param model the [HomeViewModel] used to delete schedules
 * @param fragment the [HomeFragment] the workouts are shown in
 */
internal class ScheduledWorkoutsObserver(
    private val model: HomeViewModel,
    private val fragment: HomeFragment
) : Observer<List<ScheduledVideo>> {
    /**
     * Null updates, and updates arriving while the fragment has no listener, are dropped.
     */
    override fun onChanged(workouts: List<ScheduledVideo>?) {
        // Pass the workouts on to the listener, if there is one
        if (workouts != null && fragment.listener != null) {
            // subscription!! throws if no subscription is set when workouts arrive. The three
            // callbacks are, in order: start a workout, reload the schedules, delete a schedule.
            fragment.listener!!.setScheduledWorkoutsData(
                workouts,
                fragment.subscription!!,
                { video: VideoInfo.Video ->
                    // Only start the workout if the subscription allows it
                    // or the video isn't subscription only
                    if (fragment.subscription?.isAllowedToWatchVideos() == true || !video.isSubscriptionOnly) {
                        // Checked again because this callback runs later, when the listener may
                        // have been cleared.
                        if (fragment.listener != null) {
                            fragment.listener!!.showStartWorkoutFragment(
                                video,
                                fragment.currentAccount?.userId,
                                fragment.currentAccount?.id,
                                true
                            )
                        }
                    } else {
                        // Otherwise ask the user to activate a membership
                        fragment.subscriptionDialog?.show()
                    }
                },
                {
                    // Reload the scheduled workouts
                    fragment.homeViewModel?.loadScheduledWorkouts(fragment.currentAccount!!.id)
                },
                { video: ScheduledVideo ->
                    // Delete the given schedule
                    model.deleteSchedule(video)
                }
            )
        }
    }
}
