/*
 * Shows a row of workout stats. newInstance stores the list in the fragment arguments, and
 * onCreateView reads it back after inflating the binding. setupAdapter then feeds the list to a
 * WorkoutStatsAdapter on a horizontal RecyclerView that the user cannot scroll.
 */
package com.evdelio.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdelio.core.domain.model.WorkoutStats
import com.evdelio.dashboard.databinding.DashboardStatsFragmentBinding
import com.evdelio.dashboard.ui.WorkoutStatsAdapter

class DashboardStatsFragment : Fragment() {

    /**
     * Empty by default, so an instance not built through newInstance shows no stats. newInstance
     * keeps the list in the arguments, so a page recreated by the system reads it back.
     */
    private var statList: List<WorkoutStats> = listOf()

    private lateinit var viewDataBinding: DashboardStatsFragmentBinding

    companion object {
        private const val STAT_LIST = "statList"

        fun newInstance(statList: List<WorkoutStats>): DashboardStatsFragment {
            val statsFragment = DashboardStatsFragment()
            // Copied into an ArrayList because putSerializable needs a Serializable value. The
            // arguments bundle survives recreation, unlike the statList field.
            statsFragment.arguments = Bundle().apply { putSerializable(STAT_LIST, ArrayList(statList)) }
            return statsFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding =
            DashboardStatsFragmentBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
            }
        @Suppress("UNCHECKED_CAST")
        statList = arguments?.getSerializable(STAT_LIST) as? List<WorkoutStats> ?: statList
        viewDataBinding.statsList.apply {
            setupAdapter(this, statList)
        }

        return viewDataBinding.root
    }

    private fun setupAdapter(view: RecyclerView, items: List<WorkoutStats>) {
        with(view) {
            // The layout manager and adapter are created only on the first call for this
            // RecyclerView. Later calls reuse them and only submit the new items.
            if (adapter == null) {
                // Horizontal layout with user scrolling disabled
                layoutManager = object :
                    LinearLayoutManager(view.context, HORIZONTAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
                adapter = WorkoutStatsAdapter()
            }
            (adapter as? WorkoutStatsAdapter)?.submitList(items)
            adapter?.notifyDataSetChanged()
        }
    }
}
