/*
 * Shows the launch screen and decides where the app goes next. With no flag set, a two-second
 * timer opens the home screen when a logged-in session and a saved account exist, and onboarding
 * otherwise. Returning users, or users with pending onboarding, have their session cleared and the
 * login card slid into view instead. The login form checks its input, clears any stored session
 * and asks ProfileViewModel to sign in. LiveData results from that view model drive
 * retrieveUserData, which stores the session and opens onboarding; forgot-password replies, terms
 * refreshes and errors arrive through the same observers.
 */
package com.evdelio.app.view.splash

import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.evdelio.app.BuildConfig
import com.evdelio.app.R
import com.evdelio.app.core.ui.EvdeLioBindingActivity
import com.evdelio.app.databinding.ForgotPasswordDialogBinding
import com.evdelio.app.databinding.SplashActivityBinding
import com.evdelio.app.util.IOUtils
import com.evdelio.app.util.Utils
import com.evdelio.app.util.isValidEmail
import com.evdelio.app.view.home.HomeActivity
import com.evdelio.app.view.onboarding.OnboardingActivity
import com.evdelio.app.viewmodel.ProfileViewModel
import com.evdelio.common.SharedPrefUtil
import com.evdelio.core.extension.muteSystem
import com.evdelio.core.extension.nextActivity
import com.evdelio.core.extension.unMuteSystem
import com.evdelio.model.enum_.PasswordState
import com.evdelio.model.extension.getValue
import com.evdelio.model.input.UserInformationInput
import com.evdelio.model.output.LoginInfo
import com.evdelio.ui.EvdeLioDialog
import com.evdelio.utils.ErrorUtils
import com.evdelio.utils.FirebaseRemoteUtil
import com.uxcam.UXCam
import io.github.inflationx.calligraphy3.TypefaceUtils

