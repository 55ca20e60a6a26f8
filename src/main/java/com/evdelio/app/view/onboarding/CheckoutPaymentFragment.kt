/*
 * Fills the card form and order summary from the plan handed in by newInstance, then drives two
 * round trips through one SubscriptionViewModel. Apply coupon sends the trimmed promo code to
 * checkCoupon, and the validateCoupon result becomes discount, from which every total shown or
 * reported is recomputed. Continue turns the card fields into a token and sends it with the
 * billing address id, plan id and coupon name. A non-null subscribe result hands plan, address and
 * the discounted total to the receipt step. readOnlyError is the shared failure path for both
 * requests, and the coupon spinner flag tells the two apart.
 */
package com.evdelio.app.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.evdelio.app.R
import com.evdelio.app.databinding.CheckoutPaymentFragmentBinding
import com.evdelio.app.util.BrazeUtil
import com.evdelio.app.util.PopupUtil
import com.evdelio.app.util.Utils
import com.evdelio.app.util.withContext
import com.evdelio.app.view.onboarding.listener.OnBoardingListener
import com.evdelio.app.viewmodel.SubscriptionViewModel
import com.evdelio.model.extension.add
import com.evdelio.model.extension.creditCardFormat
import com.evdelio.model.extension.toString
import com.evdelio.model.extension.value
import com.evdelio.model.input.BillingAddressInput
import com.evdelio.model.input.SubscriptionInput
import com.evdelio.model.output.Discount
import com.evdelio.model.output.SubscriptionPlan
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.ui.MyxBaseActivity
import com.evdelio.utils.ErrorUtils
import com.evdelio.utils.FirebaseAnalyticsUtil
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Payment step of the purchase: the card, an optional promo code checked with checkCoupon, and
 * the subscription itself, made for the plan and the billing address saved by CheckoutFragment.
 * The backend decides the purchase; on success the receipt follows.
 */
