/*
 * Runs the profile setup form used during onboarding and when adding a user. It fills the form
 * from the stored current account, takes height and weight from two dialogs, the birthday from a
 * date picker and the photo from the camera, then checks and submits the data. createBinding
 * inflates the layout, registers the ProfileViewModel observers and creates both dialogs, so the
 * binding, the dialogs and the view model exist only after it runs. On submit, getUserInformation
 * builds a UserInformationInput that goes to createProfile or editProfile; the observers then hide
 * the spinner, save the result through SharedPrefUtil and move on to the subscribe or walkthrough
 * screen.
 */
package com.evdelio.app.view.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.evdelio.app.R
import com.evdelio.app.core.ui.FragmentListener
import com.evdelio.app.databinding.SelectHeightDialogBinding
import com.evdelio.app.databinding.UserSetupFragmentBinding
import com.evdelio.app.databinding.WeightDialogBinding
import com.evdelio.app.util.BindingAdapters
import com.evdelio.app.util.BrazeUtil
import com.evdelio.app.util.Utils
import com.evdelio.app.util.withContext
import com.evdelio.app.view.custom.DatePicker
import com.evdelio.app.view.home.HomeActivity
import com.evdelio.app.view.onboarding.listener.OnBoardingListener
import com.evdelio.app.viewmodel.ProfileViewModel
import com.evdelio.common.SharedPrefUtil
import com.evdelio.core.ViewWithEmptyToolbar
import com.evdelio.model.extension.getValue
import com.evdelio.model.extension.isNotDirty
import com.evdelio.model.extension.toEditable
import com.evdelio.model.extension.value
import com.evdelio.model.input.UserInformationInput
import com.evdelio.model.output.Account
import com.evdelio.model.output.LoginInfo
import com.evdelio.model.output.VideoInfo
import com.evdelio.ui.EvdeLioActivity
import com.evdelio.ui.EvdeLioDialog
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.utils.ErrorUtils
import com.evdelio.utils.FirebaseAnalyticsUtil
import java.io.File
import java.io.UnsupportedEncodingException
import java.security.NoSuchAlgorithmException
import kotlin.jvm.internal.Ref

/**
 * The fragment is the click listener for its own layout and for both dialog layouts, so onClick
 * handles view ids from all three.
 */