class SplashActivity : EvdeLioBindingActivity(R.layout.splash_activity),
    View.OnClickListener {

    private var binding: SplashActivityBinding? = null
    private var profileViewModel: ProfileViewModel? = null
    /**
     * Flipped by the password-visibility toggle; it starts HIDDEN, matching the masked input type
     * chosen for HIDDEN in onClick.
     */
    private var passwordState = PasswordState.HIDDEN
    /**
     * Taken from the "oldUser" extra, defaulting to false. It picks the login form over the timed
     * redirect, and onConnectionLost reacts only when it is true.
     */
    private var returnedUser = false
    /**
     * Kept in fields so onDestroy can remove this exact runnable and stop the two-second redirect
     * from starting a screen after the activity is gone.
     */
    private val splashHandler = Handler()
    private val nextScreenRunnable = Runnable { moveToNextScreen() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (BuildConfig.BUILD_TYPE != "prodADUPS") {
            UXCam.startWithKey("YOUR_UXCAM_APP_KEY")
        }
    }

    override fun createBinding(layout: Int) {
        binding = DataBindingUtil.setContentView(this, layout)
        returnedUser = intent.getBooleanExtra("oldUser", false)

        // initObservers creates profileViewModel, so it must run before the terms request below;
        // until then the safe call would do nothing.
        initObservers()

        showBuildVersionApp()

        val oldterms = SharedPrefUtil.getTermsAndConditions(applicationContext)
        // Terms are requested only when no copy is cached; the terms observer stores the reply.
        if (oldterms.isNullOrEmpty()) {
            profileViewModel?.getTermsAndConditions()
        }

        // Returning users and pending onboarding go to the login form
        val isPendingToLogout = SharedPrefUtil.hasPendingOnBoarding(this)
        if (returnedUser || isPendingToLogout) {
            // On this path the two-second redirect is never scheduled, so the screen stays on the
            // login form until the user acts.
            Handler().postDelayed({ showLogin() }, 200)
        } else {
            splashHandler.postDelayed(nextScreenRunnable, 2000)
        }

        binding?.listener = this
        // The spinner starts off; signIn turns it on and the observers or early returns turn it
        // off.
        binding?.showLoading = false
    }

    private fun showBuildVersionApp() {
        val animSlideShow: Animation = AnimationUtils.loadAnimation(this, R.anim.move_from_end)
        val animSlideHide: Animation = AnimationUtils.loadAnimation(this, R.anim.move_to_end)

        binding?.buildNumber?.text = getString(R.string.build_number, IOUtils.getBuildVersion())
        // The serial label falls back to "Unknown" when IOUtils returns null.
        binding?.serialNumber?.text =
            getString(R.string.serial_number, IOUtils.getSerialNumber(this) ?: "Unknown")

        // Captured by the long-press lambda, so it persists between presses and records whether
        // the panel is currently slid in.
        var showVersion = false
        // The panel starts transparent and slid out. The first long press raises alpha to 1, and
        // after that only the slide animations decide whether it shows.
        binding?.containerBottomRight?.alpha = 0f
        binding?.containerBottomRight?.startAnimation(animSlideHide)

        // The long-press handler is attached only when the remote flag is on after the fetch;
        // otherwise the panel can never be revealed.
        FirebaseRemoteUtil.fetchRemoteFlags(this) {
            if (FirebaseRemoteUtil.hasBuildSerialNumberSignIn()) {
                binding?.containerBottomRight?.setOnLongClickListener {
                    binding?.containerBottomRight?.alpha = 1f
                    // Presses alternate: the first sets showVersion true and slides the panel in,
                    // the second slides it out again.
                    when (showVersion) {
                        true -> {
                            showVersion = false
                            binding?.containerBottomRight?.startAnimation(animSlideHide)
                        }
                        false -> {
                            showVersion = true
                            binding?.containerBottomRight?.startAnimation(animSlideShow)
                        }
                    }
                    // Returning true consumes the long press, so no ordinary click fires with it.
                    true
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Muting is paired with unMuteSystem in onPause, so it lasts only while the screen is in
        // the foreground.
        muteSystem()
    }

    override fun onPause() {
        super.onPause()
        unMuteSystem()
    }

    override fun onDestroy() {
        splashHandler.removeCallbacks(nextScreenRunnable)
        super.onDestroy()
    }

    private fun showLogin() {
        // The stored session is cleared before the form appears, so a later moveToNextScreen would
        // not find a logged-in user.
        SharedPrefUtil.logout(this)
        binding?.let { v ->
            val set = ConstraintSet()
            // The card's END constraint is dropped, its START is tied to the logo's end and its
            // END to the parent's end, which moves it into the space beside the logo.
            // beginDelayedTransition must come before applyTo so the move animates.
            set.clone(v.content)
            set.clear(R.id.card_login, ConstraintSet.END)
            set.connect(R.id.card_login, ConstraintSet.START, R.id.logo, ConstraintSet.END)
            set.connect(R.id.card_login, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            TransitionManager.beginDelayedTransition(v.content)
            set.applyTo(v.content)
        }
    }

    private fun initObservers() {
        profileViewModel = ProfileViewModel.newInstance(this)
        profileViewModel?.apply {

            // A non-null LoginInfo ends loading and is processed, and then the typed email and
            // password are saved as master credentials.
            startSession.observe(this@SplashActivity, Observer {
                it?.let {
                    binding?.showLoading = false
                    retrieveUserData(it)

                    // Set user credentials
                    SharedPrefUtil.setMasterEmail(this@SplashActivity, binding?.etEmail?.getValue().orEmpty())
                    SharedPrefUtil.setMasterPassword(this@SplashActivity, binding?.loginPassword?.getValue().orEmpty())
                }
            })

            // A reply clears the duplicate-request guard and the dialog spinner, closes the
            // dialog, shows the message and re-enables the link that forgotPassword disabled.
            forgotPassword.observe(this@SplashActivity, Observer {
                it?.let {
                    loadingForgotPassword = false
                    forgotPasswordDialog?.binding?.showLoading = false
                    forgotPasswordDialog?.dismiss()
                    ErrorUtils.showMessage(
                        context = this@SplashActivity,
                        message = it ?: getString(R.string.password_restore)
                    )
                    binding?.tvForgotPassword?.isEnabled = true
                }
            })

            terms.observe(this@SplashActivity, Observer {
                it?.let { terms ->

                    val oldterms = SharedPrefUtil.getTermsAndConditions(applicationContext)
                    // Terms are written only when they differ from the cached copy; null terms are
                    // stored as an empty string.
                    if(oldterms != terms.termsOfService) {
                        SharedPrefUtil.storeTermsAndConditions(applicationContext, terms.termsOfService.orEmpty())
                    }
                }
            })

            // Any view model error clears both spinners and the forgot-password guard so the user
            // can retry. The dialog itself stays open.
            readOnlyError().observe(this@SplashActivity, Observer {
                binding?.showLoading = false
                forgotPasswordDialog?.binding?.showLoading = false
                loadingForgotPassword = false
            })
        }
    }

    /**
     * A null user shows the unavailable error, and a canceled account shows its own error without
     * creating a session. Otherwise the session is stored with the user id defaulting to 0, and
     * onboarding opens with flags. For example, a user pending both tablet and mobile onboarding
     * gets both booleans set to true in the extras.
     */
    private fun retrieveUserData(loginInfo: LoginInfo) {
        loginInfo.user?.let {
            if(it.isCanceled){
                ErrorUtils.showError(
                    view = binding?.content ?: findViewById(R.id.content),
                    errorMessage = getString(R.string.account_wfb_canceled)
                )
            } else {

                SharedPrefUtil.createLoginSession(
                    this@SplashActivity,
                    loginInfo.user?.authToken!!,
                    loginInfo.isAdmin,
                    loginInfo.user?.id ?: 0,
                    0,
                    loginInfo.accessToken,
                    loginInfo.refreshToken,
                    it.waitingForBikeStatus
                )
                SharedPrefUtil.setFinishedOnBoarding(this@SplashActivity, true)

                storeLocalUser(loginInfo)

                var data = Bundle()
                // Either pending case stores the account profile when present and passes
                // pendingTabletOnBoarding.
                if (it.isPendingTabletOnBoarding || it.isExpiredButPendingOnBoarding) {
                    loginInfo.profile?.let { accountProfileInfo ->
                        SharedPrefUtil.setAccount(this@SplashActivity, accountProfileInfo)
                    }
                    data.putBoolean("pendingTabletOnBoarding", true)
                }

                if (it.isPendingMobileOnBoarding) {
                    data.putBoolean("pendingMobileOnBoarding", true)
                }

                nextActivity(
                    secondActivity = OnboardingActivity::class.java,
                    extras = data
                )
            }
        } ?: run {
            ErrorUtils.showError(
                view = binding?.content ?: findViewById(R.id.content),
                errorMessage = getString(R.string.account_user_unavailable)
            )
        }
    }

    /**
     * Authorization that is false or null shows its reason, or an empty message. Exceptions are
     * printed and swallowed, so retrieveUserData still goes on to open onboarding.
     */
    private fun storeLocalUser(loginInfo: LoginInfo) {
        try {
            if (loginInfo.authorization?.authorized == true) {
                SharedPrefUtil.setFinishedOnBoarding(this@SplashActivity, true)
            } else {
                ErrorUtils.showError(
                    view = binding?.content ?: findViewById(R.id.content),
                    errorMessage = loginInfo.authorization?.reason ?: ""
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both the logged-in flag and a stored account are needed to reach home, where the account
     * travels as the "account" Parcelable. Otherwise onboarding opens and this screen is finished.
     */
    private fun moveToNextScreen() {
        val isUserLoggedIn = SharedPrefUtil.isUserLoggedIn(this)
        val account = SharedPrefUtil.getCurrentUser(this)

        if (isUserLoggedIn && account != null) {
            var data = Bundle()
            data.putParcelable("account", account)
            nextActivity(
                secondActivity = HomeActivity::class.java,
                extras = data)
        } else {
            nextActivity(
                secondActivity = OnboardingActivity::class.java,
                finishCurrent = true)
        }
    }

    private fun signIn() {
        // The spinner goes on first, and every early return below turns it off again.
        binding?.showLoading = true
        val email = binding?.etEmail
        val password = binding?.loginPassword

        // This checks the raw text, so whitespace-only input passes here, trims to "" and is then
        // rejected by validateEmail.
        if (email?.text.isNullOrEmpty() || password?.text.isNullOrEmpty()) {
            ErrorUtils.showError(
                view = binding?.content ?: findViewById(R.id.content),
                errorMessage = getString(R.string.no_username_or_password)
            )
            binding?.showLoading = false
            return
        }

        val eToString: String = binding?.etEmail?.text?.trim().toString().toLowerCase()
        val pToString = binding?.loginPassword?.text?.trim().toString()
        if (!validateEmail(eToString)) {
            binding?.showLoading = false
            return
        }

        // Any earlier session is cleared before the request, so a failed attempt leaves no
        // previous session stored.
        SharedPrefUtil.logout(this@SplashActivity)

        // Give signIn a try
        profileViewModel?.signIn(
            userInfo = UserInformationInput(
                email = eToString,
                password = pToString,
                type = 0
            )
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_login -> {
                signIn()
            }

            // This id comes from the com.evdelio R class, not the app's own R.
            com.evdelio.R.id.content -> {
                Utils.hideSoftKeyboard(this)
            }

            R.id.tv_forgot_password -> {
                forgotPassword(v)
            }

            R.id.tv_sign_up -> {
                nextActivity(
                    secondActivity = OnboardingActivity::class.java)
            }

            R.id.togglePassword2 -> {
                // Changing inputType can reset the field's typeface, so the font is reloaded. The
                // cursor is then moved to the end of the current text.
                passwordState = passwordState.changeState()
                var inputType = when (passwordState) {
                    PasswordState.VISIBLE -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    PasswordState.HIDDEN -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                binding?.loginPassword?.inputType = inputType
                binding?.loginPassword?.typeface =
                    TypefaceUtils.load(assets, "fonts/Poppins-Light.ttf")
                binding?.loginPassword?.let {
                    it.setSelection(binding?.loginPassword?.text?.length ?: 0)
                }
            }
        }
    }

    /**
     * Kept in a field so the observers can hide its spinner and dismiss it.
     */
    private var forgotPasswordDialog: EvdeLioDialog<ForgotPasswordDialogBinding>? = null
    /**
     * Blocks duplicate reset requests while one is in flight; the forgotPassword and error
     * observers clear it.
     */
    private var loadingForgotPassword = false
    private fun forgotPassword(v: View?) {
        // The link stays disabled while the dialog is open; cancel, close or a reply re-enables
        // it.
        v?.isEnabled = false
        forgotPasswordDialog =
            EvdeLioDialog<ForgotPasswordDialogBinding>(this, R.layout.forgot_password_dialog)
        forgotPasswordDialog?.binding?.showLoading = false
        forgotPasswordDialog?.binding?.setListener(View.OnClickListener {
            // The email is read fresh on each click, defaulting to "" when the field or value is
            // missing.
            var email = forgotPasswordDialog?.binding?.email?.value ?: ""
            when (it?.id) {
                R.id.forgotPasswordButton -> {
                    if (email.isValidEmail()) {
                        forgotPasswordDialog?.binding?.email?.changeState(
                            true, ""
                        )
                        // Only the first valid press sends a request; later presses leave the flag
                        // true until a reply or an error clears it.
                        if (!loadingForgotPassword) {
                            Utils.hideSoftKeyboard(
                                this,
                                forgotPasswordDialog?.binding?.email!!
                            )
                            forgotPasswordDialog?.binding?.showLoading = true
                            profileViewModel?.forgotPassword(email)
                        }
                        loadingForgotPassword = true
                    } else {
                        forgotPasswordDialog?.binding?.email?.changeState(
                            false,
                            getString(R.string.email_invalid)
                        )
                    }
                }
                R.id.cancelButton, R.id.dialog_close_button -> {
                    v?.isEnabled = true
                    forgotPasswordDialog?.dismiss()

                    Utils.hideSoftKeyboard(this)
                }
            }
        })
        forgotPasswordDialog?.show()
        // The window layout is set after show so the dialog fills the screen.
        forgotPasswordDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun validateEmail(email: String): Boolean {
        // An invalid address shows an error and returns false, which makes signIn stop before any
        // network call.
        return when {
            !email.isValidEmail() -> {
                ErrorUtils.showError(
                    activity = this,
                    errorMessage = "Please enter a valid email."
                )
                false
            }
            else -> true
        }
    }

    override fun onConnectionAvailable() {
        // All view changes are posted with runOnUiThread.
        runOnUiThread {
            // The back stack is popped only when the Wi-Fi chooser was shown, followed by a
            // success message and a reset of the flag; the overlay is hidden in every case.
            if (isChooseWifiDialogVisible) {
                supportFragmentManager?.let { fragmentManager ->
                    fragmentManager.popBackStack()
                    binding?.apply {
                        ErrorUtils.showConnectionMessage(
                            view = content,
                            errorMessage = getString(R.string.successfully_connected_network)
                        )
                    }
                    isChooseWifiDialogVisible = false
                }
            }

            binding?.contentWifi?.visibility = View.GONE
        }
    }

    override fun onConnectionLost() {
        // Only returning users see the chooser, and only once until onConnectionAvailable resets
        // the flag.
        if (!isChooseWifiDialogVisible && returnedUser) {
            runOnUiThread {
                binding?.contentWifi?.visibility = View.VISIBLE
                showChooseWifiDialog(R.id.contentWifi)
                isChooseWifiDialogVisible = true
            }
        }
    }
}
