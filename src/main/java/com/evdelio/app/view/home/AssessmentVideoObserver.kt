package com.evdelio.app.view.home

import androidx.lifecycle.Observer
import com.evdelio.app.util.withContext
import com.evdelio.app.view.settings.SettingsFragment
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.output.VideoInfo

/**
 * Stores the received assessment video and, if the settings were requested
 * earlier, opens them.
 */
internal class AssessmentVideoObserver(
    private val fragment: HomeFragment
) : Observer<VideoInfo.Video> {
    override fun onChanged(video: VideoInfo.Video?) {
        // Save the assessment video unless it's null
        if (video != null) {
            // Assigned first so that assessmentVideo!! below cannot be null.
            fragment.assessmentVideo = video
            fragment.withContext(false) {
                SharedPrefUtil.saveAssessmentVideo(it, video)
            }
            // If the settings were requested earlier, open them now
            if (fragment.showSettings) {
                // finishLoading is passed as the callback, so loading ends only through the
                // settings flow.
                fragment.listener?.showSettingsFragment(
                    fragment.subscription,
                    SettingsFragment.SettingsOption.PROFILE,
                    fragment.assessmentVideo!!
                ) {
                    fragment.finishLoading()
                }
                // Cleared so later emissions only store the video and do not reopen the settings.
                fragment.showSettings = false
            }
        }
    }
}
