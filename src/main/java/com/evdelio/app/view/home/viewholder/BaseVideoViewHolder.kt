package com.evdelio.app.view.home.viewholder

import android.content.Context
import android.view.View
import com.evdelio.app.R
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.output.Subscription
import com.evdelio.model.output.VideoInfo
import com.evdelio.ui.dialog.ButtonDialog

/**
 * Base video view holder which have all common logic implemented
 */
abstract class BaseVideoViewHolder : View.OnClickListener {

    protected lateinit var videoOnDemand: VideoInfo.Video
    protected lateinit var listener: HomeListener
    protected lateinit var context: Context
    protected var subscription: Subscription? = null
    protected var userId: Int? = null
    protected var profileId: Int? = null
    protected var subscriptionDialog: ButtonDialog? = null

    /**
     * Configures view with the video information and prepares the membership activation dialog
     * @param context Activity context
     * @param videoInfo of type Video that has all the information about the video
     * @param userId of type Int that has userId
     * @param profileId of type Int that has profileId
     * @param subscription of type Subscription that has subscription details
     * @param listener callback which has all the event listeners.
     */
    open fun configureView(context: Context, videoInfo: VideoInfo.Video, userId: Int?, profileId: Int?, subscription: Subscription?, listener: HomeListener) {
        this.listener = listener
        this.userId = userId
        this.profileId = profileId
        this.context = context
        // Later clicks and isAssessmentVideo read these fields, so configureView must run before
        // either.
        this.videoOnDemand = videoInfo
        // A null argument keeps the subscription from an earlier bind instead of clearing it.
        if (subscription != null) {
            this.subscription = subscription
        }

        val title = context.getString(R.string.activate_membership_title)
        val message = context.getString(R.string.activate_membership_confirmation)
        val buttonSingle = context.getString(R.string.confirm_activate_membership)

        // A new dialog is built on every configureView call, so it always uses the current
        // context.
        this.subscriptionDialog = ButtonDialog(context, textPositive = buttonSingle, message = message, title = title)
        subscriptionDialog!!.binding.setListener(View.OnClickListener { view ->
            if (view.id == R.id.button_single) {
                // The listener field is read at click time, so the latest bound listener receives
                // the event.
                this@BaseVideoViewHolder.listener.startSubscription()
            }
        })
    }

    override fun onClick(v: View?) {
        // Only these three views start the subscription check. Clicks on other views are ignored.
        if (v?.id == R.id.mainContainer || v?.id == R.id.videoThumbnail || v?.id == R.id.suggestedVideo) {
            verifySubscription()
        }
    }

    open fun verifySubscription() {
        // A missing subscription, or one that does not allow watching, shows the activation
        // dialog. Without a prior configureView, nothing happens.
        if (subscription?.isAllowedToWatchVideos() == true) {
            this.onValidSubscription(isScheduled = false)
        } else {
            if (subscriptionDialog != null) {
                subscriptionDialog!!.show()
            }
        }
    }

    open fun onValidSubscription(isScheduled: Boolean) {
        this.listener.showStartWorkoutFragment(this.videoOnDemand, this.userId, this.profileId, isScheduled)
    }

    open fun isAssessmentVideo(): Boolean {
        val prefUtil = SharedPrefUtil.getAssessmentVideo(context)
        return prefUtil.id == videoOnDemand.id
    }
}
