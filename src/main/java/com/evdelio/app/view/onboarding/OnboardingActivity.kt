/*
 * Runs the onboarding flow in one container, R.id.root, by swapping fragments whenever one of them
 * calls an OnBoardingListener method on this activity. On creation it records the session time,
 * then picks the first screen from one-shot intent flags, or else from whether onboarding has
 * finished and whether a network is available. Most start methods set mBinding.showBack before
 * replacing the fragment. Connection callbacks show or dismiss a Wi-Fi chooser and use
 * needToReload to have the login screen recheck subscriptions after an outage. The flow ends by
 * opening HomeActivity with the account in a Bundle.
 */
package com.evdelio.app.view.onboarding

import android.content.Intent
import android.os.Bundle

import com.evdelio.app.util.Utils
import com.evdelio.app.view.home.HomeActivity
import com.evdelio.app.view.onboarding.createProfileWFB.CreateProfileWFBFragment
import com.evdelio.app.view.onboarding.firstGreeting.FirstGreetingFragment
import com.evdelio.app.view.onboarding.listener.OnBoardingListener
import com.evdelio.common.SharedPrefUtil
import com.evdelio.core.extension.addFragmentToActivity
import com.evdelio.core.extension.nextActivity
import com.evdelio.core.extension.removeCurrentFragment
import com.evdelio.core.extension.removeFragment
import com.evdelio.core.extension.replaceFragmentInActivity
import com.evdelio.core.extension.replaceFragmentInActivityNoAnimation
import com.evdelio.dashboard.R
import com.evdelio.model.input.BillingAddressInput
import com.evdelio.model.output.Account
import com.evdelio.model.output.Subscription
import com.evdelio.model.output.SubscriptionPlan
import com.evdelio.model.output.VideoInfo
import com.evdelio.ui.MyxBaseActivity
import com.evdelio.ui.fragment.ChooseWifiFragment

import java.util.Date

import timber.log.Timber

