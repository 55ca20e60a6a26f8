/*
 * Shows the checkout billing-address form for a subscription plan, with the plan's price and a
 * renewal date, and passes a completed address on to the payment step. Creating the view fills in
 * the plan details and the current user, and registers view-model observers once per fragment
 * instance. The continue button validates the form and asks the view model to save the address.
 * The save result or an error clears the shared showLoading flag, and a non-null result hands the
 * plan, the address and the response to the listener.
 */
package com.evdelio.app.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.evdelio.app.R
import com.evdelio.app.databinding.CheckoutFragmentBinding
import com.evdelio.app.util.withContext
import com.evdelio.app.util.Utils
import com.evdelio.app.view.onboarding.listener.OnBoardingListener
import com.evdelio.app.viewmodel.SubscriptionViewModel
import com.evdelio.common.SharedPrefUtil
import com.evdelio.core.ViewWithBasicToolbar
import com.evdelio.model.extension.add
import com.evdelio.model.extension.toString
import com.evdelio.model.extension.value
import com.evdelio.model.input.BillingAddressInput
import com.evdelio.model.output.SubscriptionPlan
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.utils.ErrorUtils
import com.evdelio.utils.FirebaseAnalyticsUtil
import java.util.Calendar
import java.util.Date

class CheckoutFragment : EvdeLioFragment<OnBoardingListener>(R.layout.checkout_fragment),
    View.OnClickListener, ViewWithBasicToolbar {

    private var subscriptionPlan: SubscriptionPlan? = null
    private var subscriptionViewModel: SubscriptionViewModel? = null
    private lateinit var binding: CheckoutFragmentBinding

    /**
     * Assigns binding first, because fillSubscriptionPlan and the later steps read it. Observers
     * are registered only while subscriptionViewModel is null, so a recreated view does not
     * register them a second time.
     */
    override fun createBinding(
        layout: Int,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, layout,
            container, attachToParent
        )

        binding.listener = this

        fillSubscriptionPlan()

        withContext(false) {
            binding.account = SharedPrefUtil.getCurrentUser(it)
        }

        if (subscriptionViewModel == null) {
            initObservers()
        }

        listener?.updateBackground(R.color.white)
        showBackButton(true)

        FirebaseAnalyticsUtil.setCurrentScreen(this)

        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.continueSubscription -> createAddress()
            // Passes this fragment's tag so the listener knows which screen is asking to go back.
            R.id.backButton -> listener?.onBackPressed(CheckoutFragment.tag)
            R.id.checkoutContainer -> Utils.hideSoftKeyboard(activity!!)
        }
    }

    private fun fillSubscriptionPlan() {
        if (subscriptionPlan != null) {
            // Does nothing when no plan was passed, so the price and renewal fields keep their
            // layout defaults.
            binding.total.text = subscriptionPlan?.princingPlan()

            // A monthly plan shows a renewal one month after the current date. Any other plan id
            // uses eight months. Both are formatted as MMM dd, yyyy and upper-cased.
            if (subscriptionPlan?.id == com.evdelio.model.enum_.SubscriptionPlan.MONTHLY.plan) {
                binding.billedText.text = resources.getString(R.string.billed_monthly)
                binding.renewsDate.text = String.format(
                    resources.getString(R.string.renews_holder),
                    Date().add(Calendar.MONTH, 1).toString("MMM dd, yyyy").toUpperCase()
                )
            } else {
                binding.billedText.text = resources.getString(R.string.billed_period)
                binding.renewsDate.text = String.format(
                    resources.getString(R.string.renews_holder),
                    Date().add(Calendar.MONTH, 8).toString("MMM dd, yyyy").toUpperCase()
                )
            }
        }
    }

    /**
     * The suite field is not passed to the check, unlike the other eight address fields.
     */
    private fun validateForm(): Boolean {
        return Utils.areDirty(
            binding.firstName,
            binding.lastName,
            binding.email,
            binding.address,
            binding.city,
            binding.state,
            binding.country,
            binding.zipCode
        )
    }

    /**
     * Reads each field's current text each time it is called, so later edits to the form change
     * the result.
     */
    private fun getBillingAddress() = BillingAddressInput(
        binding.firstName.value, binding.lastName.value,
        binding.email.value, binding.address.value,
        binding.suite.value, binding.city.value,
        binding.state.value, binding.country.value,
        binding.zipCode.value
    )

    private fun createAddress() {
        // The loading state is set before validation. Every path must clear it: the else branch
        // below, the billingAddress observer, or the readOnlyError() observer.
        binding.showLoading = true

        if (validateForm()) {
            subscriptionViewModel?.saveBillingAddress(
                getBillingAddress()
            )
        } else {
            ErrorUtils.showError(binding.root, getString(R.string.form_incomplete_error))
            binding.showLoading = false
        }
    }

    private fun initObservers() {
        subscriptionViewModel = SubscriptionViewModel.newInstance(this)
        subscriptionViewModel!!.apply {
            // Inside apply, the unqualified getBillingAddress() is the view model's LiveData. The
            // fragment's form reader needs the this@CheckoutFragment qualifier.
            getBillingAddress().observe(this@CheckoutFragment, Observer { response ->
                if (response != null) {
                    // The address is read again from the form at response time, not taken from the
                    // object that was sent.
                    listener?.startCheckoutPaymentFragment(
                        subscriptionPlan,
                        this@CheckoutFragment.getBillingAddress(),
                        response
                    )
                    binding.showLoading = false
                }
            })

            // Any emission clears loading. The payload is ignored.
            readOnlyError().observe(this@CheckoutFragment, Observer {
                binding.showLoading = false
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches every observer that was registered with this fragment as owner.
        subscriptionViewModel?.removeObservers(this)
    }

    companion object {
        const val tag = "CheckoutFragment"

        /**
         * The plan is set directly on the instance, and the arguments bundle stays empty.
         */
        fun newInstance(subscriptionPlan: SubscriptionPlan?): CheckoutFragment {
            val args = Bundle()
            val fragment = CheckoutFragment()
            fragment.arguments = args
            fragment.subscriptionPlan = subscriptionPlan
            return fragment
        }
    }
}
