/*
 * Runs the onboarding sign-up screen. It collects first and last name, email, a password typed
 * twice and an optional camera photo, and shows the terms as HTML in a WebView before the user
 * creates or updates a profile through ProfileViewModel. createProfile checks the form and the
 * password checkboxes, then calls signUp or updateUser. The loginInfo observer either shows the
 * existing-account dialog or saves the credentials and calls signIn, and the startSession observer
 * then stores the session and moves the listener on to setup. The isUpdate and imageFile fields
 * pass state between the click handlers and the later callbacks.
 */
package com.evdelio.app.view.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.evdelio.app.R
import com.evdelio.app.databinding.AccountExistsDialogBinding
import com.evdelio.app.databinding.CreateProfileFragmentBinding
import com.evdelio.app.util.BindingAdapters
import com.evdelio.app.util.BrazeUtil
import com.evdelio.app.util.IOUtils
import com.evdelio.app.util.PopupUtil
import com.evdelio.app.util.Utils
import com.evdelio.app.util.withContext
import com.evdelio.app.view.onboarding.listener.OnBoardingListener
import com.evdelio.app.view.splash.SplashActivity
import com.evdelio.app.viewmodel.ProfileViewModel
import com.evdelio.common.SharedPrefUtil
import com.evdelio.core.ViewWithBasicToolbar
import com.evdelio.core.extension.nextActivity
import com.evdelio.model.enum_.PasswordState
import com.evdelio.model.extension.getValue
import com.evdelio.model.extension.value
import com.evdelio.model.input.UserInformationInput
import com.evdelio.model.output.CloudinaryImage
import com.evdelio.model.output.LoginInfo
import com.evdelio.ui.MyxBaseActivity
import com.evdelio.ui.EvdeLioDialog
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.ui.custom.ToggleImageButton
import com.evdelio.ui.dialog.ButtonDialog
import com.evdelio.utils.ErrorUtils
import com.evdelio.utils.FirebaseAnalyticsUtil
import com.evdelio.utils.FirebaseRemoteUtil
import com.evdelio.utils.isValidEmail
import io.github.inflationx.calligraphy3.TypefaceUtils
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.UnsupportedEncodingException
import java.security.NoSuchAlgorithmException
import java.util.regex.Pattern

