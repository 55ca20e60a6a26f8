package com.evdelio.app.view.assessment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.evdelio.app.R
import com.evdelio.app.databinding.AssessmentFragmentBinding
import com.evdelio.app.util.withContext
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.model.output.VideoInfo.Video
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.utils.FirebaseAnalyticsUtil

class AssessmentFragment : EvdeLioFragment<HomeListener>(R.layout.assessment_fragment),
    View.OnClickListener {

    private lateinit var binding: AssessmentFragmentBinding
    private var video: Video? = null
    private var userId: Int? = null
    private var profileId: Int? = null

    companion object {
        const val tag: String = "AssessmentFragment"
        private const val ARG_VIDEO = "VIDEO"
        private const val ARG_USER_ID = "USER_ID"
        private const val ARG_PROFILE_ID = "PROFILE_ID"

        /**
         * Creates a new instance of [AssessmentFragment].
         *
         * @param video     the [Video] to pass on when continuing
         * @param userId    the [Int] value representing the current user ID
         * @param profileId the [Int] value representing the current profile ID
         * @return a new instance of [AssessmentFragment] populated with the given parameters
         */
        fun newInstance(video: Video, userId: Int, profileId: Int): AssessmentFragment {
            // The values go in the arguments, so a fragment recreated by the system gets them too.
            return AssessmentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_VIDEO, video)
                    putInt(ARG_USER_ID, userId)
                    putInt(ARG_PROFILE_ID, profileId)
                }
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
        // Arguments are read on every view creation, so a recreated fragment has them as well.
        arguments?.let {
            video = it.getParcelable(ARG_VIDEO)
            userId = it.getInt(ARG_USER_ID)
            profileId = it.getInt(ARG_PROFILE_ID)
        }

        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        binding.listener = this

        // The help address is looked up in the layout's own text, so the span follows wherever
        // that text places it.
        val strMoreInfo = binding.tvMoreInfo.text
        val spannableString = SpannableString(strMoreInfo)
        val moreInfoEvdeLio = strMoreInfo.indexOf("help.evdelio.com")
        // Colors the text from the help address to the end in orange
        withContext {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.orange)),
                moreInfoEvdeLio, strMoreInfo.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // SPANNABLE keeps the text as a Spannable so the color span stays applied.
        binding.tvMoreInfo.setText(spannableString, TextView.BufferType.SPANNABLE)

        FirebaseAnalyticsUtil.setCurrentScreen(this)
        return binding.root
    }

    /**
     * Handles click events for the views.
     */
    override fun onClick(v: View?) {
        // Continue requires video, userId and profileId from the arguments; each !! throws if one
        // is null.
        when (v!!.id) {
            R.id.btn_continue -> listener?.showPairBluetoothFragment(
                video!!, userId!!, profileId!!
            )
            // The name passed here matches the companion tag.
            R.id.btn_back -> listener?.onBackPressed(AssessmentFragment.tag)
        }
    }
}
