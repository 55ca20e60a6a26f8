/*
 * Runs the onboarding screen where a user enters a first and last name, takes a profile photo and
 * reads terms shown in a WebView. The fragment observes its view model's viewState and maps each
 * CreateProfileWFBUiModel state to loading flags, an error dialog, the terms, the photo or the
 * next screen. Each click goes through onClick. Continue validates the form and then saves the
 * name, and NameSaved hands off to startUseSetupFragment. The photo path stores the capture file
 * before it opens the camera, so that onActivityResult can upload it.
 */
package com.evdelio.app.view.onboarding.createProfileWFB

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.evdelio.app.R
import com.evdelio.app.databinding.FragmentCreateProfileWfbBinding
import com.evdelio.app.util.BindingAdapters
import com.evdelio.app.util.PopupUtil
import com.evdelio.app.util.Utils
import com.evdelio.app.view.onboarding.listener.OnBoardingListener
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.output.CloudinaryImage
import com.evdelio.model.output.TermsAndConditions
import com.evdelio.ui.MyxBaseActivity
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.ui.custom.ToggleImageButton
import com.evdelio.utils.ErrorUtils
import java.io.File
import java.io.UnsupportedEncodingException
import java.security.NoSuchAlgorithmException

class CreateProfileWFBFragment : EvdeLioFragment<OnBoardingListener>(layout = R.layout.fragment_create_profile_wfb), View.OnClickListener {

    companion object {

        const val tag = "TermsAndConditions"
        private const val MIME_TYPE = "text/html; charset=utf-8"
        private const val ENCODING = "UTF-8"
        private const val IMAGE_CODE = 101

        @JvmStatic fun newInstance() = CreateProfileWFBFragment()
    }

    private lateinit var binding: FragmentCreateProfileWfbBinding
    private lateinit var viewModel: CreateProfileWFBViewModel
    private var imageFile: File? = null

    /**
     * binding is set before anything else because render writes to it. The observer is registered
     * before initialize is called, and it is tied to viewLifecycleOwner so updates stop when the
     * view is destroyed.
     */
    override fun createBinding(layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) = DataBindingUtil.inflate<FragmentCreateProfileWfbBinding>(inflater, layout, container, attachToParent).also {
        binding = it
        binding.listener = this

        viewModel = CreateProfileWFBViewModel.newInstance(this)
        viewModel.viewState.observe(viewLifecycleOwner, Observer(::render))
        viewModel.initialize(context!!)
    }.root

    private fun render(viewState: CreateProfileWFBUiModel) {
        when (viewState) {
            is CreateProfileWFBUiModel.Processing -> renderWhenProcessing()
            is CreateProfileWFBUiModel.Failure -> renderWhenFailure(viewState.error)
            is CreateProfileWFBUiModel.TermsUpdated -> renderData(viewState.termsAndConditions)
            is CreateProfileWFBUiModel.PhotoUploaded -> renderPhoto(viewState.image)
            is CreateProfileWFBUiModel.SavingName -> binding.showLoading = true
            is CreateProfileWFBUiModel.NameSaved -> {
                binding.showLoading = false
                val bundle = Bundle().apply {
                    putBoolean("create_profile_wfb", true)
                }
                listener?.startUseSetupFragment(bundle)
            }
        }
    }

    /**
     * The loading flag is cleared whether or not the upload succeeded. The picture changes only
     * when the image reports success.
     */
    private fun renderPhoto(image: CloudinaryImage) {
        binding.showLoadingTyC = false
        if(image.success) {
            BindingAdapters.setImageUrl(binding.profilePicture, image.secureUrl)
        }
    }

    /**
     * The HTML shown is read from SharedPrefUtil with a null base URL, not taken from the state's
     * argument. A textZoom of 65 renders the text at 65 percent of its default size.
     */
    private fun renderData(termsAndConditions: TermsAndConditions) {
        binding.showLoadingTyC = false

        binding.bottomCardRoot.termsOfService.settings.apply {
            textZoom = 65
        }

        binding.bottomCardRoot.termsOfService.loadDataWithBaseURL(null,
            SharedPrefUtil.getTermsAndConditions(binding.bottomCardRoot.termsOfService.context!!), MIME_TYPE, ENCODING, null)
    }

