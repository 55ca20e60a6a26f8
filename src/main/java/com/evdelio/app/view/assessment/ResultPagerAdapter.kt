/*
 * Supplies the result pager's two pages. Position 0 is a zones page built from the score, the
 * zones and the by-age flag, and any other position gets a continue page. Only the visible page is
 * resumed.
 */
package com.evdelio.app.view.assessment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.evdelio.model.output.MyxZones

class ResultPagerAdapter(
    fm: FragmentManager,
    private val myxMark: String,
    private val myxZones: MyxZones,
    private val myxZoneByAge: Boolean
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            ResultZonesFragment.newInstance(myxMark, myxZones, myxZoneByAge)
        } else {
            ResultContinueFragment()
        }
    }
}
