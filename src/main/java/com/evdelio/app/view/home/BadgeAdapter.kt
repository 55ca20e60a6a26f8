package com.evdelio.app.view.home

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.evdelio.model.output.Badge
import com.evdelio.model.toDomain
import com.evdelio.ui.widgets.BadgeItemView

class BadgeAdapter(val context: Context) :
    RecyclerView.Adapter<BadgeAdapter.BadgeViewHolder>() {

    private val data = ArrayList<Badge>()

    /**
     * Replaces the contents rather than appending, so an empty list empties the adapter. The
     * elements are copied into the adapter's own list.
     */
    fun setBadges(badges: List<Badge>) {
        data.clear()
        data.addAll(badges)
    }

    inner class BadgeViewHolder(v: BadgeItemView) :
        RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        var v = BadgeItemView(context)
        /**
         * These sizes are raw pixels: 60 by 60, not scaled by screen density.
         */
        val lp = FlexboxLayoutManager.LayoutParams(60, 60)
        v.layoutParams = lp
        return BadgeViewHolder(v)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates BadgeItemView holders.
        var v = holder.itemView
        (v as BadgeItemView).setBadge(data[position].toDomain(), 10, 10, 10)
    }
}
