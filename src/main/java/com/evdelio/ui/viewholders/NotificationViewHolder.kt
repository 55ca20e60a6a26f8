/*
 * Fills a notification list row by setting date and title, choosing an icon and building a
 * description from fixed strings and notification fields, with some pieces bolded through a
 * SemiBold font span. Type "new_badge" gets a two-line congratulation with the opening phrase and
 * arg1 bolded. Every other type gets a workout line with arg1, date and extra bolded and a
 * blue-tinted calendar icon. Span offsets are computed from the lengths of the joined parts, so
 * the parts list and the offsets must be changed together.
 */
package com.evdelio.ui.viewholders

import android.content.Context
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evdelio.theme.R
import com.evdelio.theme.databinding.ItemNotificationBinding
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils

class NotificationViewHolder(private val viewHolderBinding: ViewHolderBinding<ItemNotificationBinding>) {

    fun configureView(
        notification: NotificationItem
    ) {

        val binding = viewHolderBinding.binding
        // A null binding means the row view could not be bound, and the method then leaves the row
        // untouched.
        binding ?: return

        val context = binding.root.context
        binding.scheduleDate = notification.createdAt
        binding.title = notification.title

        val spannable = if (notification.type == "new_badge") {

            val image = ContextCompat.getDrawable(context, R.drawable.badge_welcome)
            binding.ivIcon.setImageDrawable(image)
            val orderedArg = listOf(
                context.getString(R.string.notification_message_badge_congrats),
                " ${context.getString(R.string.notification_message_badge_earned)}\n",
                notification.arg1
            )

            val text = orderedArg.joinToString(separator = "")
            // With parts of 6, 10 and 4 characters the text has 20, so the first span covers 0..6
            // and the last 16..20.
            SpannableString(text).apply {
                // bold first arg
                setSpan(bold(context),
                    0,
                    orderedArg[0].length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // bold last arg
                setSpan(bold(context),
                    text.length - orderedArg[2].length,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        } else {
            val image = ContextCompat.getDrawable(context, R.drawable.ic_myx_calendar)
            binding.ivIcon.setImageDrawable(image)
            val orderedArg = listOf(
                notification.arg1,
                " ${context.getString(R.string.notification_message_workout_with)} ",
                "${notification.arg2}\n",
                notification.date,
                " ${context.getString(R.string.notification_message_workout_at)} ",
                notification.extra
            )

            val text = orderedArg.joinToString(separator = "")

            // The date span starts after the first three parts: with lengths 4, 6 and 5 and a
            // 10-character date it covers 15..25. The last span is measured back from the end by
            // the length of extra.
            SpannableString(text).apply {

                // bold first arg
                setSpan(bold(context),
                    0,
                    orderedArg[0].length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // bold date
                setSpan(bold(context),
                    orderedArg[0].length + orderedArg[1].length + orderedArg[2].length,
                    orderedArg[0].length + orderedArg[1].length + orderedArg[2].length + orderedArg[3].length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // bold last arg
                setSpan(bold(context),
                    text.length - orderedArg[5].length,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // icon
                binding.ivIcon.setColorFilter(
                    ContextCompat.getColor(context, R.color.new_design_blue),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }

        // BufferType.SPANNABLE keeps the spans so the bold ranges are drawn.
        binding.tvDescription.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * Returns a new span on each call, because attaching one span object twice to the same text
     * moves its range rather than adding a second one.
     */
    private fun bold(context: Context) =
        CalligraphyTypefaceSpan(
            TypefaceUtils.load(
                context.assets,
                "fonts/Poppins-SemiBold.ttf"
            )
        )
}
