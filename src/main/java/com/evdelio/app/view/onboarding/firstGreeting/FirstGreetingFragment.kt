/*
 * Shows the first onboarding greeting: a video played by the player from FirstGreetingViewModel,
 * with a welcome view chosen from stored account data. createBinding inflates the layout, and
 * configureUI then creates the view model, attaches its player, fills the binding from
 * SharedPrefUtil, starts the view model and observes viewState. A PlayingVideo state hides the
 * background image. The lifecycle overrides pause and play that player at points that depend on
 * the API level. The button moves to profile creation or to subscription, depending on whether any
 * account is stored.
 */
package com.evdelio.app.view.onboarding.firstGreeting

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdelio.app.R
import com.evdelio.app.databinding.FragmentFirstGreetingBinding
import com.evdelio.app.util.withContext
import com.evdelio.app.view.onboarding.OnboardingActivity
import com.evdelio.app.view.onboarding.firstGreeting.FirstGreetingUiModel.*
import com.evdelio.app.view.onboarding.listener.OnBoardingListener
import com.evdelio.common.SharedPrefUtil
import com.evdelio.ui.EvdeLioFragment
import timber.log.Timber

class FirstGreetingFragment : EvdeLioFragment<OnBoardingListener>(R.layout.fragment_first_greeting) {

    ///region companion
        companion object {
            @JvmStatic
            fun newInstance() = FirstGreetingFragment()
            const val tag = "FirstGreetingFragment"
        }
    ///endregion

    ///region EvdeLioFragment
        override fun createBinding(layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): View {
            // binding must be assigned before configureUI, which reads it and sets the viewModel
            // that the lifecycle overrides use later.
            binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)

            configureUI()
            configureClickListeners()

            return binding.root
        }
    ///endregion

    ///region UI
        private fun configureUI() {

            viewModel = FirstGreetingViewModel.newInstance(this@FirstGreetingFragment)

            with(binding.epVideoView) {
                this.player = viewModel.getPlayer()
            }

            withContext {
                binding.account = SharedPrefUtil.getCurrentUser(it)

                // For example, an empty accounts map gives true, and two stored accounts with no
                // pending mobile onboarding give false.
                binding.showWelcome =
                    SharedPrefUtil.getAccountsMap(it).size == 0
                        || SharedPrefUtil.isPendingMobileOnBoarding(it)

                // An empty map is reported to Crashlytics and setup goes on. Otherwise the current
                // user's id is stored, and the !! throws if getCurrentUser returned null.
                if(SharedPrefUtil.getAccountsMap(it).size == 0) {
                    FirebaseCrashlytics.getInstance().recordException(java.lang.Exception("Error loading account in pending onboarding"))
                } else {
                    SharedPrefUtil.setUserProfileId(this@FirstGreetingFragment.context!!, binding.account!!.id)
                }
            }

            viewModel.initialize()

            // Observing with viewLifecycleOwner stops render calls once the view is destroyed.
            viewModel.viewState.observe(viewLifecycleOwner, Observer { render(it) })
        }

        private fun render(viewState: FirstGreetingUiModel) = when (viewState) {
            // The when must cover both sealed states; PreparingPlayer leaves the background image
            // shown.
            PreparingPlayer -> {}
            PlayingVideo -> {
                binding.backgroundImage.visibility = View.INVISIBLE
            }
        }

        private fun configureClickListeners() {
            binding.btnLetsDoIt.setOnClickListener {
                Timber.d("Let's do it")
                continueOnBoarding()
            }
        }
    ///endregion

    ///region Lifecycle
        override fun onPause() {
            super.onPause()

            // From API 24 a paused activity can stay visible in multi-window, so pausing waits for
            // onStop there. The view model releases the player when it is cleared.
            if (Build.VERSION.SDK_INT < 24) {
                viewModel.getPlayer().pause()
            }
        }

        override fun onStop() {
            super.onStop()

            if (Build.VERSION.SDK_INT >= 24) {
                viewModel.getPlayer().pause()
            }
        }

        /**
         * Play mirrors the pause points, onStart from API 24 and onResume below it, so each start
         * pairs with a pause.
         */
        override fun onStart() {
            super.onStart()

            if (Build.VERSION.SDK_INT >= 24) {
                viewModel.getPlayer().play()
            }
        }

        override fun onResume() {
            super.onResume()

            if (Build.VERSION.SDK_INT < 24) {
                viewModel.getPlayer().play()
            }
        }
    ///endregion

    ///region private
    private fun continueOnBoarding() {
        // With no stored account the user goes to profile creation; otherwise subscription opens
        // with false. Nothing happens if the host is not an OnboardingActivity.
        if (SharedPrefUtil.getAccountsMap(context!!).size == 0) {
            (activity as? OnboardingActivity)?.startCreateProfileWFBFragment()
        } else {
            (activity as? OnboardingActivity)?.startSubscribeFragment(false)
        }
    }
    ///endregion

    ///region private properties
    private lateinit var binding: FragmentFirstGreetingBinding
    private lateinit var viewModel : FirstGreetingViewModel
    ///endregion

}
