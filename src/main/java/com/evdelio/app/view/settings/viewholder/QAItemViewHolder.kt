/*
 * Binds one question-and-answer row, showing the question as plain text and the answer parsed from
 * HTML, with tappable links drawn in black and without underlines.
 */
package com.evdelio.app.view.settings.viewholder

import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.text.style.URLSpan
import androidx.core.content.ContextCompat
import com.evdelio.app.R
import com.evdelio.app.databinding.ItemQuestionBinding
import com.evdelio.model.output.QAItem
import com.evdelio.ui.viewholders.ViewHolderBinding

class QAItemViewHolder(private val viewHolderBinding: ViewHolderBinding<ItemQuestionBinding>) {

    fun configureView(item: QAItem) {
        viewHolderBinding.let {
            val binding = it.binding

            binding?.tvQuestion?.text = item.question

            binding?.tvAnswer?.setLinkTextColor(ContextCompat.getColor(binding.tvAnswer.context,
                R.color.black))
            // LinkMovementMethod makes the URLSpans from the parsed HTML respond to taps; without
            // it the links would be drawn but do nothing.
            binding?.tvAnswer?.movementMethod = LinkMovementMethod.getInstance()
            // Both branches use legacy HTML parsing, because the overload that takes flags exists
            // only from API 24 (N). The cast needs a Spannable so that spans can be added
            // afterwards.
            val spanned =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(item.answer, Html.FROM_HTML_MODE_LEGACY) as Spannable
                } else {
                    Html.fromHtml(item.answer) as Spannable
                }

            // Hide the underline of links in the answer text
            spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
                spanned.setSpan(object : UnderlineSpan() {
                    // Each added span covers the same start and end as its URLSpan and changes
                    // only the draw state, so the URLSpan still handles the click.
                    override fun updateDrawState(tp: TextPaint) {
                        tp.isUnderlineText = false
                    }
                }, spanned.getSpanStart(span), spanned.getSpanEnd(span), 0)
            }

            binding?.tvAnswer?.text = spanned
        }
    }

}
