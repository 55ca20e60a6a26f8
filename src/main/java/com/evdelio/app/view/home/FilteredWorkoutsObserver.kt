/*
 * Shows a paged list of filtered workouts in HomeFragment's filtered grid. Each new PagedList gets
 * a callback that hides the no-results text once rows are inserted. A fresh EvdeLioPagedAdapter is
 * then built, stored on the fragment and given the list. Finally the grid gets a five-column
 * layout and that adapter.
 */
package com.evdelio.app.view.home

import android.view.View
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import com.evdelio.app.R
import com.evdelio.app.core.adapter.EvdeLioPagedAdapter
import com.evdelio.app.util.withContext
import com.evdelio.app.view.home.viewholder.SuggestedVideoViewHolder
import com.evdelio.model.output.VideoInfo

class FilteredWorkoutsObserver<T>(private val fragment: HomeFragment) : Observer<PagedList<VideoInfo.Video>> {
    override fun onChanged(videos: PagedList<VideoInfo.Video>?) {
        // Only insertions act: when the first rows arrive, the no-results label is hidden. Changes
        // and removals are ignored.
        videos!!.addWeakCallback(null, object : PagedList.Callback() {
            override fun onChanged(position: Int, count: Int) {
            }

            override fun onInserted(position: Int, count: Int) {
                fragment.binding.tvFilteredNoResults.visibility = View.GONE
            }

            override fun onRemoved(position: Int, count: Int) {
            }
        })
        fragment.withContext { context ->
            fragment.filteredWorkoutsAdapter = EvdeLioPagedAdapter(
                R.layout.item_suggested_videos_new
            ) { holder, _, item ->
                val vh = SuggestedVideoViewHolder(holder) { fragment.resetAnimation() }
                // Rows are bound only after a subscription is known; without one the holder is
                // left as inflated.
                if (fragment.subscription != null) {
                    vh.configureView(
                        context,
                        fragment.listener!!,
                        item,
                        fragment.currentAccount?.userId,
                        fragment.currentAccount?.id,
                        fragment.subscription,
                        fragment.binding.filteredList
                    )
                }
            }
        }
        fragment.filteredWorkoutsAdapter?.submitList(videos)
        fragment.binding.filteredList.apply {
            // A new five-column GridLayoutManager is set on every change, so the grid starts again
            // from its first row.
            layoutManager = GridLayoutManager(context, 5)
            adapter = fragment.filteredWorkoutsAdapter
            isFocusable = false
        }
    }
}
