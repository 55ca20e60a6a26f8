/*
 * Binds one suggested video into its item layout, loads its thumbnail and, when the base class
 * reports a valid subscription, opens either an assessment screen or a start-workout screen
 * through the listener. configureView must run before any click, since it sets workoutsList and
 * the base-class state that the click path reads. While navigation starts, clicks on the whole
 * list are turned off and turned back on 3 seconds later.
 */
package com.evdelio.app.view.home.viewholder

import android.content.Context
import android.os.Handler

import androidx.recyclerview.widget.RecyclerView

import com.evdelio.app.databinding.ItemSuggestedVideosNewBinding
import com.evdelio.app.util.GlideApp
import com.evdelio.app.util.IOUtils
import com.evdelio.app.util.Utils
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.common.showDefaultThumbnail
import com.evdelio.model.output.Subscription
import com.evdelio.model.output.VideoInfo
import com.evdelio.ui.viewholders.ViewHolderBinding
import com.evdelio.utils.GlideUtils

class SuggestedVideoViewHolder(
    private val viewHolderBinding: ViewHolderBinding<ItemSuggestedVideosNewBinding>,
    private val onClick: () -> Unit = {}
) : BaseVideoViewHolder() {
    // Assigned only in configureView; reading it in onValidSubscription before that throws
    // UninitializedPropertyAccessException.
    private lateinit var workoutsList: RecyclerView

    fun configureView(
        context: Context,
        listener: HomeListener,
        video: VideoInfo.Video,
        userId: Int?,
        profileId: Int?,
        subscription: Subscription?,
        workoutsList: RecyclerView
    ) {
        // Hands the video, ids, subscription and listener to the base class; the lines below read
        // videoOnDemand and listener, which this class never assigns itself.
        super.configureView(context, video, userId, profileId, subscription, listener)
        this.workoutsList = workoutsList
        
        viewHolderBinding.binding?.let { binding ->
            binding.videoOnDemand = video
            binding.listener = this
            // The stored flag is what onValidSubscription later checks to pick the assessment or
            // workout screen.
            binding.isAssessment = isAssessmentVideo()

            binding.videoThumbnail?.let {
                // With no thumbnail URL the default thumbnail is shown at once; a URL that fails
                // to load falls back to the default through error().
                videoOnDemand.thumbnailImage?.let { imageUrl ->
                    GlideApp.with(context)
                        .load(IOUtils.formatUrl(imageUrl))
                        .error(GlideUtils.defaultVideoThumbnail(binding.videoThumbnail))
                        .into(binding.videoThumbnail)
                } ?: binding.videoThumbnail.showDefaultThumbnail()
            }
        }
    }

    override fun onValidSubscription(isScheduled: Boolean) {
        // Makes the whole list unclickable so a second tap cannot open another screen while this
        // one opens.
        Utils.setRecyclerViewClickable(workoutsList, false)
        onClick()
        if (viewHolderBinding.binding?.isAssessment == true) {
            // The !! throws if either id is null on the assessment path, while the workout path
            // passes them through as nullable.
            listener.showAssessmentFragment(videoOnDemand, userId!!, profileId!!)
        } else {
            listener.showStartWorkoutFragment(
                videoOnDemand,
                userId,
                profileId,
                false
            )
        }
        // Re-enable clicks on the list after a short delay
        Handler().postDelayed(
            { Utils.setRecyclerViewClickable(workoutsList, true) },
            3000
        )
    }
}
