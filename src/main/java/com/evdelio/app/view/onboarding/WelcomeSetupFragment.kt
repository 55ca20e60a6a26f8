/*
 * Inflates the set-up introduction layout, routes its clicks to onClick through the binding and
 * logs the screen with Firebase Analytics; the continue tap is passed on to the OnBoardingListener
 * host.
 */
package com.evdelio.app.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evdelio.app.R
import com.evdelio.app.databinding.WelcomeSetupFragmentBinding
import com.evdelio.app.view.onboarding.listener.OnBoardingListener
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.utils.FirebaseAnalyticsUtil

/**
 * The screen between the welcome and the sign-up form; "continue" opens CreateProfileFragment.
 */
class WelcomeSetupFragment : EvdeLioFragment<OnBoardingListener>(R.layout.welcome_setup_fragment), View.OnClickListener {

    private lateinit var binding: WelcomeSetupFragmentBinding

    override fun createBinding(
        layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): View {
        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        // Without this the layout's click bindings would have no target.
        binding.listener = this
        FirebaseAnalyticsUtil.setCurrentScreen(this)
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Ignored when no host listener is attached.
            R.id.continueSetup -> listener?.startCreateProfileFragment()
        }
    }

    companion object {
        const val tag = "WelcomeSetupFragment"

        fun newInstance(): WelcomeSetupFragment {
            val fragment = WelcomeSetupFragment()
            // Nothing is passed in; the Bundle stays empty.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
