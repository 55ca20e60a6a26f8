/*
 * Supplies badge views to a BaseAdapter-backed view such as a grid. getView builds a new 40 by 40
 * pixel BadgeItemView for each position from the converted badge, and does not use the view passed
 * in. setBadges replaces the data and getCount reports its size.
 */
package com.evdelio.app.view.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import com.evdelio.model.output.Badge
import com.evdelio.model.toDomain
import com.evdelio.ui.widgets.BadgeItemView

class BadgeGridAdapter(val context: Context) : BaseAdapter() {

    private val data = ArrayList<Badge>()

    /**
     * Clears the list first, so each call fully replaces the earlier badges.
     */
    fun setBadges(badges: List<Badge>) {
        data.clear()
        data.addAll(badges)
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getView(position: Int, view: View?, viewGroup: ViewGroup?): View {
        var v = BadgeItemView(context)
        v.setBadge(data[position].toDomain())
        val lp = LinearLayout.LayoutParams(40, 40)
        v.layoutParams = lp
        return v
    }

}