class OnboardingActivity : MyxBaseActivity(), OnBoardingListener {
    /**
     * Set on every connection loss and cleared only when the connection returns while
     * LoginFragment is on screen; if another screen is showing at that moment, the flag stays
     * true.
     */
    private var needToReload = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SharedPrefUtil.setSessionTime(this, Date())
        createBinding()
    }

    /**
     * The flags are checked in a fixed order and only the first true one is used. For example,
     * with both "subscription" and "setup_profile" set, only the subscribe screen opens, and the
     * "setup_profile" extra is left in the intent.
     */
    fun createBinding() {
        if (intent.getBooleanExtra("subscription", false)) {
            // The extra is removed before routing so that the same flag does not trigger this
            // route again if createBinding runs on this intent later.
            intent.removeExtra("subscription")
            startSubscribeFragment(false)
            return
        } else if (intent.getBooleanExtra("setup_profile", false)) {
            intent.removeExtra("setup_profile")
            startUseSetupFragment()
            return
        }
        else if (intent.getBooleanExtra("pendingTabletOnBoarding", false)) {
            intent.removeExtra("pendingTabletOnBoarding")
            // The tablet and mobile pending flags both lead to the same video greeting.
            startVideoOnBoarding()
            return
        } else if (intent.getBooleanExtra("pendingMobileOnBoarding", false)) {
            intent.removeExtra("pendingMobileOnBoarding")
            startVideoOnBoarding()
            return
        }

        // Without any routing flag, a finished onboarding goes straight to login. Otherwise the
        // welcome screen opens, or the Wi-Fi chooser if there is no network.
        if (SharedPrefUtil.getFinishedOnboarding(this)) {
            startLoginFragment()
        } else {
            if (Utils.isNetworkAvailable(this)) {
                mBinding.showBack = false
                // Entry screens like this one pass false as the last argument, while the steps
                // inside the flow pass true.
                replaceFragmentInActivity(
                    WelcomeFragment.newInstance(),
                    R.id.root, "WelcomeFragment", false
                )
            } else {
                replaceFragmentInActivity(
                    ChooseWifiFragment.newInstance(false),
                    R.id.root, "ChooseWifiFragment", false
                )
            }
        }
    }

    override fun startOnBoarding() {
        mBinding.showBack = false
        replaceFragmentInActivity(WelcomeFragment.newInstance(), R.id.root, "WelcomeFragment", true)
    }

    override fun startWelcomeSetupFragment() {
        mBinding.showBack = true
        replaceFragmentInActivity(WelcomeSetupFragment.newInstance(), R.id.root, "WelcomeSetupFragment", true)
    }

    override fun startCreateProfileFragment() {
        mBinding.showBack = true
        replaceFragmentInActivity(CreateProfileFragment.newInstance(), R.id.root, "CreateProfileFragment", true)
    }

    override fun startUseSetupFragment(arguments: Bundle?) {
        mBinding.showBack = false
        // The create-profile screen is removed by its tag first, so it does not stay behind the
        // setup screen, which appears without animation.
        removeFragment("CreateProfileFragment")
        replaceFragmentInActivityNoAnimation(SetupProfileFragment.newInstance(arguments = arguments), R.id.root, "SetupProfileFragment", false)
    }

    override fun startCreateProfileWFBFragment() {
        // The tag differs from the class name, so any lookup or removal of this screen must use
        // "TermsAndConditions".
        replaceFragmentInActivity(CreateProfileWFBFragment.newInstance(), R.id.root, "TermsAndConditions", true)
    }

    override fun startAddUserFragment() {
        mBinding.showBack = true
        replaceFragmentInActivity(AddUserFragment.newInstance(this), R.id.root, "AddUserFragment", true)
    }

    override fun startWalkthroughFragment(fromAddProfile: Boolean) {
        mBinding.showBack = true
        replaceFragmentInActivity(WalkthroughFragment.newInstance(fromAddProfile), R.id.root, "WalkthroughFragment", true)
    }

    override fun startSubscribeFragment(showBackButton: Boolean) {
        mBinding.showBack = false
        replaceFragmentInActivity(StartSubscriptionFragment.newInstance(showBackButton), R.id.root, "StartSubscriptionFragment", false)
    }

    override fun startLoginFragment() {
        mBinding.showBack = false
        replaceFragmentInActivity(LoginFragment.newInstance(), R.id.root, "LoginFragment", false)
    }

    override fun startCheckoutFragment(subscriptionPlan: SubscriptionPlan?) {
        mBinding.showBack = true
        replaceFragmentInActivity(CheckoutFragment.newInstance(subscriptionPlan), R.id.root, "CheckoutFragment", true)
    }

    override fun startCheckoutPaymentFragment(
        subscriptionPlan: SubscriptionPlan?,
        billingAddress: BillingAddressInput?,
        billingAddressId: Int?
    ) {
        mBinding.showBack = true
        replaceFragmentInActivity(
            CheckoutPaymentFragment.newInstance(subscriptionPlan, billingAddress, billingAddressId),
            R.id.root,
            "CheckoutPaymentFragment",
            true
        )
    }

    override fun startReceiptFragment(
        subscriptionPlan: SubscriptionPlan?,
        billingAddress: BillingAddressInput?,
        grandTotal: Double?
    ) {
        mBinding.showBack = false
        replaceFragmentInActivity(
            ReceiptFragment.newInstance(subscriptionPlan, billingAddress, grandTotal),
            R.id.root,
            "ReceiptFragment",
            true
        )
    }

    private fun startVideoOnBoarding() {
        replaceFragmentInActivity(
            FirstGreetingFragment.newInstance(),
            R.id.root,
            "FirstGreetingFragment",
            true
        )
    }

    override fun startHome(account: Account, showSettings: Boolean) {
        val data = Bundle()
        // Home gets the account plus a flag saying whether it should show settings.
        data.putParcelable("account", account)
        data.putBoolean("showSettings", showSettings)
        // Home opens without the transition animation only on this route. The account-settings
        // route keeps the default.
        nextActivity(HomeActivity::class.java, data, animate = false)
    }

    override fun startAccountSettings(account: Account, subscription: Subscription) {
        val data = Bundle()
        data.putParcelable("account", account)
        // redirectToAccount, together with the subscription, marks this launch of Home as the
        // account-settings route.
        data.putBoolean("redirectToAccount", true)
        data.putParcelable("subscription", subscription)
        nextActivity(HomeActivity::class.java, data)
    }

    override fun dimBackground(dimAmount: Int) {
    }

    override fun updateBackground(layout: Int) {
    }

    override fun onBackPressed(tag: String) {
        // Removes only the fragment with the given tag, whereas onBackAction removes whichever
        // fragment is current.
        removeFragment(tag)
    }

    override fun showWifiKeyboard() {
        (supportFragmentManager.findFragmentByTag("ChooseWifiFragment") as ChooseWifiFragment?)?.showWifiKeyboard()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pass an empty Intent on when no result data was returned
        super.onActivityResult(requestCode, resultCode, data ?: Intent())
    }

    override fun showTutorialPreviewFragment(video: VideoInfo.Video) {
        // The preview is added on top of the current screen instead of replacing it, so the screen
        // underneath stays in the container.
        addFragmentToActivity(
            TutorialPreviewFragment.newInstance(video),
            R.id.root,
            "TutorialPreviewFragment",
            true
        )
    }

    override fun onBackAction() {
        // The base handling runs first, then the topmost fragment is removed.
        super.onBackAction()
        Timber.d("BACK ACTION")
        removeCurrentFragment()
    }

    override fun onConnectionAvailable() {
        // The chooser dialog is dismissed by popping the back stack, so this relies on the dialog
        // being the top entry.
        if (isChooseWifiDialogVisible) {
            val fragmentManager = supportFragmentManager
            if (fragmentManager != null) {
                fragmentManager.popBackStack()
                isChooseWifiDialogVisible = false
            }
        }

        // A full-screen chooser, one that is not a dialog, gives way to the welcome screen once
        // the connection returns.
        val frag = supportFragmentManager.findFragmentById(R.id.root)
        if (frag is ChooseWifiFragment && !frag.isDialog)
            runOnUiThread {
                replaceFragmentInActivity(WelcomeFragment.newInstance(), R.id.root, "WelcomeFragment", false)
            }
        // The login screen rechecks subscription status only after a loss has been recorded, so
        // one loss leads to at most one recheck.
        if (frag is LoginFragment) {
            if (needToReload) {
                needToReload = false
                frag.checkSubsStatus()
            }
        }
    }

    override fun onConnectionLost() {
        val frag = supportFragmentManager?.findFragmentById(R.id.root)
        // The dialog is skipped when one is already flagged as visible or when the full-screen
        // chooser is already in the container. The flag itself is only set inside the posted
        // runnable.
        if (!isChooseWifiDialogVisible && frag !is ChooseWifiFragment) {
            runOnUiThread {
                showChooseWifiDialog(R.id.root)
                isChooseWifiDialogVisible = true
            }
        }
        // Set whatever screen is showing, so the next reconnection can trigger a reload.
        needToReload = true
    }
}
