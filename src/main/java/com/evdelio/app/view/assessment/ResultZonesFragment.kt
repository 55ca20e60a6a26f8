/*
 * Displays the assessment score and the bpm interval text of three zones, read from arguments that
 * newInstance stores. onCreateView inflates the binding and colours part of the info text orange.
 * onViewCreated then fills in the score and the zone ranges. If building a zone range throws, the
 * error is logged and the fragment carries on, so no range text is shown.
 */
package com.evdelio.app.view.assessment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evdelio.app.R
import com.evdelio.app.databinding.AssessmentResultZonesBinding
import com.evdelio.app.util.withContext
import com.evdelio.model.output.MyxZones
import timber.log.Timber

class ResultZonesFragment : Fragment() {

    /**
     * Set in onCreateView and used afterwards in onViewCreated.
     */
    lateinit var binding: AssessmentResultZonesBinding

    /**
     * {@inheritDoc}
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = AssessmentResultZonesBinding.inflate(inflater, container, false)
        // Update help link color
        val moreInfoString = binding.tvMoreInfo.text
        val spannable = SpannableString(moreInfoString)
        // The orange span runs from the first occurrence of the help address to the end of the
        // text, so anything after the address is coloured too.
        val start = moreInfoString.indexOf("help.evdelio.com")
        withContext {
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.orange)), start,
                moreInfoString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            // SPANNABLE keeps the colour span attached to the displayed text.
            binding.tvMoreInfo.setText(spannable, TextView.BufferType.SPANNABLE)
        }
        return binding.root
    }

    /**
     * {@inheritDoc}
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing or non-numeric score shows as 0: "85" becomes 85, while "abc" becomes 0.
        val myxMark = arguments?.getString(ARG_MYX_MARK, "0")?.toIntOrNull() ?: 0
        val myxZoneByAge = arguments?.getBoolean(ARG_MYX_ZONE_BY_AGE, false) ?: false
        binding.myxMarkValue.text = myxMark.toString()
        val myxZones = arguments?.getParcelable<MyxZones>(ARG_MYX_ZONES)
                ?: throw TypeCastException("null cannot be cast to non-null type com.evdelio.model.output.MyxZones")

        try {
            // The by-age flag controls whether the layout shows the description for an invalid
            // rate.
            binding.showMyxRateInvalidDescription = myxZoneByAge

            // All three intervals are computed before any is assigned, so if one throws, none of
            // the range texts change.
            val thirdZone = myxZones.zone3.intervalBpm()
            val secondZone = myxZones.zone2.intervalBpm()
            val firstZone = myxZones.zone1.intervalBpm()

            binding.assessmentZones.apply {
                zone3Range.text = thirdZone
                zone2Range.text = secondZone
                zone1Range.text = firstZone
            }
        } catch (e: Exception) {
            Timber.e(e, "Invalid assessment zones")
        }
    }

    companion object {
        /**
         * These keys are private, and newInstance is the only code that writes them.
         */
        private const val ARG_MYX_MARK = "MYX_MARK"
        private const val ARG_MYX_ZONES = "MYX_ZONES"
        private const val ARG_MYX_ZONE_BY_AGE = "MYX_ZONE_BY_AGE"

        /**
         * @return A new instance of fragment ResultZonesFragment.
         */
        fun newInstance(myxMark: String, myxZones: MyxZones, myxZoneByAge: Boolean) =
            ResultZonesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MYX_MARK, myxMark)
                    putParcelable(ARG_MYX_ZONES, myxZones)
                    putBoolean(ARG_MYX_ZONE_BY_AGE, myxZoneByAge)
                }
            }
    }
}
