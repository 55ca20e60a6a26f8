/*
 * Fills a scheduled-workout row and wires its buttons. configureView stores the start callback,
 * popup closer and video in fields, sets the binding's date, time, coach and highlight values, and
 * builds a sentence with the title and coach first name bolded. The start button calls
 * invokeStartWorkout, which reads those fields, so configureView must run before any click. The
 * delete buttons forward to the lambdas passed in.
 */
package com.evdelio.ui.viewholders

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import com.evdelio.model.output.ScheduledVideo
import com.evdelio.model.output.Subscription
import com.evdelio.model.output.VideoInfo.Video
import com.evdelio.theme.R
import com.evdelio.theme.databinding.ItemScheduledWorkoutsBinding
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils

class ScheduledWorkoutsViewHolder(private val viewHolderBinding: ViewHolderBinding<ItemScheduledWorkoutsBinding>) :
    View.OnClickListener {


    private var startWorkoutCallback: ((Video) -> Unit)? = null
    private var videoOnDemand: Video? = null
    private lateinit var closePopup: () -> Unit
    private var subscription: Subscription? = null

    fun configureView(
        context: Context,
        video: ScheduledVideo,
        subscription: Subscription?,
        callback: ((Video) -> Unit)? = null,
        closePopup: () -> Unit,
        onDelete: () -> Unit,
        onDeleteCancel: () -> Unit,
        onDeleteConfirm: (video: ScheduledVideo) -> Unit
    ) {
        // These fields are assigned before the binding check, so they reflect the latest call even
        // for an unbound row.
        this.startWorkoutCallback = callback
        this.closePopup = closePopup
        this.subscription = subscription
        this.videoOnDemand = video.video

        val binding = viewHolderBinding.binding ?: return
        binding.showDelete = true
        binding.video = video.video
        binding.scheduleDate = video.scheduleDateFormatted
        binding.scheduleTime = video.scheduleTimeFormatted
        // The given and family names come through safe calls and may be null when the video or
        // instructor is missing.
        binding.coach = String.format(
                context.getString(R.string.scheduled_coach_name),
                video.video?.instructor?.givenName,
                video.video?.instructor?.familyName
                )
        binding.listener = this

        binding.isToday = video.isHighlighted
        // The empty-string fallbacks keep every part non-null, and an empty title yields a
        // zero-length title span.
        val title = video.video?.title ?: ""
        val firstName = video.video?.instructor?.givenName ?: ""
        val medium = Typeface.createFromAsset(context.assets, "fonts/Poppins-SemiBold.ttf")
        val light = Typeface.createFromAsset(context.assets, "fonts/Poppins-Light.ttf")
        val orderedArg = listOf(
            "${context.getString(R.string.scheduled_today_workout_first)} ",
            title,
            " ${context.getString(R.string.scheduled_today_workout_second)} ",
            firstName
        )
        val text = orderedArg.joinToString(separator = "")
        // Two span objects are needed because setting the same object again on this text would
        // move its range instead of adding one.
        val boldTitle = CalligraphyTypefaceSpan(
            TypefaceUtils.load(
                context.assets,
                "fonts/Poppins-SemiBold.ttf"
            )
        )
        val boldFirstName = CalligraphyTypefaceSpan(
            TypefaceUtils.load(
                context.assets,
                "fonts/Poppins-SemiBold.ttf"
            )
        )

        val spannable = SpannableString(text).apply {
            // The title span starts after the prefix: with an 8-character prefix and a
            // 12-character title it covers 8..20. The name span starts after the middle part and
            // runs to the end of the text.
            setSpan(boldTitle,
                orderedArg[0].length,
                orderedArg[0].length + orderedArg[1].length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(boldFirstName,
                orderedArg[0].length + orderedArg[1].length + orderedArg[2].length,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvWoToday.context.getString(R.string.scheduled_today_workout, title, firstName)

        binding.tvWoToday.setText(spannable, TextView.BufferType.SPANNABLE)

        binding.showDelete = false
        // Listeners are set on every call, so a reused row forwards to this call's lambdas and
        // onDeleteConfirm receives this call's video.
        binding.deleteButton.setOnClickListener { onDelete() }
        binding.deleteButtonConfirm.setOnClickListener { onDeleteConfirm(video) }
        binding.startWorkout.setOnClickListener { invokeStartWorkout() }
    }

    override fun onClick(v: View) {

    }

    /**
     * Does nothing when there is no video. Otherwise it runs the start callback, if one is set,
     * and then closes the popup.
     */
    private fun invokeStartWorkout() {
        videoOnDemand ?: return
        startWorkoutCallback?.invoke(videoOnDemand!!)
        closePopup()
    }
}