class CheckoutPaymentFragment : EvdeLioFragment<OnBoardingListener>(R.layout.checkout_payment_fragment),
    View.OnClickListener {

    private var subscriptionPlan: SubscriptionPlan? = null
    private var billingAddress: BillingAddressInput? = null
    private var billingAddressId: Int? = null
    /**
     * Set only by the validateCoupon observer and cleared by readOnlyError; totalCents, showTotal
     * and the coupon name sent with the subscription all read it.
     */
    private var discount: Discount? = null
    private var subscriptionViewModel: SubscriptionViewModel? = null
    private lateinit var binding: CheckoutPaymentFragmentBinding

    override fun createBinding(
        layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): View {
        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        binding.listener = this
        binding.enabled = true
        binding.cardNumber.creditCardFormat()
        fillSubscriptionPlan()
        // The observers are owned by the fragment, not its view, so they outlive a rebuilt view;
        // the null check keeps a second createBinding from registering a second set. They read the
        // binding property when they fire, so they update the newest view.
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
            R.id.btn_apply_coupon -> applyCoupon()
            R.id.continueSubscription -> subscribe()
            R.id.question -> PopupUtil.showAlert(
                activity as MyxBaseActivity, getString(R.string.purchase_cvv_help),
                getString(R.string.onboard2_cvv_help_text), getString(R.string.close)
            )
            // A tap on the background closes the soft keyboard.
            R.id.mainContainer -> Utils.hideSoftKeyboard(activity!!)
        }
    }

    private fun fillSubscriptionPlan() {
        // Without a plan, the summary keeps the layout's own texts and the coupon row is not set
        // up here.
        val plan = subscriptionPlan ?: return
        showTotal()
        // As on the address step: monthly plans renew in a month, the others in eight.
        val monthly = plan.id == com.evdelio.model.enum_.SubscriptionPlan.MONTHLY.plan
        binding.billedText.text = resources.getString(if (monthly) R.string.billed_monthly else R.string.billed_period)
        // The renewal date is counted from today, formatted as abbreviated month, two-digit day
        // and four-digit year, then upper-cased.
        binding.renewsDate.text = String.format(
            resources.getString(R.string.renews_holder),
            Date().add(Calendar.MONTH, if (monthly) 1 else 8).toString("MMM dd, yyyy").toUpperCase()
        )
    }

    /** The plan's price in cents less the coupon's percentage or amount, never below zero. */
    private fun totalCents(): Int {
        val price = subscriptionPlan?.price ?: 0
        // A percentage wins over a fixed amount when both are set, and its share is rounded down
        // by integer division: price 2999 with 20 percent off takes 599 and leaves 2400; with
        // amountOff 500 instead it leaves 2499. No coupon, or one with neither field, takes
        // nothing.
        val off = discount?.let { d -> d.percentOff?.let { price * it / 100 } ?: d.amountOff } ?: 0
        // A fixed amount larger than the price would go negative, so the total stops at 0.
        return (price - off).coerceAtLeast(0)
    }

    private fun showTotal() {
        // Cents become dollars with two decimals in a US locale, so 2400 shows as $24.00 whatever
        // the device language.
        binding.total.text = String.format(Locale.US, "$%.2f", totalCents() / 100.0)
        val d = discount
        binding.containerCoupon.visibility = if (d == null) View.GONE else View.VISIBLE
        if (d != null) {
            // Percentage coupons show as -20%, amount coupons in dollars, for example amountOff
            // 500 as -$5.00.
            binding.txtCouponPercentage.text =
                d.percentOff?.let { "-$it%" } ?: String.format(Locale.US, "-$%.2f", (d.amountOff ?: 0) / 100.0)
        }
    }

    private fun applyCoupon() {
        val coupon = binding.txtPromoCode.value.trim()
        // A code that is empty after trimming is not sent.
        if (coupon.isEmpty()) {
            ErrorUtils.showError(binding.root, getString(R.string.form_incomplete_error))
            return
        }
        // This flag is how readOnlyError tells a refused coupon from a refused payment, so it has
        // to be set before the request goes out.
        binding.applyCouponIsProcessing = true
        subscriptionViewModel?.checkCoupon(coupon)
    }

    private fun subscribe() {
        // Nothing is tokenized or sent unless Utils.areDirty accepts the five card fields.
        if (!Utils.areDirty(binding.cardholderName, binding.cardNumber, binding.month, binding.year, binding.cvv)) {
            ErrorUtils.showError(binding.root, getString(R.string.form_incomplete_error))
            return
        }
        // CardTokenizer reports bad card input with IllegalArgumentException; its message, or the
        // generic incomplete-form text when it has none, is shown and no request is made.
        val token = try {
            CardTokenizer.createToken(
                binding.cardNumber.value, binding.month.value, binding.year.value,
                binding.cvv.value, binding.cardholderName.value
            )
        } catch (e: IllegalArgumentException) {
            ErrorUtils.showError(binding.root, e.message ?: getString(R.string.form_incomplete_error))
            return
        }
        // The form stays disabled until readOnlyError re-enables it; a successful subscription
        // moves on to the receipt instead.
        binding.subscriptionIsProcessing = true
        binding.enabled = false
        subscriptionViewModel?.subscribe(
            SubscriptionInput(billingAddressId ?: 0, subscriptionPlan?.id, token, discount?.name)
        )
    }

    private fun initObservers() {
        // One view model serves both the coupon check and the purchase, so its three streams are
        // observed here before either button can send anything.
        subscriptionViewModel = SubscriptionViewModel.newInstance(this)
        subscriptionViewModel!!.apply {
            validateCoupon().observe(this@CheckoutPaymentFragment, Observer {
                binding.applyCouponIsProcessing = false
                discount = it
                showTotal()
            })

            subscribe().observe(this@CheckoutPaymentFragment, Observer {
                binding.subscriptionIsProcessing = false
                // Only a non-null result counts as a purchase; the total comes from the discount
                // in force at that moment and is passed in dollars, 2400 cents as 24.0, both to
                // Braze and to the receipt.
                if (it != null) {
                    val total = totalCents()
                    withContext(false) { context ->
                        BrazeUtil.logCompletedSubscription(context, total / 100.0)
                    }
                    listener?.startReceiptFragment(subscriptionPlan, billingAddress, total / 100.0)
                }
            })

            // A refused coupon drops any earlier one; a refused payment leaves the form editable.
            readOnlyError().observe(this@CheckoutPaymentFragment, Observer {
                if (binding.applyCouponIsProcessing) {
                    binding.applyCouponIsProcessing = false
                    discount = null
                    showTotal()
                }
                binding.subscriptionIsProcessing = false
                binding.enabled = true
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops this fragment's observers from the view model when the fragment itself is
        // destroyed.
        subscriptionViewModel?.removeObservers(this)
    }

    companion object {
        const val tag = "CheckoutPaymentFragment"

        fun newInstance(
            subscriptionPlan: SubscriptionPlan?,
            billingAddress: BillingAddressInput?,
            billingAddressId: Int?
        ): CheckoutPaymentFragment {
            val fragment = CheckoutPaymentFragment()
            fragment.arguments = Bundle()
            // The plan and address go into the instance's fields; the Bundle is left empty.
            fragment.subscriptionPlan = subscriptionPlan
            fragment.billingAddress = billingAddress
            fragment.billingAddressId = billingAddressId
            return fragment
        }
    }
}
