/*
 * Shows a single tip string. newInstance stores the text in the arguments bundle under "tip", and
 * onCreateView reads it back into the inflated layout's text view. Keeping the text in arguments
 * lets a recreated fragment restore it.
 */
package com.evdelio.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdelio.dashboard.databinding.TipFragmentBinding

class TipFragment : Fragment() {

    private lateinit var viewDataBinding: TipFragmentBinding

    companion object {
        fun newInstance(tip: String): TipFragment {
            val fragment = TipFragment()
            val args = Bundle()
            args.putString("tip", tip)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = TipFragmentBinding.inflate(inflater, container, false).apply {
            // Ties the binding to the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }

        // requireArguments throws if the fragment was created without arguments, as happens when
        // newInstance is bypassed.
        val tip = requireArguments().getString("tip")
        viewDataBinding.tipDescription.text = tip
        return viewDataBinding.root
    }
}
