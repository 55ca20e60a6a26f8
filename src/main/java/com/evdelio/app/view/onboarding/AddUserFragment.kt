/*
 * Onboarding screen that creates a new user profile once the user has read and accepted the terms,
 * entered a first name, last name and email, and optionally taken a photo. createBinding sets up
 * the views and calls initObservers, which builds the ProfileViewModel; only after that does it
 * request the terms, because calls made through the null view model are skipped. Terms HTML cached
 * in SharedPrefUtil is shown after a short delay and is replaced when the terms observer delivers
 * different text. Submitting runs addProfile, which validates and sends the data to createProfile;
 * the profileAdded observer then stores the account and opens SetupProfileFragment. The photo URL
 * preference is shared state: it is cleared on start and on back, set by the upload observer, and
 * read by getUserInformation.
 */
package com.evdelio.app.view.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.evdelio.app.R
import com.evdelio.app.core.ui.FragmentListener
import com.evdelio.app.databinding.AddUserFragmentBinding
import com.evdelio.app.util.BindingAdapters
import com.evdelio.app.util.BrazeUtil
import com.evdelio.app.util.PopupUtil
import com.evdelio.app.util.Utils
import com.evdelio.app.util.withContext
import com.evdelio.app.viewmodel.ProfileViewModel
import com.evdelio.common.SharedPrefUtil
import com.evdelio.core.ViewWithBasicToolbar
import com.evdelio.core.extension.replaceFragmentInActivity
import com.evdelio.model.extension.dp
import com.evdelio.model.extension.getValue
import com.evdelio.model.input.UserInformationInput
import com.evdelio.model.output.Account
import com.evdelio.ui.MyxBaseActivity
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.ui.custom.ToggleImageButton
import com.evdelio.ui.dialog.ButtonDialog
import com.evdelio.utils.ErrorUtils
import com.evdelio.utils.FirebaseAnalyticsUtil
import com.evdelio.utils.isValidEmail
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.UnsupportedEncodingException
import java.security.NoSuchAlgorithmException

/**
 * The same instance handles clicks for every view, because createBinding sets it as the binding's
 * listener.
 */
class AddUserFragment : EvdeLioFragment<FragmentListener>(R.layout.add_user_fragment), View.OnClickListener, ViewWithBasicToolbar {

    private enum class Measure {
        FEET, INCHES
    }

    /**
     * Assigned in createBinding; reading it earlier throws because it is lateinit.
     */
    internal lateinit var binding: AddUserFragmentBinding