class SetupProfileFragment() :
    EvdeLioFragment<OnBoardingListener>(R.layout.user_setup_fragment),
    View.OnClickListener,
    ViewWithEmptyToolbar {

    /**
     * Request code for the camera intent, checked again in onActivityResult.
     */
    private val imageCode = 9002
    private var profileViewModel: ProfileViewModel? = null

    /**
     * Set by the showCamera callback before the camera activity starts; onActivityResult uploads
     * it only while it is non-null.
     */
    private var imageFile: File? = null
    private lateinit var binding: UserSetupFragmentBinding
    /**
     * Set only by newInstance; it picks the header text and decides whether a saved login pops
     * this fragment and opens the walkthrough.
     */
    private var fromAddUser = false
    private var title = ""
    companion object {
        const val tag = "SetupProfileFragment"
        /**
         * Argument key. When true, submit calls createProfile, email and profile number come from
         * SharedPrefUtil, and profileAdded stores the new profile id.
         */
        const val CREATE_PROFILE_WFB = "create_profile_wfb"
        fun newInstance(
            fromAddUser: Boolean = false,
            title: String = "",
            arguments: Bundle? = null,
        ): SetupProfileFragment {
            return SetupProfileFragment().apply {
                this.title = title
                // A null bundle becomes an empty one, so every
                // arguments?.getBoolean(CREATE_PROFILE_WFB) check reads false by default.
                this.arguments = arguments ?: Bundle()
                this.fromAddUser = fromAddUser
            }
        }
    }

    /**
     * These are created in createBinding by HeightDialogCreator and WeightDialogCreator. They must
     * not be used before then.
     */
    internal lateinit var heightDialog: EvdeLioDialog<SelectHeightDialogBinding>
    internal lateinit var heightDialogBinding: SelectHeightDialogBinding

    internal lateinit var weightDialog: EvdeLioDialog<WeightDialogBinding>
    internal lateinit var weightDialogBinding: WeightDialogBinding

    /**
     * Current user read from SharedPrefUtil in createBinding; when it is null the form is not
     * prefilled and editProfile gets the ids 0 and 0.
     */
    internal var account: Account? = null

    private enum class Measure {
        FEET, INCHES
    }

    override fun createBinding(
        layout: Int,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): View {
        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        // Sends clicks from the layout to onClick.
        binding.listener = this
        initObservers()


        //Make Title
        if (fromAddUser){
            binding.mainTitle.text = if (title.isNotEmpty()) title else getString(R.string.add_user)
        }else{
            binding.btnEditPhoto.visibility = View.VISIBLE
        }
        withContext(false) { context ->
            account = SharedPrefUtil.getCurrentUser(context)
            if (account != null) {
                reloadAccount()
            }
            binding.tvCreateProfileTitle.text = String.format(getString(R.string.profile_setup_title), SharedPrefUtil.getUserGivenName(context))
            // The stored photo is loaded only when isNotDirty returns false for the stored URL.
            if (!SharedPrefUtil.getUserPhotoUrl(context).isNotDirty()) {
                BindingAdapters.setImageUrl(binding.camera, SharedPrefUtil.getUserPhotoUrl(context))
            }
        }
        // The height, weight, close and OK branches of onClick use these lateinit dialog fields,
        // so both creators must run before any of those clicks.
        withContext(action = HeightDialogCreator(this))
        withContext(action = WeightDialogCreator(this))
        FirebaseAnalyticsUtil.setCurrentScreen(this)
        return binding.root
    }

    /**
     * Each choice field stores a 1-based index as text. For example, a currentFitnessLevel value
     * of "3" selects entry 2, the third, of profile_fitness_level. A value of 0 or a null field
     * clears the selection. This mirrors getUserInformation, which sends indexSelected + 1, or "0"
     * when nothing is chosen.
     */
    private fun reloadAccount() {
        binding.account = account
        if (account?.currentFitnessLevel != null && (account?.currentFitnessLevel!!.value!!.toInt() > 0)) {
            val list = context!!.resources.getStringArray(R.array.profile_fitness_level)
            binding.fitnessLevel.selectedValue =
                list[account?.currentFitnessLevel!!.value?.toInt()!! - 1]
        } else {
            binding.fitnessLevel.selectedValue = null
        }
        if (account?.moveWithUs != null && (account?.moveWithUs!!.value!!.toInt() > 0)) {
            val list = context!!.resources.getStringArray(R.array.profile_times_week)
            binding.timesWeek.selectedValue = list[account?.moveWithUs!!.value?.toInt()!! - 1]
        } else {
            binding.timesWeek.selectedValue = null
        }
        if (account?.spendInEachSession != null && (account?.spendInEachSession!!.value!!.toInt() > 0)) {
            val list = context!!.resources.getStringArray(R.array.profile_session_time)
            binding.timeSession.selectedValue =
                list[account?.spendInEachSession!!.value?.toInt()!! - 1]
        } else {
            binding.timeSession.selectedValue = null
        }
        if (account?.avgStressLevel != null && (account?.avgStressLevel!!.value!!.toInt() > 0)) {
            val list = context!!.resources.getStringArray(R.array.profile_stress_level)
            binding.averageStress.selectedValue =
                list[account?.avgStressLevel!!.value?.toInt()!! - 1]
        } else {
            binding.averageStress.selectedValue = null
        }

        // Height is stored as total inches, so 70 is shown as 5'10".
        if (account?.height != null && (account?.height != 0)) {
            binding.heightString = getHeightFeetInch(account?.height!!)
        } else {
            binding.height.setText("")
        }
        if (account?.weight != null && (account?.weight != 0)) {
            binding.weight.setText(account?.weight.toString().toEditable())
        } else {
            binding.weight.setText("")
        }
        if (account?.dateFormatted != null && (account?.dateFormatted!!.isNotEmpty())) {
            binding.bdString = account?.dateFormatted
        } else {
            binding.birthday.setText("")
        }

    }


    /**
     * Splits total inches with integer division and remainder: 70 gives 70 / 12 = 5 and 70 % 12 =
     * 10, so "5'10\"". getHeight turns this text back into inches.
     */
    private fun getHeightFeetInch(height: Int): String {
        val feet = height / 12
        val inches = height % 12
        return "$feet'$inches\""
    }

    /**
     * Back presses stay disabled from attach until onDestroy turns them back on.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? EvdeLioActivity)?.onBackPressesEnabled = false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.profileContainer -> Utils.hideSoftKeyboard(activity!!)
            R.id.height -> {
                // The field stays disabled until close or the dialog's OK button turns it back on.
                binding.height.isEnabled = false
                heightDialog.show()
            }
            R.id.weight -> {
                binding.weight.isEnabled = false
                weightDialog.show()
            }
            R.id.close -> {
                binding.height.isEnabled = true
                binding.weight.isEnabled = true
                heightDialog.dismiss()
                weightDialog.dismiss()
            }

            R.id.btn_ok_weight -> {
                binding.weight.isEnabled = true
                // Copies the dialog's weight text into the form as it is; weight is parsed only in
                // storeLocalUser and by binding.weight.value.
                binding.weight.setText(weightDialogBinding.weight.text)
                weightDialog.dismiss()
            }
            R.id.btn_ok -> {
                binding.height.isEnabled = true
                // storeHeight dismisses the dialog only when the inches text parses as an integer.
                storeHeight()
            }
            R.id.backButton -> {
                (this.listener as FragmentListener).onBackPressed(SetupProfileFragment.tag)
            }
            R.id.btn_edit_photo, R.id.camera -> {
                showCamera()
            }
            R.id.birthday -> {
                showBirthdayDialog()
            }

            // The checks run in order and stop at the first missing value, so each tap shows one
            // error and returns before the spinner appears.
            R.id.continueSubscription -> {
                val userInformation = getUserInformation(arguments?.getBoolean(CREATE_PROFILE_WFB) == true)
                when {
                    userInformation.gender.isNullOrEmpty() -> {
                        ErrorUtils.showError(binding.root, getString(R.string.gender_error))
                        return
                    }
                    userInformation.birthDate.isNullOrEmpty() -> {
                        ErrorUtils.showError(binding.root, getString(R.string.birth_date_error))
                        return
                    }
                    (userInformation.height ?: 0) == 0 -> {
                        ErrorUtils.showError(binding.root, getString(R.string.height_error))
                        return
                    }
                    (userInformation.weight ?: 0) == 0 -> {
                        ErrorUtils.showError(binding.root, getString(R.string.weight_error))
                        return
                    }
                    binding.fitnessLevel.indexSelected == -1 -> {
                        ErrorUtils.showError(binding.root, getString(R.string.fitness_level_error))
                        return
                    }
                    binding.timesWeek.indexSelected == -1 -> {
                        ErrorUtils.showError(binding.root, getString(R.string.times_week_error))
                        return
                    }
                    binding.timeSession.indexSelected == -1 -> {
                        ErrorUtils.showError(binding.root, getString(R.string.time_session_error))
                        return
                    }
                    binding.averageStress.indexSelected == -1 -> {
                        ErrorUtils.showError(binding.root, getString(R.string.average_stress_error))
                        return
                    }
                    else -> {
                        // The spinner is cleared by the loginInfo, readOnlyError() and profileAdded
                        // observers.
                        binding.showLoading = true
                        // When the account is null, editProfile is sent 0 for both the user id and
                        // the profile id.
                        if (arguments?.getBoolean(CREATE_PROFILE_WFB) == true) {
                            profileViewModel?.createProfile(SharedPrefUtil.getUserId(activity!!), userInformation)
                        } else {
                            profileViewModel?.editProfile(
                                account?.userId ?: 0,
                                account?.id ?: 0,
                                user = userInformation
                            )
                        }
                    }
                }


            }
        }
    }

    /**
     * The Ref holders are filled by UserInformationLoader inside withContext. If it throws, the
     * stack trace is printed and the input is built from whatever the holders contain.
     */
    private fun getUserInformation(pendingMobileOnboarding: Boolean = false): UserInformationInput {
        // The !! means a null result from birthday.get throws here, before any of the checks in
        // onClick run.
        val birthDay = binding.birthday.get(binding.birthday.value, "yyy-MM-dd")!!
        val name = Ref.ObjectRef<String>()
        val familyName = Ref.ObjectRef<String>()
        val pass = Ref.ObjectRef<String?>()
        val photoUrl = Ref.ObjectRef<String?>()
        withContext(false) {
            try {
                UserInformationLoader(name, familyName, pass, photoUrl)(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val email: String? =
            if (pendingMobileOnboarding) SharedPrefUtil.getMasterEmail(activity!!) ?: "" else account?.email
        // The elvis applies only to account?.profileNumber, so the pending path uses the next
        // profile number directly and the edit path falls back to 0.
        val profileNumber: Int =
            if (pendingMobileOnboarding) SharedPrefUtil.getNextProfileNumber(activity!!) else account?.profileNumber
                ?: 0
        return UserInformationInput(name.element, familyName.element, email, pass.element, photoUrl.element)
            .withAcceptedTerms(true)
            .withHeight(binding.height.value)
            .withGender(binding.gender.value)
            .withWeight(binding.weight.value)
            .withBirthDate(birthDay)
            .withProfileNumber(profileNumber)
            .withCurrentFitnessLevel(
                if (binding.fitnessLevel.indexSelected != -1)
                    (binding.fitnessLevel.indexSelected + 1).toString()
                else "0"
            )
            .withMoveWithUs(
                if (binding.timesWeek.indexSelected != -1)
                    (binding.timesWeek.indexSelected + 1).toString()
                else "0"
            )
            .withSpendInEachSession(
                if (binding.timeSession.indexSelected != -1)
                    (binding.timeSession.indexSelected + 1).toString()
                else "0"
            )
            .withAvgStressLevel(
                if (binding.averageStress.indexSelected != -1)
                    (binding.averageStress.indexSelected + 1).toString()
                else "0"
            )
    }

    private fun initObservers() {
        // A new view model is created each time the binding is created, and its four observers
        // drive the spinner and navigation after a submit or upload.
        profileViewModel = ProfileViewModel.newInstance(this)
        profileViewModel!!.apply {
            // A null loginInfo is ignored, so the spinner keeps showing until a non-null value or
            // an error arrives.
            loginInfo.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    binding.showLoading = false
                    storeLocalUser(it)
                }
            })
            readOnlyError().observe(viewLifecycleOwner, Observer {
                binding.showLoading = false
            })
            cloudinaryImage.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    binding.showLoading = false
                    if (it.success) {
                        val url = it.secureUrl
                        // A successful upload saves the URL through PhotoUrlSaver and shows the
                        // image; a failed one only hides the spinner.
                        withContext(false, PhotoUrlSaver(url))
                        BindingAdapters.setImageUrl(binding.camera, url)
                    }
                }
            })
            // This observer uses the fragment's lifecycle, not the view's. It saves the account,
            // saves the profile id when creating a profile, and opens the subscribe screen.
            profileAdded.observe(this@SetupProfileFragment, Observer {
                binding.showLoading = false
                SharedPrefUtil.setAccount(activity!!, it)
                if (arguments?.getBoolean(CREATE_PROFILE_WFB) == true) {
                    SharedPrefUtil.setUserProfileId(context!!, it.id)
                }
                listener?.startSubscribeFragment(true)
            })
        }
    }

    @Suppress("DEPRECATION")
    private fun storeLocalUser(loginInfo: LoginInfo) {
        account?.weight = if (binding.weight.value.isBlank()) 0 else binding.weight.value.toInt()
        account?.height = getHeight(binding.height.value)
        account?.birthDate = binding.birthday.get(binding.birthday.value, "yyy-MM-dd")!!
        account?.gender = binding.gender.value
        account?.photoUrl = account?.photoUrl!!
        // An unselected choice (index -1) is stored as "0", which reloadAccount later reads as
        // cleared.
        account?.currentFitnessLevel = (
            VideoInfo.FieldInfo(
                binding.fitnessLevel.selectedValue,
                value = (binding.fitnessLevel.indexSelected + 1).toString()
            )
        )
        account?.moveWithUs = (
            VideoInfo.FieldInfo(
                binding.timesWeek.selectedValue,
                value = (binding.timesWeek.indexSelected + 1).toString()
            )
        )
        account?.spendInEachSession = (
            VideoInfo.FieldInfo(
                binding.timeSession.selectedValue,
                value = (binding.timeSession.indexSelected + 1).toString()
            )
        )
        account?.avgStressLevel = (
            VideoInfo.FieldInfo(
                binding.averageStress.selectedValue,
                value = (binding.averageStress.indexSelected + 1).toString()
            )
        )
        withContext(false) {
            SharedPrefUtil.setAccount(it, account!!)
        }

        (activity as? HomeActivity)?.apply {
            this.reloadCurrentAccount(this@SetupProfileFragment.account!!)
            this.reloadPersonalInfo()
        }

        try {
            // The error is shown only when authorization exists and its authorized field is null,
            // using the reason or a fixed fallback text.
            if (loginInfo.authorization != null) {
                if (loginInfo.authorization?.authorized != null) {
                    withContext(false) {}
                } else {
                    ErrorUtils.showError(
                        binding.root,
                        loginInfo.authorization?.reason ?: "Something went wrong, try later."
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Braze gets this fragment's account, or the stored current user when it is null.
        withContext(false) {
            BrazeUtil.setSetupProfile(
                it,
                this@SetupProfileFragment.account
                    ?: SharedPrefUtil.getCurrentUser(it)!!
            ) //update the setup_profile attributes
            BrazeUtil.logCompletedProfiles(it)
        }
        // The host is read before the pop. A HomeActivity host starts the walkthrough itself; any
        // other host is asked through the listener.
        if (fromAddUser) {
            val home = activity as? HomeActivity // read before the pop detaches this fragment
            (this.listener as FragmentListener).onBackPressed(SetupProfileFragment.tag)
            home?.apply {
                this.startWalkthroughFragment()
            } ?: run {
                listener?.startWalkthroughFragment(true)
            }
        } else
            listener?.startSubscribeFragment(true)

    }

    /**
     * Parses feet'inches" text into total inches. "5'10\"" loses its quote, splits into ["5","10"]
     * and gives 5*12+10 = 70. "6'" has an empty inches part, treated as 0, giving 72. Blank text
     * gives null. Non-numeric feet text throws NumberFormatException to the caller.
     */
    private fun getHeight(height: String): Int? {
        return if (height.isNotBlank()) {
            // Height text is formatted as feet'inches"
            val parts = height.replace("\"", "").split("'")
            val feet = parts[0].trim().toFloat()
            val inches = parts.getOrNull(1)?.trim()?.takeIf { it.isNotEmpty() }?.toFloat() ?: 0f
            Math.round(feet * 12 + inches)
        } else null
    }


    /**
     * The field is turned back on 1000 ms later through a Handler on the calling thread's looper,
     * whether or not the picker has been closed.
     */
    private fun showBirthdayDialog() {
        binding.birthday.isEnabled = false
        withContext {
            DatePicker(it, binding.birthday).showCalendar(true)
        }

        Handler().postDelayed({
            binding.birthday.isEnabled = true
        }, 1000)
    }

    /**
     * Inflates the dialog layout with no parent, sets this fragment as its listener and wraps it
     * in EvdeLioDialog; createWeightDialog does the same for the weight layout.
     */
    private fun createHeightDialog() {
        withContext { context ->
            heightDialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.select_height_dialog, null, false
            )
            heightDialogBinding.listener = this
            heightDialog = EvdeLioDialog(context, heightDialogBinding)
        }
    }

    private fun createWeightDialog() {
        withContext { context ->
            weightDialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.weight_dialog, null, false
            )
            weightDialogBinding.listener = this
            weightDialog = EvdeLioDialog(context, weightDialogBinding)
        }
    }

    /**
     * Only inches are parsed before the form is updated; feet are parsed later in the save. Text
     * that is not an integer is caught, so the message is printed and the form stays unchanged. A
     * null account fails inside the save after the form has already been updated and the dialog
     * dismissed, and that exception is caught too.
     */
    private fun storeHeight() {
        binding.height.isEnabled = true

        try {
            val feet = heightDialogBinding.feet.text.toString()
            val inches = heightDialogBinding.inches.text.toString().toInt()
            val heightString = "$feet'$inches\""

            binding.height.setText(heightString)
            heightDialog.dismiss()

            withContext(false) {
                // Feet and inches are saved separately, keyed by the account's userId.
                SharedPrefUtil.setUserInches(it, inches, account!!.userId)
                SharedPrefUtil.setUserFeet(it, feet.toInt(), account!!.userId)
            }
        } catch (e: Exception) {
            println("No Height Selected")
        }
    }

    private fun showCamera() {
        // The callback gives the capture intent and its target file; the file is kept so
        // onActivityResult can upload it.
        Utils.startPictureIntent(activity!!) { intent: Intent, file: File ->
            this.imageFile = file
            startActivityForResult(intent, imageCode)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this fragment's request code with RESULT_OK and a kept file triggers an upload.
        // Encoding and algorithm exceptions show the I/O error; any other exception goes to the
        // caller.
        if (requestCode == imageCode && resultCode == Activity.RESULT_OK && imageFile != null) {
            try {
                withContext {
                    profileViewModel?.let { it1 -> it1.uploadImage(it, imageFile!!) }
                }
            } catch (e: UnsupportedEncodingException) {
                ErrorUtils.showError(activity!!, R.string.error_io_error)
            } catch (e: NoSuchAlgorithmException) {
                ErrorUtils.showError(activity!!, R.string.error_io_error)
            }

        }
    }

    @Suppress("unused")
    fun test(selectHeightDialogBinding: SelectHeightDialogBinding) {

    }

    /**
     * Turns back on the back presses that onAttach disabled.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as? EvdeLioActivity)?.onBackPressesEnabled = true

    }
}
