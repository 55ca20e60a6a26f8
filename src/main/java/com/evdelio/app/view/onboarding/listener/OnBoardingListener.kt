/*
 * Declares the calls an onboarding host implements so that its fragments can switch to another
 * screen, change or dim the background, or carry account, plan and billing data forward to the
 * next step. It builds on FragmentListener.
 */
package com.evdelio.app.view.onboarding.listener

import android.os.Bundle

import androidx.annotation.LayoutRes

import com.evdelio.app.core.ui.FragmentListener
import com.evdelio.model.input.BillingAddressInput
import com.evdelio.model.output.Account
import com.evdelio.model.output.Subscription
import com.evdelio.model.output.SubscriptionPlan
import com.evdelio.model.output.VideoInfo

interface OnBoardingListener : FragmentListener {
    fun startOnBoarding()
    fun startLoginFragment()
    fun startHome(account: Account, showSettings: Boolean)
    fun startCreateProfileFragment()
    fun startWalkthroughFragment(fromAddProfile: Boolean)
    fun startCreateProfileWFBFragment()
    /**
     * The value must be a layout resource id, which lint checks at call sites.
     */
    fun updateBackground(@LayoutRes layout: Int)
    /**
     * Overrides inherit this default and cannot declare their own, so callers that omit the
     * argument always pass null.
     */
    fun startUseSetupFragment(arguments: Bundle? = null)
    fun startWelcomeSetupFragment()
    fun showTutorialPreviewFragment(video: VideoInfo.Video)
    fun startAccountSettings(account: Account, subscription: Subscription)
    fun startSubscribeFragment(showBackButton: Boolean)
    fun startCheckoutFragment(subscriptionPlan: SubscriptionPlan?)
    /**
     * All three values may be null and are handed to the payment screen unchanged; the host
     * decides how to treat a missing plan or address.
     */
    fun startCheckoutPaymentFragment(
        subscriptionPlan: SubscriptionPlan?,
        billingAddress: BillingAddressInput?,
        billingAddressId: Int?
    )

    fun startReceiptFragment(
        subscriptionPlan: SubscriptionPlan?,
        billingAddress: BillingAddressInput?,
        grandTotal: Double?
    )

    fun dimBackground(dimAmount: Int)
    fun startAddUserFragment()
    fun showWifiKeyboard()
}
