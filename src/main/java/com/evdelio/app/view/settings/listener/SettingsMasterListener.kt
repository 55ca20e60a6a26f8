/*
 * Declares callbacks that settings views call on their host to reload personal info, open workout
 * or assessment screens, edit photos, handle back presses and open purchase or subscription flows.
 */
package com.evdelio.app.view.settings.listener

import com.evdelio.model.output.VideoInfo

interface SettingsMasterListener {
    fun reloadPersonalInfo()

    fun showStartWorkoutFragment(video: VideoInfo.Video, userId: Int?, profileId: Int?, isScheduled: Boolean)
    fun showAssessmentFragment(video: VideoInfo.Video, userId: Int, profileId: Int)
    fun editProfilePhoto()
    fun onBackPressed()
    fun showPurchaseHistory()
    fun startSubscription()
}
