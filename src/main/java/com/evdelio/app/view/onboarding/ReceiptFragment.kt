/*
 * Shows the receipt step of onboarding: the billed amount, the renewal date and the billing
 * address given to newInstance, plus a button that moves on to the walkthrough. newInstance writes
 * the plan, address and total straight into fields, and createBinding reads them when the view is
 * inflated. On the letsWorkout click, onboarding flags in shared preferences decide whether the
 * status is updated through the view model first. Its completion signal then stores the completed
 * status and starts the walkthrough.
 */
package com.evdelio.app.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.evdelio.app.R
import com.evdelio.app.databinding.ReceiptFragmentBinding
import com.evdelio.app.util.withContext
import com.evdelio.app.view.onboarding.listener.OnBoardingListener
import com.evdelio.app.viewmodel.ProfileViewModel
import com.evdelio.common.SharedPrefUtil
import com.evdelio.core.ViewWithEmptyToolbar
import com.evdelio.model.extension.add
import com.evdelio.model.extension.toString
import com.evdelio.model.input.BillingAddressInput
import com.evdelio.model.output.SubscriptionPlan
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.utils.FirebaseAnalyticsUtil
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReceiptFragment : EvdeLioFragment<OnBoardingListener>(R.layout.receipt_fragment),
    View.OnClickListener, ViewWithEmptyToolbar {

    /**
     * Set only by newInstance; while null, fillSubscriptionPlan leaves the billed and renewal text
     * untouched.
     */
    private var subscriptionPlan: SubscriptionPlan? = null
    private var billingAddress: BillingAddressInput? = null
    /**
     * When not null, this total replaces the plan's listed price in the billed text.
     */
    private var grandTotal: Double? = null
    private var profileViewModel: ProfileViewModel? = null
    private lateinit var binding: ReceiptFragmentBinding

    /******************************************* FRAGMENT LIFE CYCLE ******************************************/

    override fun createBinding(
        layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): View {
        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)

        // Sends both backButton and letsWorkout clicks to onClick.
        binding.listener = this
        binding.address = billingAddress
        fillSubscriptionPlan()
        FirebaseAnalyticsUtil.setCurrentScreen(this)
        // The view model is kept when the view is recreated in the same fragment instance, so this
        // check stops a second observer from being registered.
        if (profileViewModel == null) initObservers()
        return binding.root
    }

    fun initObservers() {
        profileViewModel = ProfileViewModel.newInstance(this)
        // The observer is tied to the fragment's lifecycle, not the view's, so onDestroy removes
        // it explicitly.
        profileViewModel!!.onBoardingCompleted().observe(this, Observer {
            binding.showLoading = false
            SharedPrefUtil.setPendingOnBoardingStatus(context!!, "ONBOARDING_COMPLETED")
            letsWorkout()
        })
    }

    /******************************************* CLICKS ******************************************/

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backButton -> listener?.onBackPressed("CheckoutPaymentFragment")
            R.id.letsWorkout -> {
                withContext {
                    // Any one of the three flags is enough to run the status update before the
                    // walkthrough, instead of going to it straight away.
                    val isPending =
                        SharedPrefUtil.isPendingMobileOnBoarding(it) || SharedPrefUtil.isPendingTabletOnBoarding(
                            it
                        ) || SharedPrefUtil.isExpiredButPendingOnBoarding(it)
                    if (isPending) {
                        binding.showLoading = true
                        // The walkthrough starts only when onBoardingCompleted emits, and the
                        // loading indicator stays on until then.
                        profileViewModel?.updateWFBStatus(SharedPrefUtil.getUserId(it))
                    } else letsWorkout()
                }
            }
        }
    }

    private fun letsWorkout() {
        listener?.startWalkthroughFragment(false)
    }

    private fun fillSubscriptionPlan() {
        if (subscriptionPlan != null) {
            var amountPaid: String? = subscriptionPlan?.princingPlan()

            // A known grand total takes precedence over the plan's listed price
            if (grandTotal != null) {
                // A total of 35.1 is shown as "$35.10", replacing the plan's listed price.
                amountPaid = String.format(Locale.US, "$%.2f", grandTotal)
            }

            // A monthly plan renews one month from today; every other plan id is shown as renewing
            // eight months from today.
            if (subscriptionPlan?.id == com.evdelio.model.enum_.SubscriptionPlan.MONTHLY.plan) {
                binding.billed.text = amountPaid + " " + resources.getString(R.string.billed_monthly)
                // The date is formatted as month abbreviation, two-digit day and year, turned to
                // upper case, and put into the renews_holder string.
                binding.renewsDate.text = String.format(
                    resources.getString(R.string.renews_holder),
                    Date().add(Calendar.MONTH, 1).toString("MMM dd, yyyy").toUpperCase()
                )
            } else {
                binding.billed.text = amountPaid + " " + resources.getString(R.string.billed_period)
                binding.renewsDate.text = String.format(
                    resources.getString(R.string.renews_holder),
                    Date().add(Calendar.MONTH, 8).toString("MMM dd, yyyy").toUpperCase()
                )
            }
        }
    }

    /******************************************* DESTROY ******************************************/

    override fun onDestroy() {
        // Removes the observers registered in initObservers, because they are tied to this
        // fragment as lifecycle owner.
        profileViewModel?.removeObservers(this)
        super.onDestroy()
    }


    /******************************************* COMPANION METHODS ******************************************/

    companion object {
        const val tag = "ReceiptFragment"
        fun newInstance(
            subscriptionPlan: SubscriptionPlan?, billingAddress: BillingAddressInput?,
            grandTotal: Double?
        ): ReceiptFragment {
            val fragment = ReceiptFragment()

            // The bundle stays empty; the inputs are kept in the fields set below instead.
            val args = Bundle()

            fragment.arguments = args

            fragment.billingAddress = billingAddress
            fragment.subscriptionPlan = subscriptionPlan
            fragment.grandTotal = grandTotal

            return fragment
        }
    }
}
