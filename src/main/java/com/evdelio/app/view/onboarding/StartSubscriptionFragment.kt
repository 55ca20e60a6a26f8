/*
 * Onboarding screen that offers a subscription before home. createBinding inflates the layout,
 * shows loading, registers observers and asks the view model to load billing plans;
 * BillingPlansObserver then fills the list, sets sub and enables continue. Clicks go to the
 * OnBoardingListener: back, checkout with sub, or skip to home with the stored user. Observers are
 * bound to viewLifecycleOwner and removed from the view model in onDestroy.
 */
package com.evdelio.app.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.evdelio.app.R
import com.evdelio.app.core.adapter.EvdeLioAdapter
import com.evdelio.app.databinding.ItemSubscriptionBinding
import com.evdelio.app.databinding.SubscribeFragmentBinding
import com.evdelio.app.util.withContext
import com.evdelio.app.view.onboarding.listener.OnBoardingListener
import com.evdelio.app.viewmodel.SubscriptionViewModel
import com.evdelio.common.SharedPrefUtil
import com.evdelio.core.ViewWithEmptyToolbar
import com.evdelio.model.output.SubscriptionPlan
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.utils.FirebaseAnalyticsUtil

class StartSubscriptionFragment : EvdeLioFragment<OnBoardingListener>(R.layout.subscribe_fragment),
        View.OnClickListener, ViewWithEmptyToolbar {

    private var subscriptionPlan : SubscriptionPlan? = null
    /**
     * Assigned by BillingPlansObserver each time a plan list arrives.
     */
    internal lateinit var subscriptionsAdapter : EvdeLioAdapter<SubscriptionPlan, ItemSubscriptionBinding>
    private var subscriptionViewModel: SubscriptionViewModel? = null
    internal lateinit var binding: SubscribeFragmentBinding
    /**
     * Set only by BillingPlansObserver to the plan whose id matches the monthly plan.
     */
    internal lateinit var sub: SubscriptionPlan
    /**
     * Set only through newInstance and copied to the binding in createBinding; null otherwise.
     */
    private var showBackButton: Boolean? = null
    companion object {
        const val tag = "StartSubscriptionFragment"
        fun newInstance(showBackButton: Boolean): StartSubscriptionFragment {
            val fragment = StartSubscriptionFragment()
            val args = Bundle()
            // The bundle is left empty; the back-button flag goes into a field instead.
            fragment.arguments = args
            fragment.showBackButton = showBackButton
            return fragment
        }
    }
    override fun createBinding(layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): View {
        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        binding.setListener(this)
        binding.showLoading = true
        binding.showMonthly = false
        binding.showYearly = false
        binding.showBackButton = showBackButton
        initObservers()
        // Clears any earlier selection each time the view is built.
        subscriptionPlan = null
        subscriptionViewModel?.loadBillingPlans()
        FirebaseAnalyticsUtil.setCurrentScreen(this)
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backButton -> { //forward the back press to the listener
                listener?.onBackPressed(StartSubscriptionFragment.tag)
            }
            R.id.continueSubscription -> {
                subscriptionPlan = binding.monthlySubscription
                // sub is set by the plans observer; the button is enabled only after that.
                listener?.startCheckoutFragment(sub)
            }
            R.id.skipSubscription -> {
                // Skipping goes to home with the user stored in shared preferences.
                withContext(false) { context ->
                    listener?.startHome(SharedPrefUtil.getCurrentUser(context)!!, false)
                }
            }
        }
    }
    private fun initObservers() {
        // The observe calls below rely on this instance.
        subscriptionViewModel = SubscriptionViewModel.newInstance(this)!!
        subscriptionViewModel?.getBillingPlans()?.observe(viewLifecycleOwner, BillingPlansObserver(this));
        // On error only the loading flag changes; continue stays disabled.
        subscriptionViewModel?.readOnlyError()?.observe(viewLifecycleOwner, Observer<String> { binding.showLoading = false })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view model's observers for this fragment once it is destroyed.
        subscriptionViewModel?.removeObservers(this)
    }
}