    private fun renderWhenProcessing() {
        binding.showLoadingTyC = true
    }

    /**
     * Both loading flags are cleared so that no spinner stays up after an error. When the
     * throwable has no message, the no_internet dialog title is shown instead.
     */
    private fun renderWhenFailure(error: Throwable) {
        binding.showLoadingTyC = false
        binding.showLoading = false
        ErrorUtils.showError(activity!!, error.message ?: activity!!.getString(R.string.no_internet_dialog_error_title))
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.btn_continue -> {
                if(isFormValid()) {
                    viewModel.saveName(activity!!, binding.etFirstName.text.toString(), binding.etLastName.text.toString())
                }
            }
            R.id.profile_picture -> {
                showCamera()
            }
            // Back clears the stored photo URL. If onboarding is not finished, it also writes
            // false for the finished flag, and then it delegates back navigation using this
            // fragment's tag.
            R.id.backButton -> {
                SharedPrefUtil.run {
                    activity!!.let { it ->
                        if(!getFinishedOnboarding(it)) {
                            setFinishedOnBoarding(it, false)
                        }

                        setUserPhotoUrl(it, "")
                    }
                }

                listener?.run { onBackPressed(CreateProfileWFBFragment.tag) }
            }
            // termsAccepted is only ever set to true here. Disagreeing shows an alert and leaves
            // the flag as it was.
            R.id.agreeTerms -> {
                binding.termsAccepted = true
            }
            R.id.disagreeTerms -> {
                PopupUtil.showAlert(context as MyxBaseActivity, getString(R.string.tc_title_dialog),
                    getString(R.string.tc_message_dialog), getString(R.string.close))
            }
            // If the clicked view is itself a ToggleImageButton, nothing happens here. Any other
            // view toggles the bottom card's zoom button.
            R.id.zoom, R.id.close_zoom -> {
                when(p0) {
                    is ToggleImageButton -> {

                    } else -> {
                        binding.bottomCardRoot.zoom.toggle()
                    }
                }
            }

            R.id.profileContainer -> {
                Utils.hideSoftKeyboard(activity!!)
            }
        }
    }

    /**
     * The form is valid only when both name fields are non-empty. Whitespace counts as filled, so
     * " " passes. On failure, form_incomplete_error goes through the same error path as network
     * failures.
     */
    private fun isFormValid(): Boolean {
        var isValid = true

        if(binding.etFirstName.text.toString().isEmpty() || binding.etLastName.text.toString().isEmpty()) {
            isValid = false
        }

        if(!isValid) {
            renderWhenFailure(Exception(activity!!.getString(R.string.form_incomplete_error)))
        }

        return isValid
    }

    /**
     * The file is kept in imageFile because onActivityResult uploads that file and never reads the
     * result intent.
     */
    private fun showCamera() {
        Utils.startPictureIntent(activity!!) { intent, file ->
            imageFile = file
            startActivityForResult(intent, IMAGE_CODE)
        }
    }

    /**
     * The method returns early when there is no context or no stored file. An upload happens only
     * for IMAGE_CODE with RESULT_OK. Both checked exceptions from uploadImage map to the same
     * error_io_error message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val context = context ?: return
        val file = imageFile ?: return

        if(requestCode == IMAGE_CODE && resultCode == Activity.RESULT_OK) {
            try {
                viewModel.uploadImage(context = context, imageFile = file)
            } catch (io: UnsupportedEncodingException) {
                renderWhenFailure(Exception(context.getString(R.string.error_io_error)))
            } catch (e: NoSuchAlgorithmException) {
                renderWhenFailure(Exception(context.getString(R.string.error_io_error)))
            }
        }
    }
}
