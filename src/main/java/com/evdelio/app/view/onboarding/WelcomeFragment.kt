/*
 * Inflates the welcome layout, makes itself the binding's click listener and reports the screen to
 * Firebase Analytics; its only action is handing the get-started tap to the OnBoardingListener
 * host.
 */
package com.evdelio.app.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evdelio.app.R
import com.evdelio.app.databinding.WelcomeFragmentBinding
import com.evdelio.app.view.onboarding.listener.OnBoardingListener
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.utils.FirebaseAnalyticsUtil

/**
 * First onboarding screen, shown while onboarding is unfinished and the tablet is online; "get
 * started" leads to the set-up introduction.
 */
class WelcomeFragment : EvdeLioFragment<OnBoardingListener>(R.layout.welcome_fragment), View.OnClickListener {

    private lateinit var binding: WelcomeFragmentBinding

    override fun createBinding(
        layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): View {
        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        // The layout's click bindings reach onClick through this listener.
        binding.listener = this
        FirebaseAnalyticsUtil.setCurrentScreen(this)
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // With no host listener attached, the tap does nothing.
            R.id.getStarted -> listener?.startWelcomeSetupFragment()
        }
    }

    companion object {
        const val tag = "WelcomeFragment"

        fun newInstance(): WelcomeFragment {
            val fragment = WelcomeFragment()
            // An empty Bundle, as the screen takes no arguments.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
