/*
 * Binds a collapsible Q&A topic: a title row with an arrow and a nested list of its questions,
 * each bound by QAItemViewHolder. A tap on the row first passes the stored position to the
 * caller's callback, then toggles the list and the arrow through action(). configureView must run
 * before any click, because it sets the binding, the callback and the position that onClick reads.
 * The topic at position 0 is opened during binding.
 */
package com.evdelio.app.view.settings.viewholder

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.evdelio.app.R
import com.evdelio.app.core.adapter.EvdeLioAdapter
import com.evdelio.app.databinding.ItemQaBinding
import com.evdelio.app.databinding.ItemQuestionBinding
import com.evdelio.model.output.QAItem
import com.evdelio.model.output.QATopic
import com.evdelio.ui.viewholders.ViewHolderBinding

class QATopicViewHolder(private val viewHolderBinding: ViewHolderBinding<ItemQaBinding>) : View.OnClickListener {

    /**
     * Stays -1 until configureView stores the topic's position.
     */
    var position: Int = -1
    private var binding: ItemQaBinding? = null

    private lateinit var onClicked: (Int) -> Unit
    /**
     * Becomes true once action() has shown the question list, and is false at the start.
     */
    var expanded = false
    private lateinit var adapter: EvdeLioAdapter<QAItem, ItemQuestionBinding>
    private lateinit var expandSet: ConstraintSet
    private lateinit var collapseSet: ConstraintSet

    fun configureView(context: Context, topic: QATopic, pos: Int, listener: (Int) -> Unit) {
        binding = viewHolderBinding.binding
        binding?.listener = this
        onClicked = listener
        // The first topic toggles open as soon as it is bound. This runs before position is
        // assigned, but action() does not read position.
        if (pos == 0) action()
        position = pos
        binding?.tvTopic?.text = topic.topic

        // With nested scrolling off, the inner list moves with the outer scroll instead of
        // scrolling on its own.
        binding?.rvQuestions?.isNestedScrollingEnabled = false
        binding?.rvQuestions?.layoutManager = LinearLayoutManager(context)

        // Inside this lambda, pos is the question's index within topic.items, not the topic's
        // position.
        adapter = EvdeLioAdapter(context, topic.items, R.layout.item_question) { holder, pos ->
            QAItemViewHolder(holder).configureView(topic.items[pos])
        }
        binding?.rvQuestions?.adapter = adapter
    }

    override fun onClick(v: View) {
        onClicked(position)
        action()
    }

    /**
     * If the list is expanded, this shows the down arrow and hides the list, otherwise it shows
     * the up arrow and the list, and then it flips the flag. For example, when the flag starts
     * false, one call shows the list with an up arrow and leaves expanded set to true.
     */
    fun action() {
        binding?.tvTopic?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (expanded) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up,
            0
        )
        binding?.rvQuestions?.visibility = if (expanded) View.GONE else View.VISIBLE
        expanded = !expanded
    }

    private fun expand() {
        val layoutParam = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            if (expanded) ConstraintLayout.LayoutParams.MATCH_CONSTRAINT else ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        binding?.rvQuestions?.layoutParams = layoutParam

        TransitionManager.beginDelayedTransition(binding!!.mainContainer)
        val constraint = if (expanded) collapseSet else expandSet
        constraint.applyTo(binding!!.mainContainer)

    }
}
