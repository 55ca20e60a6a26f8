/*
 * Shows an assessment result as a two-page swipeable pager with tab indicators, built from the
 * score, zones and by-age flag that newInstance stores in the arguments. createBinding reads those
 * arguments back, wires the adapter and page listener, and loads the current account from shared
 * preferences. The bottom button's label and click action follow the selected page. On the first
 * page it advances to the second. On the second it writes the score into the stored account, asks
 * the listener to reload personal info and closes this screen.
 */
package com.evdelio.app.view.assessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.evdelio.app.R
import com.evdelio.app.databinding.AssessmentResultFragmentBinding
import com.evdelio.app.util.withContext
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.extension.dp
import com.evdelio.model.output.Account
import com.evdelio.model.output.MyxZones
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.utils.FirebaseAnalyticsUtil

class AssessmentResultFragment : EvdeLioFragment<HomeListener>(R.layout.assessment_result_fragment),
    View.OnClickListener {

    private lateinit var binding: AssessmentResultFragmentBinding
    private var myxZoneByAge = false
    private var myxScore: String? = null
    private var myxZones: MyxZones? = null

    /**
     * Loaded once in createBinding; the finish handler changes this same object and saves it back.
     */
    internal var currentAccount: Account? = null

    /**
     * {@inheritDoc}
     */
    override fun createBinding(
        layout: Int,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): View {
        arguments?.let {
            myxScore = it.getString(ARG_MYX_SCORE)
            myxZones = it.getParcelable(ARG_MYX_ZONES)
            myxZoneByAge = it.getBoolean(ARG_MYX_ZONES_BY_AGE)
        }

        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)

        // A missing score reaches the adapter as "0", but the zones argument has to be present
        // here.
        binding.pager.adapter =
                ResultPagerAdapter(childFragmentManager, myxScore ?: "0", myxZones!!, myxZoneByAge)
        binding.pager.addOnPageChangeListener(pageChangeListener)
        // Turning off padding clipping, together with the 20dp page margin, lets page content draw
        // into the pager's padding.
        binding.pager.clipToPadding = false
        binding.pager.pageMargin = 20.dp

        // Tabs are built from the adapter's pages, so there is one indicator for each of its two
        // pages.
        binding.tabLayout.setupWithViewPager(binding.pager)

        binding.listener = this
        // This starting action matches page 0, which is selected before any page change fires.
        binding.onButtonClick = onClickContinue

        withContext(false) { currentAccount = SharedPrefUtil.getCurrentUser(it) }
        FirebaseAnalyticsUtil.setCurrentScreen(this)

        return binding.root
    }

    /**
     * {@inheritDoc}
     */
    override fun onDestroy() {
        // Removes pageChangeListener, which createBinding added, before the fragment is destroyed.
        binding.pager.clearOnPageChangeListeners()
        super.onDestroy()
    }

    /**
     * {@inheritDoc}
     */
    override fun onClick(v: View?) {
        // Only the back button reacts; clicks from any other view with this listener do nothing.
        when (v!!.id) {
            R.id.backButton -> listener?.onBackPressed(AssessmentResultFragment.tag)
            else -> {
            }
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // Index 1 is the adapter's last page. Swiping back to 0 turns the button back into
            // continue.
            val isFinish = position == 1

            updateFinishButton(isFinish)
        }
    }

    private fun updateFinishButton(finished: Boolean) {
        if (finished) {
            binding.btnContinue.text = context?.getString(R.string.assessment_finish)
            // Changing the bound click action with the label keeps text and behaviour in step.
            binding.onButtonClick = onClickFinish
        } else {
            binding.btnContinue.text = context?.getString(R.string.assessment_continue)
            binding.onButtonClick = onClickContinue
        }
    }

    private val onClickContinue = View.OnClickListener {
        // Scrolling smoothly to page 1 fires onPageSelected, which then turns the button into
        // finish.
        binding.pager.setCurrentItem(1, true)
    }

    private val onClickFinish = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // The score string is parsed into the account's workout, so "72" is stored as 72
            // before the account is saved.
            currentAccount!!.workout!!.myx_score = myxScore!!.toInt()
            withContext(false) {
                SharedPrefUtil.setAccount(it, currentAccount!!)
            }
            // Personal info reloads before this screen is popped, so the host sees the new score.
            listener?.reloadPersonalInfo()
            listener?.onBackPressed(AssessmentResultFragment.tag)
        }
    }

    companion object {
        const val tag = "AssessmentResultFragment"
        const val ARG_MYX_SCORE = "MYX_SCORE"
        const val ARG_MYX_ZONES = "MYX_ZONES"
        const val ARG_MYX_ZONES_BY_AGE = "MYX_ZONES_BY_AGE"

        /**
         * The keys written here are the ones createBinding reads back.
         */
        fun newInstance(myxScore: String, myxZones: MyxZones, myxZoneByAge: Boolean) =
            AssessmentResultFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MYX_SCORE, myxScore)
                    putParcelable(ARG_MYX_ZONES, myxZones)
                    putBoolean(ARG_MYX_ZONES_BY_AGE, myxZoneByAge)
                }
            }
    }
}