    /**
     * Stays null until initObservers runs, so every `?.` call before that point does nothing.
     */
    private var profileViewModel: ProfileViewModel? = null
    private var dialog: ButtonDialog? = null
    /**
     * Request code for the camera intent; onActivityResult only acts on results carrying this
     * value.
     */
    private val imageCode = 9002
    /**
     * The target file from Utils.startPictureIntent, kept so the activity result can upload it.
     */
    private var imageFile: File? = null
    private var isUpdate = false
    private val requestCode = 2001
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    override fun createBinding(layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): View {
        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        binding.listener = this
        binding.termsAccepted = false
        binding.profileContainer.setBackgroundResource(R.color.white)

        // Must run before getTermsAndConditions below, because it creates the view model that the
        // call goes through.
        initObservers()

        // The spinner is turned off by the delayed cached load or by the terms observer. Each path
        // hides it one second after asking.
        showLoadingTyC(true)
        profileViewModel?.getTermsAndConditions()

        val webSettings = binding.termsOfService.settings
        // Renders the terms at 65 percent of the normal text size.
        webSettings.setTextZoom(65)
        binding.termsOfService.overScrollMode = WebView.OVER_SCROLL_NEVER
        binding.agreeTerms.isEnabled = true

        // After 100 ms the cached terms are shown. Because the terms observer saves any new text
        // to prefs before this runs, this load reads whichever version is current at that moment.
        Handler().postDelayed({
            withContext(false) {
                binding.termsOfService.loadDataWithBaseURL(
                    null,
                    SharedPrefUtil.getTermsAndConditions(it),
                    "text/html; charset=utf-8", "UTF-8", null)
                showLoadingTyC(false)
            }
        }, 100)

        // Validation runs when the email field loses focus. validateEmail is synchronous, so the
        // loading and disabled state is cleared within the same call.
        binding.email.etField.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                binding.email.isLoading = true
                binding.email.isEnabled = false
                validateEmail()
                binding.email.isLoading = false
                binding.email.isEnabled = true
            }
        }

        // Clears any earlier photo URL so that getUserInformation cannot attach it to this new
        // profile.
        withContext(false) { SharedPrefUtil.setUserPhotoUrl(it, "") }
        showBackButton(true)
        FirebaseAnalyticsUtil.setCurrentScreen(this)
        return binding.root
    }

    /**
     * Updates the field's valid or invalid message and also returns the result, so validateForm
     * can use it.
     */
    private fun validateEmail(): Boolean {
        if (binding.email.value.isValidEmail())
            binding.email.changeState(true, getString(R.string.email_valid))
        else
            binding.email.changeState(false, getString(R.string.email_invalid))
        return binding.email.value.isValidEmail()
    }

    /**
     * Showing the spinner takes effect at once, while hiding it is delayed by 1000 ms.
     */
    internal fun showLoadingTyC(show: Boolean) {
        if (show) {
            binding.showLoadingTyC = true
        } else {
            Handler().postDelayed({
                binding.showLoadingTyC = false
            }, 1000)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backButton -> {
                // On back, the stored photo URL is cleared and the listener is told which fragment
                // is leaving, by its tag.
                withContext(false) {
                    if (!SharedPrefUtil.getFinishedOnboarding(it)) SharedPrefUtil.setFinishedOnBoarding(it, false)
                    SharedPrefUtil.setUserPhotoUrl(it, "")
                    listener?.onBackPressed(AddUserFragment.tag)
                }
            }
            R.id.add_user -> addProfile()
            R.id.camera -> showCamera()
            // A tap on the background container hides the soft keyboard.
            R.id.profileContainer -> Utils.hideSoftKeyboard(activity as Activity)
            R.id.agreeTerms -> {
                // Marks the terms as accepted in the binding, then collapses the terms card.
                binding.termsAccepted = true
                acceptTermsAndConds()
            }
            R.id.disagreeTerms -> {
                val activity: MyxBaseActivity = context as MyxBaseActivity
                val title: String = getString(R.string.tc_title_dialog)
                val desc: String = getString(R.string.tc_message_dialog)
                val close: String = getString(R.string.close)
                PopupUtil.showAlert(activity, title, desc, close)
            }
            // openTermsAndConds reads the current toggle state. When the click comes from a view
            // that is not a ToggleImageButton, zoom is flipped afterwards so the next tap uses the
            // other layout.
            R.id.zoom, R.id.close_zoom -> {
                openTermsAndConds()
                if (v !is ToggleImageButton) binding.zoom.toggle()
            }
            R.id.button_single -> dialog?.dismiss()
        }
    }

    /**
     * Example: with the toggle off, the card is 600 dp tall, attached to the top of the parent,
     * and closeZoom is visible.
     */
    private fun openTermsAndConds() {
        val set = ConstraintSet()
        set.clone(binding.clCard)
        set.clear(R.id.bottomCard, ConstraintSet.TOP)
        // With the toggle on, the card is 200 dp tall and sits under topCard. With it off, it is
        // 600 dp and anchored to the parent top (id 0 is ConstraintSet.PARENT_ID).
        set.constrainHeight(R.id.bottomCard, if (binding.zoom.toggle) 200.dp else 600.dp)
        val to = if (binding.zoom.toggle) R.id.topCard else ConstraintSet.PARENT_ID
        val bottom = if (binding.zoom.toggle) ConstraintSet.BOTTOM else ConstraintSet.TOP
        set.connect(R.id.bottomCard, ConstraintSet.TOP, to, bottom)
        TransitionManager.beginDelayedTransition(binding.clCard)
        set.applyTo(binding.clCard)
        // closeZoom is visible only in the expanded, toggle-off layout.
        binding.closeZoom.visibility = if (binding.zoom.toggle) View.GONE else View.VISIBLE
    }

    /**
     * The card returns below topCard with wrap-content height and closeZoom hidden, whatever the
     * zoom toggle state.
     */
    private fun acceptTermsAndConds() {
        val set = ConstraintSet()
        set.clone(binding.clCard)
        set.clear(R.id.bottomCard, ConstraintSet.TOP)
        set.connect(R.id.bottomCard, ConstraintSet.TOP, R.id.topCard, ConstraintSet.BOTTOM)
        set.constrainHeight(R.id.bottomCard, ConstraintSet.WRAP_CONTENT)
        TransitionManager.beginDelayedTransition(binding.clCard)
        set.applyTo(binding.clCard)
        binding.closeZoom.visibility = View.GONE
    }

    /**
     * Throws if the fragment is not attached, because of `activity!!`. The file is saved before
     * the activity starts so the result can find it.
     */
    private fun showCamera() {
        Utils.startPictureIntent(activity!!, { intent, file ->
            imageFile = file
            startActivityForResult(intent, imageCode)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled captures and other request codes are ignored. An encoding or algorithm failure
        // during upload is shown as an IO error.
        if (requestCode == imageCode && resultCode == Activity.RESULT_OK) {
            imageFile?.let {
                try {
                    withContext {
                        profileViewModel?.uploadImage(it, imageFile as File)
                    }
                } catch (e: UnsupportedEncodingException) {
                    ErrorUtils.showError(activity as Activity, R.string.error_io_error)
                } catch (e: NoSuchAlgorithmException) {
                    ErrorUtils.showError(activity as Activity, R.string.error_io_error)
                }
            }
        }
    }

    /**
     * Because `&&` short-circuits, the email is only validated and its state updated when both
     * name fields are dirty.
     */
    private fun validateForm(): Boolean {
        val fields = arrayOf(binding.firstName, binding.lastName)
        return Utils.areDirty(*fields) && validateEmail()
    }

    private fun getUserInformation(): UserInformationInput {
        // If the withContext block does not run, the defaults are sent: an empty photo URL and
        // profile number 0.
        var userPhotoUrl: String? = ""
        var nextProfileNumber: Int = 0

        withContext(false) {
            userPhotoUrl = SharedPrefUtil.getUserPhotoUrl(it)
            nextProfileNumber = SharedPrefUtil.getNextProfileNumber(it)
        }

        return UserInformationInput(binding.firstName.getValue(), binding.lastName.getValue())
            .withAcceptedTerms(true)
            .withProfileNumber(nextProfileNumber)
            .withPhotoUrl(userPhotoUrl ?: "")
            .withEmail(binding.email.value)
    }

    private fun addProfile() {
        // Loading is shown before validation. On success it stays on until the profileAdded or
        // readOnlyError() observer turns it off.
        binding.showLoading = true
        if (validateForm()) {
            withContext(false) {
                // Reads the user id and builds the input inside the same block, then hands both to
                // createProfile.
                val userId = SharedPrefUtil.getUserId(it)
                val userInfo = getUserInformation()
                profileViewModel?.createProfile(userId, userInfo)
            }
        } else {
            ErrorUtils.showError(binding.root, getString(R.string.form_incomplete_error))
            binding.showLoading = false
        }
    }

    private fun storeLocalUser(account: Account) {
        // Called from the profileAdded observer. Terms acceptance is set on the account before it
        // is saved.
        compositeDisposable?.clear()
        account.termsAndConditionsAccepted = true
        withContext(false) {
            SharedPrefUtil.setAccount(it, account)
            SharedPrefUtil.setUserProfileNumber(it, account.profileNumber)
            SharedPrefUtil.setUserProfileId(it, account.id)
            // Any birth date already stored for this account id is saved again under the same id.
            val defaultDate = SharedPrefUtil.getUserBirthDateDate(it, account.id)
            defaultDate?.let { date ->
                SharedPrefUtil.setUserBirthDate(it, date, account.id)
            }
            BrazeUtil.setCreateProfile(it, account)
        }
        ErrorUtils.showSnackMessage(binding.root, getString(R.string.successful_added_profile))
        // POP_BACK_STACK_INCLUSIVE also removes the entry named by this fragment's tag, along with
        // anything above it.
        activity?.supportFragmentManager?.popBackStack(AddUserFragment.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        (activity as AppCompatActivity).replaceFragmentInActivity(SetupProfileFragment.newInstance(true), com.evdelio.dashboard.R.id.root, "SetupProfileFragment", true)
    }

    private fun initObservers() {
        // All observers use viewLifecycleOwner, so they stop when the view is destroyed.
        profileViewModel = ProfileViewModel.newInstance(this).apply {
            profileAdded.observe(viewLifecycleOwner, Observer {
                // Null emissions are skipped and leave the spinner on.
                it?.let {
                    binding.showLoading = false
                    storeLocalUser(it)
                }
            })
            // Any error value hides the spinner that addProfile turned on.
            readOnlyError().observe(viewLifecycleOwner, Observer {
                binding.showLoading = false
            })
            cloudinaryImage.observe(viewLifecycleOwner, Observer {
                it?.let {
                    binding.showLoading = false
                    // A failed upload only hides the spinner. On success, a null secureUrl throws
                    // at the `!!`.
                    if (it.success) {
                        val imageUrl = it.secureUrl
                        withContext(false) {
                            SharedPrefUtil.setUserPhotoUrl(it, imageUrl!!)
                        }
                        BindingAdapters.setImageUrl(binding.camera, imageUrl)
                    }
                }
            })
            terms.observe(viewLifecycleOwner, Observer {
                it?.let { termsAndConditions ->
                    withContext(false) {
                        val terms = SharedPrefUtil.getTermsAndConditions(it)
                        // The new terms are loaded and cached only when they differ from the
                        // cached text. Otherwise the delayed cached load already shows them and
                        // hides the spinner.
                        if (!termsAndConditions.termsOfService.equals(terms)) {
                            binding.termsOfService.loadDataWithBaseURL(
                                null,
                                termsAndConditions.termsOfService,
                                "text/html; charset=utf-8", "UTF-8", null)
                            // Null terms are cached as an empty string.
                            SharedPrefUtil.storeTermsAndConditions(it, termsAndConditions.termsOfService
                                ?: "")
                            showLoadingTyC(false)
                        }
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches from the view model any observers registered with this fragment.
        profileViewModel?.removeObservers(this)
    }

    companion object {
        /**
         * Used as the back-stack name when popping and as the id sent in onBackPressed.
         */
        const val tag = "AddUserFragment"

        /**
         * The arguments bundle is empty. The listener is attached directly, through setListener.
         */
        fun newInstance(listener: FragmentListener): AddUserFragment {
            val fragment = AddUserFragment()
            val args = Bundle()

            fragment.arguments = args
            fragment.setListener(listener)
            return fragment
        }
    }
}