class CreateProfileFragment : EvdeLioFragment<OnBoardingListener>(R.layout.create_profile_fragment), View.OnClickListener,
    ViewWithBasicToolbar {

    /**
     * Stays null until initObservers runs inside createBinding, so any call made before that
     * through the safe call is skipped.
     */
    private var profileViewModel: ProfileViewModel? = null
    private var imageFile: File? = null

    /**
     * Set only by createProfile when the user is already logged in; storeLocalUser reads it to
     * skip creating a new local session.
     */
    private var isUpdate = false

    /**
     * Request code for the camera intent, matched in onActivityResult.
     */
    private val imageCode = 9002
    private val requestCode = 2001
    /**
     * Visibility of the main password field and of the confirmation field, each toggled on its
     * own.
     */
    private var passwordState = PasswordState.HIDDEN
    private var passwordState2 = PasswordState.HIDDEN

    /**
     * Each pattern is used with find() on the current password text. The first matches when the
     * text holds at least one ASCII letter, the second when it holds a digit or one of the listed
     * symbols, and the third when it holds any whitespace.
     */
    private val textPattern = Pattern.compile("^(?=.*[a-zA-Z]).+$")
    private val specialCharPattern = Pattern.compile("^(?=.*[\\d$&+,:;=?@#|/'<>.^*()%!-]).+$")
    private val spacePattern = Pattern.compile("^(?=.*\\s).+$")

    lateinit var binding: CreateProfileFragmentBinding

    /**
     * Cleared only when a non-USER_EXISTS loginInfo arrives.
     */
    private var compositeDisposable = CompositeDisposable()

    private var dialog: ButtonDialog? = null

    /**
     * The binding must exist before initObservers, and initObservers must run before
     * getTermsAndConditions, because the view model is created there. If the fragment has no
     * context, it returns null after the observers are registered.
     */
    override fun createBinding(layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): View? {
        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        binding.listener = this
        binding.termsAccepted = false
        initObservers()
        showBuildVersionApp()
        val context = this.context ?: return null
        showLoadingTyC(true)
        profileViewModel?.getTermsAndConditions()
        // Once onboarding is finished, the email and password fields are locked against editing.
        if (SharedPrefUtil.getFinishedOnboarding(context)) {
            binding.email.isEnabled = false
            binding.password.isEnabled = false
        }

        // Restores a photo URL saved by an earlier upload; the cloudinaryImage observer writes it
        // and the back button clears it.
        if (SharedPrefUtil.getUserPhotoUrl(context) != null)
            BindingAdapters.setImageUrl(binding.camera, SharedPrefUtil.getUserPhotoUrl(context))

        // Live update of the password requirement checkboxes
        binding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Recomputes all four checkboxes on every edit; validatePassword later reads them. For
            // example, "Abc1 23" has length 7, so the minimum is met, and it has a letter and a
            // digit. Its space leaves the no-spaces box unchecked. An empty field also leaves that
            // box unchecked because of the isNotEmpty test.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.cbMinChar.isChecked = binding.password.text.length >= 6
                binding.cbUpperLower.isChecked = textPattern.matcher(binding.password.text).find()
                binding.cbSpecialChar.isChecked = specialCharPattern.matcher(binding.password.text).find()
                binding.cbNoSpaces.isChecked = !spacePattern.matcher(binding.password.text).find() && binding.password.text.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.termsOfService.settings.textZoom = 65
        binding.termsOfService.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        binding.termsOfService.overScrollMode = WebView.OVER_SCROLL_NEVER

        // Shows the cached terms after one second while the server request runs; the terms
        // observer replaces them only if the server copy differs. The spinner hides one more
        // second later, through the delay in showLoadingTyC.
        Handler().postDelayed({
            val terms = SharedPrefUtil.getTermsAndConditions(context)
            binding.termsOfService.loadDataWithBaseURL(null, terms, "text/html; charset=utf-8", "UTF-8", null)
            showLoadingTyC(false)
        }, 1000)

        // The email is checked and its field state updated only when the field loses focus.
        binding.email.etField.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                validateEmail()
            }
        }

        showBackButton(true)

        FirebaseAnalyticsUtil.setCurrentScreen(this)

        return binding.root
    }

    /**
     * Showing takes effect at once, while hiding is delayed by one second.
     */
    private fun showLoadingTyC(show: Boolean) {
        if (show) {
            binding.showLoadingTyC = true
        } else {
            Handler().postDelayed({
                binding.showLoadingTyC = false
            }, 1000)
        }
    }

    /**
     * The build and serial labels start fully transparent and slid out. Only when the remote flag
     * is on does a long press make them opaque and toggle them in and out. The captured
     * showVersion variable keeps the toggle state between presses.
     */
    private fun showBuildVersionApp() {
        withContext { appContext ->
            val animSlideShow = AnimationUtils.loadAnimation(appContext, R.anim.move_from_end)
            val animSlideHide = AnimationUtils.loadAnimation(appContext, R.anim.move_to_end)
            binding.buildNumber.text = getString(R.string.build_number, IOUtils.getBuildVersion())
            binding.serialNumber.text = getString(R.string.serial_number, IOUtils.getSerialNumber(appContext) ?: "Unknown" )
            var showVersion = false
            binding.containerBottomRight.alpha = 0F
            binding.containerBottomRight.startAnimation(animSlideHide)

            if(FirebaseRemoteUtil.hasBuildSerialNumberSignUp()){
                binding.containerBottomRight.setOnLongClickListener {
                    binding.containerBottomRight.alpha = 1F
                    if (showVersion) {
                        showVersion = false
                        binding.containerBottomRight.startAnimation(animSlideHide)
                    } else {
                        showVersion = true
                        binding.containerBottomRight.startAnimation(animSlideShow)
                    }
                    true
                }
            }
        }
    }

    /**
     * Sets the field's valid or invalid message and returns the same check, so callers get the
     * result and the visible state together.
     */
    private fun validateEmail(): Boolean {
        if (binding.email.value.isValidEmail()) {
            binding.email.changeState(true, getString(R.string.email_valid))
        } else {
            binding.email.changeState(false, getString(R.string.email_invalid))
        }
        return binding.email.value.isValidEmail()
    }

    /**
     * Clicks are ignored once the fragment has no context.
     */
    override fun onClick(view: View?) {
        val context = this.context ?: return
        when (view?.id) {
            R.id.backButton -> {
                // Clearing the stored photo URL stops a later visit from restoring the abandoned
                // photo in createBinding.
                if (!SharedPrefUtil.getFinishedOnboarding(context)) SharedPrefUtil.setFinishedOnBoarding(context, false)
                SharedPrefUtil.setUserPhotoUrl(context, "")
                listener?.onBackPressed(CreateProfileFragment.tag)
                listener?.showWifiKeyboard()
            }
            R.id.camera -> showCamera()
            R.id.createProfile -> createProfile()
            // Marks the terms as accepted in the binding and collapses the terms card to its
            // accepted layout.
            R.id.agreeTerms -> {
                binding.termsAccepted = true
                acceptTermsAndConds()
            }
            // The font is loaded again because switching the input type can replace the field's
            // typeface. The cursor is then moved to the end of the text.
            R.id.togglePassword -> {
                passwordState = passwordState.changeState()
                binding.password.inputType = when (passwordState) {
                    PasswordState.HIDDEN -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    PasswordState.VISIBLE -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
                binding.password.typeface = TypefaceUtils.load(context.assets, "fonts/Poppins-Light.ttf")
                binding.password.setSelection(binding.password.text.length)
            }
            R.id.togglePasswordVerify -> {
                passwordState2 = passwordState2.changeState()
                binding.loginPasswordVerify.inputType = when (passwordState2) {
                    PasswordState.HIDDEN -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    PasswordState.VISIBLE -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
                binding.loginPasswordVerify.typeface = TypefaceUtils.load(context.assets, "fonts/Poppins-Light.ttf")
                binding.loginPasswordVerify.setSelection(binding.loginPasswordVerify.text.length)
            }
            R.id.profileContainer -> Utils.hideSoftKeyboard(activity!!)
            R.id.disagreeTerms -> {
                PopupUtil.showAlert(context as MyxBaseActivity, getString(R.string.tc_title_dialog), getString(R.string.tc_message_dialog), getString(R.string.close))
            }
            // openTermsAndConds reads the zoom toggle before anything changes. For close_zoom,
            // which is not a ToggleImageButton, the zoom state is flipped here by hand so it
            // matches the layout.
            R.id.zoom, R.id.close_zoom -> {
                openTermsAndConds()
                if (view !is ToggleImageButton) binding.zoom.toggle()
            }
            R.id.button_single -> {
                dialog?.dismiss()
            }
        }
    }

    /**
     * The close button only dismisses the dialog. The single button dismisses it and opens
     * SplashActivity with oldUser set to true.
     */
    private fun showPendingOnBoardingMessage() {
        val dialogPending = EvdeLioDialog<AccountExistsDialogBinding>(context!!, R.layout.account_exists_dialog, null, true)
        dialogPending.binding.listener = View.OnClickListener { view ->
            if (view.id == R.id.dialog_close_button) {
                dialogPending.dismiss()
            }
            if (view.id == R.id.button_single) {
                dialogPending.dismiss()
                val data = Bundle()
                data.putBoolean("oldUser", true)
                (activity as AppCompatActivity).nextActivity(SplashActivity::class.java, data)
            }
        }
        dialogPending.show()
    }

    /**
     * When the zoom toggle is set, the bottom card's top is tied to the bottom of topCard, the
     * normal layout. Otherwise it is tied to the parent's top so the terms cover the whole card,
     * and the close-zoom button is shown. beginDelayedTransition has to come before applyTo so the
     * change animates.
     */
    private fun openTermsAndConds() {
        val constraint = ConstraintSet()
        constraint.clone(binding.clCard)
        constraint.clear(R.id.bottomCard, ConstraintSet.TOP)
        constraint.connect(R.id.bottomCard, ConstraintSet.TOP, if (binding.zoom.toggle)R.id.topCard else ConstraintSet.PARENT_ID, if (binding.zoom.toggle)ConstraintSet.BOTTOM else ConstraintSet.TOP)
        TransitionManager.beginDelayedTransition(binding.clCard)
        constraint.applyTo(binding.clCard)
        binding.closeZoom.visibility = if (binding.zoom.toggle)View.GONE else View.VISIBLE
    }

    /**
     * Drops the bottom card's bottom constraint, places it under topCard with wrap-content height,
     * and fixes the root card's height at 361 units converted to pixels.
     */
    private fun acceptTermsAndConds() {
        val constraint = ConstraintSet()
        constraint.clone(binding.clCard)
        constraint.clear(R.id.bottomCard, ConstraintSet.BOTTOM)
        constraint.connect(R.id.bottomCard, ConstraintSet.TOP, R.id.topCard, ConstraintSet.BOTTOM)
        constraint.constrainHeight(R.id.bottomCard, ConstraintSet.WRAP_CONTENT)
        TransitionManager.beginDelayedTransition(binding.rootCard)
        constraint.applyTo(binding.clCard)
        binding.closeZoom.visibility = View.GONE
        val params: ConstraintLayout.LayoutParams = binding.rootCard.layoutParams as ConstraintLayout.LayoutParams
        params.height = com.evdelio.utils.Utils.toPixels(361,context!!)
        binding.rootCard.layoutParams = params
    }

    /**
     * The target file is kept before the intent is launched, so onActivityResult can upload the
     * photo it receives.
     */
    private fun showCamera() {
        Utils.startPictureIntent(activity!!) { intent, file ->
            imageFile = file
            startActivityForResult(intent, imageCode)
        }
    }

    /**
     * Does nothing without a pending file or outside a successful camera result. The upload result
     * arrives later through the cloudinaryImage observer, and an encoding or hashing exception is
     * shown as an IO error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val context = this.context ?: return
        val imageFile = imageFile ?: return
        if (requestCode == imageCode && resultCode == Activity.RESULT_OK) {
            try {
                profileViewModel?.uploadImage(context, imageFile)
            } catch (e: UnsupportedEncodingException) {
                ErrorUtils.showError(activity, R.string.error_io_error)
            } catch (e: NoSuchAlgorithmException) {
                ErrorUtils.showError(activity, R.string.error_io_error)
            }
        }
    }

    /**
     * Because of the short-circuit &&, the email is only checked, and its field state only
     * updated, when the other four fields pass areDirty.
     */
    private fun validateForm(): Boolean {
        return (Utils.areDirty(binding.firstName, binding.lastName, binding.password, binding.loginPasswordVerify)
                && validateEmail())
    }

    /**
     * Used for signUp, updateUser and signIn alike. The email is trimmed and lowercased and the
     * password trimmed, while the names are sent as typed. Each call marks the terms accepted with
     * profile number 0.
     */
    private fun getUserInformation(): UserInformationInput {
        val photo = context?.let { SharedPrefUtil.getUserPhotoUrl(it) }
        val firstName = binding.firstName.value
        val lastName = binding.lastName.value
        val email = binding.email.value.trim().toLowerCase()
        val password = binding.password.value.trim()

        return UserInformationInput(
            firstName = firstName,
            lastName = lastName,
            email = email, password = password,
            photo = photo
        ).withAcceptedTerms(true).withProfileNumber(0)
    }

    /**
     * The spinner is shown before the password check and cleared again if it fails. On success it
     * stays until an observer clears it.
     */
    private fun createProfile() {
        val context = this.context ?: return
        if (validateForm()) {
            binding.showLoading = true
            if (validatePassword()) {
                if (!SharedPrefUtil.isUserLoggedIn(context)) {
                    profileViewModel?.signUp(getUserInformation())
                } else {
                    isUpdate = true
                    profileViewModel?.updateUser(getUserInformation())
                }
            }else {
                binding.showLoading = false
            }
        } else {
            ErrorUtils.showError(binding.root, getString(R.string.form_incomplete_error))
            binding.showLoading = false
        }
    }

    /**
     * Relies on the four checkboxes kept up to date by the TextWatcher in createBinding, then
     * compares the two passwords after trimming. For example, "Abc12!" and "Abc12! " count as
     * equal.
     */
    private fun validatePassword(): Boolean {
        return if (requireView().findViewById<CheckBox>(R.id.cb_min_char).isChecked &&
            requireView().findViewById<CheckBox>(R.id.cb_no_spaces).isChecked &&
            requireView().findViewById<CheckBox>(R.id.cb_special_char).isChecked &&
            requireView().findViewById<CheckBox>(R.id.cb_upper_lower).isChecked)
        {

            val password = binding.password.value.trim()
            val passwordVerify = binding.loginPasswordVerify.value.trim()
            if (password != passwordVerify) {
                ErrorUtils.showError(binding.root, getString(R.string.wrong_password_verify))
                return false
            }
            true
        } else {
            ErrorUtils.showError(binding.root, getString(R.string.error_password_req))
            false
        }
    }

    /**
     * For a new sign-up, this creates the local session from the returned tokens and stores the
     * account and profile. Onboarding is marked finished only when authorization is granted;
     * otherwise the reason is shown. If authorization is null, the exception is caught and
     * printed. Both sign-up and update end by moving to the setup fragment.
     */
    private fun storeLocalUser(loginInfo: LoginInfo) {
        withContext(true) { context ->
            if (!isUpdate) {
                // The profile and user must both be present, or this throws.
                val user = loginInfo.profile!!
                val creds = loginInfo.user!!
                SharedPrefUtil.createLoginSession(context, creds.authToken!!, loginInfo.isAdmin, creds.id, user.id, loginInfo.accessToken, loginInfo.refreshToken)
                SharedPrefUtil.setUserProfileNumber(context, user.profileNumber)
                user.termsAndConditionsAccepted = true
                SharedPrefUtil.storeAccountInfo(context, creds, user)
                // Any birth date already saved for this profile id is written back under the same
                // id.
                val birthDate = SharedPrefUtil.getUserBirthDateDate(context, user.id)
                if (birthDate != null) {
                    SharedPrefUtil.setUserBirthDate(context, birthDate, user.id)
                }
                SharedPrefUtil.setAccount(context, user)
                BrazeUtil.setCreateProfile(context, user)
                try {
                    if (loginInfo.authorization!!.authorized!!) SharedPrefUtil.setFinishedOnBoarding(context, true) else ErrorUtils.showError(binding.root, loginInfo.authorization?.reason ?: "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            listener?.startUseSetupFragment()
        }
    }

    private fun initObservers() {
        profileViewModel = ProfileViewModel.newInstance(this)
        profileViewModel!!.let { vm ->

            vm.startSession.observe(viewLifecycleOwner, Observer {
                binding.showLoading = false
                storeLocalUser(it)
            })

            // For USER_EXISTS, this shows the existing-account dialog. Any other emission saves
            // the master email and the untrimmed password, reports the new user, then calls
            // signIn; that call sits outside the let, so it runs even when loginInfo is null.
            vm.loginInfo.observe(viewLifecycleOwner, Observer { loginInfo: LoginInfo? ->
                if ("USER_EXISTS" == loginInfo?.action) {
                    showPendingOnBoardingMessage()
                    binding.showLoading = false
                } else {
                    loginInfo?.let {
                        compositeDisposable.clear()
                        val context = this@CreateProfileFragment.context ?: return@let
                        val email = binding.email.value.trim().toLowerCase()
                        SharedPrefUtil.setMasterEmail(context, email)
                        SharedPrefUtil.setMasterPassword(context, binding.password.value)
                        FirebaseAnalyticsUtil.sendNewUserActive(context, it.profile!!)
                    }
                    profileViewModel?.signIn(getUserInformation())
                }
            })

            // Any view model error hides both spinners, leaving the form usable again.
            vm.readOnlyError().observe(viewLifecycleOwner, Observer {
                binding.showLoading = false
                binding.showLoadingTyC = false
            })

            // A successful upload saves the secure URL and shows it on the camera button; a failed
            // upload is ignored.
            vm.cloudinaryImage.observe(viewLifecycleOwner, Observer { image ->
                image?.let { cloudinaryImage: CloudinaryImage ->
                    val context = this@CreateProfileFragment.context ?: return@let
                    if (cloudinaryImage.success) {
                        val mImageUrl = cloudinaryImage.secureUrl
                        if (mImageUrl != null) SharedPrefUtil.setUserPhotoUrl(context, mImageUrl)
                        BindingAdapters.setImageUrl(binding.camera, mImageUrl)
                    }
                }
            })

            vm.terms.observe(viewLifecycleOwner, Observer { termsAndConditions ->
                termsAndConditions?.let {
                    val context = this@CreateProfileFragment.context ?: return@let
                    val terms = SharedPrefUtil.getTermsAndConditions(context)
                    // Only terms that differ from the cached copy are loaded and cached. When they
                    // match, the delayed load in createBinding shows them and hides the spinner.
                    if (termsAndConditions.termsOfService != terms) {
                        binding.termsOfService.loadDataWithBaseURL(null, termsAndConditions.termsOfService, "text/html; charset=utf-8", "UTF-8", null)
                        SharedPrefUtil.storeTermsAndConditions(context, termsAndConditions.termsOfService ?: "")
                        showLoadingTyC(false)
                    }
                }
            })

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the observers that initObservers registered on the view model.
        this.profileViewModel?.removeObservers(this)
    }

    companion object {
        /**
         * Passed to onBackPressed to identify this screen.
         */
        const val tag = "CreateProfileFragment"

        fun newInstance(): CreateProfileFragment {
            val args = Bundle()
            val fragment: CreateProfileFragment = CreateProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
