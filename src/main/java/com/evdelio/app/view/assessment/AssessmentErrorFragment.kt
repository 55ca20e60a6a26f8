/*
 * Shows an error message and returns to the host when the user dismisses it. newInstance stores
 * the message in a field, createBinding writes it into the text view when the view is inflated,
 * and onClick passes button clicks to the host listener. Both buttons ask the host to reload
 * personal info and then go back.
 */
package com.evdelio.app.view.assessment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evdelio.app.R
import com.evdelio.app.databinding.AssessmentErrorFragmentBinding
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.utils.FirebaseAnalyticsUtil

class AssessmentErrorFragment : EvdeLioFragment<HomeListener>(R.layout.assessment_error_fragment),
    View.OnClickListener {

    private lateinit var binding: AssessmentErrorFragmentBinding
    private var error: String? = null

    companion object {
        /**
         * Passed to onBackPressed so the host knows which screen is leaving.
         */
        const val tag: String = "AssessmentErrorFragment"

        /**
         * Creates a new instance of [AssessmentErrorFragment].
         *
         * @param error the error message to display
         * @return a new instance of [AssessmentErrorFragment] populated with the given parameters
         */
        fun newInstance(error: String): AssessmentErrorFragment {
            return AssessmentErrorFragment().apply {
                this.error = error
            }
        }
    }

    /**
     * Inflates the layout and initializes the view binding.
     */
    override fun createBinding(
        layout: Int,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): View {
        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        // The binding's listener variable gets this fragment, whose onClick handles the layout's
        // buttons.
        binding.listener = this@AssessmentErrorFragment
        binding.txtErrorMsg.text = error
        FirebaseAnalyticsUtil.setCurrentScreen(this)
        return binding.root
    }

    /**
     * Handles click events for the views.
     */
    override fun onClick(v: View?) {
        // Both buttons act the same way: reload first, then go back by tag. A null view throws at
        // v!!.
        when (v!!.id) {
            R.id.back_button -> {
                listener?.reloadPersonalInfo()
                listener?.onBackPressed(AssessmentErrorFragment.tag)
            }
            R.id.btn_continue -> {
                listener?.reloadPersonalInfo()
                listener?.onBackPressed(AssessmentErrorFragment.tag)
            }
        }
    }
}
