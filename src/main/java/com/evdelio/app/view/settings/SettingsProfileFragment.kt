/*
 * Edits the current account's profile: it fills a bound form from an Account, validates the edits
 * and sends them to the profile view model. createBinding picks the account, fills the form
 * through reloadAccount, registers view-model observers and builds the height and weight dialogs;
 * reloadContent later re-reads the stored user and refills the form. Clicks from the form and from
 * both dialog layouts all arrive in onClick, which opens, confirms or closes the dialogs. onAction
 * checks the required fields in a fixed order and stops at the first failure; otherwise it builds
 * a UserInformationInput for editProfile, whose results come back through the observers.
 * hasDataToSave compares the form with the account to tell whether anything changed.
 */
package com.evdelio.app.view.settings

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.evdelio.app.R
import com.evdelio.app.core.ui.EvdeLioDetailsFragment
import com.evdelio.app.databinding.DeleteConfirmationDialogBinding
import com.evdelio.app.databinding.SelectHeightDialogBinding
import com.evdelio.app.databinding.SettingsProfileFragmentBinding
import com.evdelio.app.databinding.WeightDialogBinding
import com.evdelio.app.util.BindingAdapters
import com.evdelio.app.util.ProfileUtil
import com.evdelio.app.util.Utils
import com.evdelio.app.util.withContext
import com.evdelio.app.view.custom.DatePicker
import com.evdelio.app.view.settings.listener.SettingsMasterListener
import com.evdelio.app.viewmodel.ProfileViewModel
import com.evdelio.app.viewmodel.SubscriptionViewModel
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.extension.afterTextChanged
import com.evdelio.model.extension.getValue
import com.evdelio.model.extension.isNotDirty
import com.evdelio.model.extension.toEditable
import com.evdelio.model.input.UserInformationInput
import com.evdelio.model.output.Account
import com.evdelio.model.output.LoginInfo
import com.evdelio.model.output.Subscription
import com.evdelio.ui.EvdeLioDialog
import com.evdelio.utils.ErrorUtils
import com.evdelio.utils.FirebaseAnalyticsUtil
import com.evdelio.utils.isValidEmail

/**
 * This fragment is the click listener for its own layout and for both dialog layouts, so view ids
 * from all three reach onClick.
 */
class SettingsProfileFragment : EvdeLioDetailsFragment<SettingsMasterListener>(R.layout.settings_profile_fragment), View.OnClickListener, Settings {

	companion object {
		const val tag : String = "SettingsProfileFragment"

		/**
		 * The account and parent listener are assigned straight onto the new instance, so they
		 * exist only for this object and are not restored with the arguments.
		 */
		fun newInstance(account: Account, parent: SettingsMasterListener): SettingsProfileFragment {
			val fragment = SettingsProfileFragment()
			val args = Bundle()
			// account and listener are set as fields, not stored in the Bundle; after recreation they
			// come from the stored current user and the parent fragment.
			fragment.arguments = args
			fragment.account = account
			fragment.listener = parent
			return fragment
		}
	}

	// PROPERTIES
	private lateinit var heightDialog : EvdeLioDialog<SelectHeightDialogBinding>
	/**
	 * The delete confirmation dialog is nullable and is dismissed and cleared on both cancel and
	 * confirm.
	 */
	private var deleteAccountDialog : EvdeLioDialog<DeleteConfirmationDialogBinding>? = null
	private lateinit var weightDialog: EvdeLioDialog<WeightDialogBinding>
	private lateinit var heightDialogBinding : SelectHeightDialogBinding
	private var deleteAccountDialogBinding: DeleteConfirmationDialogBinding? = null
	private lateinit var weightDialogBinding: WeightDialogBinding

	/**
	 * The account shown in the form; it is the baseline for hasDataToSave and the source of
	 * userId, id and profileNumber when saving or deleting.
	 */
	internal lateinit var account : Account
	internal lateinit var binding: SettingsProfileFragmentBinding

	internal var profileViewModel: ProfileViewModel? = null
	private var subscriptionViewModel: SubscriptionViewModel? = null

	// LIFECYCLE

	override fun createBinding(@LayoutRes layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): View {
		// The account must be set before the lines below, because the binding, reloadAccount and
		// both dialogs read it.
		binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
		// Reads the account set by newInstance; after recreation it is read from the stored
		// current user.
		if (!this::account.isInitialized) {
			account = SharedPrefUtil.getCurrentUser(inflater.context)!!
		}
		binding.account = account
		binding.listener = this
		reloadAccount()
		initObservers()
		// The dialogs start from the stored feet and inches for this user and from the account
		// weight.
		createHeightDialog()
		createWeightDialog()
		FirebaseAnalyticsUtil.setCurrentScreen(this)
		return binding.root
	}

	private fun toggleDeleteButton() {
		// The master icon shows only for profile number 0; every other profile hides it.
		if (account.profileNumber == 0) {
			binding.ivMaster.visibility = View.VISIBLE
		} else {
			binding.ivMaster.visibility = View.GONE
		}
	}

	override fun reloadContent() {
		super.reloadContent()
		withContext(false) {
			// Re-reads the stored current user so the form reflects any change saved elsewhere.
			account = SharedPrefUtil.getCurrentUser(it)!!
		}
		reloadAccount()
	}


	private fun validateEmail() : Boolean {
		val email = binding.email.text.toString()
		return email.isValidEmail()
	}

	// SETUP

	private fun reloadAccount() {
        // Copies the account into the form; the email field can be edited only when the profile
        // number is not 0.
        binding.account = account
		binding.mainContainer.requestFocus()
		binding.email.isEnabled= account.profileNumber != 0
		// Each questionnaire answer is stored as a 1-based number: a value of 3 selects the string
		// at index 2 of its array, while a missing or non-positive value clears the selection.
		account.currentFitnessLevel?.takeIf { it.value!!.toInt() > 0 }?.let { fitnessLevel ->
			binding.fitnessLevel.selectedValue = context?.resources?.getStringArray(R.array.profile_fitness_level)!![fitnessLevel.value!!.toInt() - 1]
		} ?: run { binding.fitnessLevel.selectedValue = null }
		account.moveWithUs?.takeIf { it.value!!.toInt() > 0 }?.let { times_week ->
			binding.timesWeek.selectedValue = context?.resources?.getStringArray(R.array.profile_times_week)!![times_week.value!!.toInt() - 1]
		} ?: run { binding.timesWeek.selectedValue = null }
		account.spendInEachSession?.takeIf { it.value!!.toInt() > 0 }?.let { session_time ->
			binding.timeSession.selectedValue = context?.resources?.getStringArray(R.array.profile_session_time)!![session_time.value!!.toInt() - 1]
		} ?: run { binding.timeSession.selectedValue = null }
		account.avgStressLevel?.takeIf { it.value!!.toInt() > 0 }?.let { stress_level ->
			binding.averageStress.selectedValue = context?.resources?.getStringArray(R.array.profile_stress_level)!![stress_level.value!!.toInt() - 1]
		} ?: run { binding.averageStress.selectedValue = null }
		// Height is stored in inches and shown as feet and inches, so 70 shows as 5'10"; zero or
		// null clears the field.
		account.height?.takeIf { it != 0 }?.let { height ->
			binding.heightString = getHeightFeetInch(height)
		} ?: binding.height.setText("")

		account.weight?.takeIf { it != 0 }?.let {
			binding.weight.text = account.weight.toString().toEditable()
		} ?: binding.weight.setText("")

		if (account.dateFormatted.isNotEmpty()) {
			binding.bdString = account.dateFormatted
		} else {
			binding.birthday.setText("")
		}

		// When isNotDirty is false for the photo URL, the image is loaded and the initials hidden;
		// otherwise a plain color with the account initials is shown.
		if(!account.photoUrl.isNotDirty()) {
			binding.txtProfileInitials.visibility = View.INVISIBLE
            BindingAdapters.setRoundedImage(binding.camera, account.photoUrl)
		} else {
			binding.camera.setImageResource(R.color.settings_profile_image)
			binding.txtProfileInitials.visibility = View.VISIBLE
			binding.txtProfileInitials.text = account.accountInitials
		}
		toggleDeleteButton()
	}

	override fun onAction(completionHandler: () -> Unit) {
		super.onAction(completionHandler)


		// A blank birthday stays an empty string; otherwise the field text is converted with the
		// given date pattern.
		val birthDay = if (binding.birthday.text.isNullOrBlank()) "" else binding.birthday.get(binding.birthday.getValue(), "yyy-MM-dd")!!

		// Each check below shows its message, calls completionHandler so the caller is released
		// without saving, and returns at the first failing field.
		if (binding.firstName.text.isEmpty()) {
			ErrorUtils.showError(binding.root, "Please enter a valid first name.")
			completionHandler()
			return
		}

		if (!validateEmail()) {
			ErrorUtils.showError(binding.root, "Please enter a valid email.")
			completionHandler()
			return
		}

		if (binding.gender.text.isEmpty()) {
			ErrorUtils.showError(binding.root, "Please enter a valid gender.")
			completionHandler()
			return
		}

		if (binding.height.text.isEmpty()) {
			ErrorUtils.showError(binding.root, "Please enter a valid height.")
			completionHandler()
			return
		}

		if (binding.birthday.text.isEmpty()) {
			ErrorUtils.showError(binding.root, "Please enter a valid birthday.")
			completionHandler()
			return
		}

		if (binding.weight.text.isEmpty()) {
			ErrorUtils.showError(binding.root, "Please enter a valid weight.")
			completionHandler()
			return
		}


		// The questionnaire pickers report -1 when nothing is selected.
		if (binding.fitnessLevel.indexSelected == -1) {
			ErrorUtils.showError(binding.root, getString(R.string.fitness_level_error))
			completionHandler()
			return
		}

		if (binding.timesWeek.indexSelected == -1) {
			ErrorUtils.showError(binding.root, getString(R.string.times_week_error))
			completionHandler()
			return
		}

		if (binding.timeSession.indexSelected == -1) {
			ErrorUtils.showError(binding.root, getString(R.string.time_session_error))
			completionHandler()
			return
		}

		if (binding.averageStress.indexSelected == -1) {
			ErrorUtils.showError(binding.root, getString(R.string.average_stress_error))
			completionHandler()
			return
		}

            // Answers are sent as 1-based strings, the reverse of reloadAccount: a selected index
            // of 2 becomes "3". A null photo URL is sent as an empty string.
            val userInformation = UserInformationInput(birthDate = birthDay).
                    withEmail(binding.email.getValue())
                    .withHeight(binding.height.getValue())
                    .withWeight(binding.weight.getValue())
                    .withGender(binding.gender.getValue())
                    .withProfileNumber(account.profileNumber)
                    .withPhotoUrl(account.photoUrl ?: "")
                    .withGivenName(binding.firstName.getValue())
                    .withFamilyName(binding.lastName.getValue())
                    .withCurrentFitnessLevel(if (binding.fitnessLevel.indexSelected !=-1) {(binding.fitnessLevel.indexSelected + 1).toString()} else "0")
                    .withMoveWithUs(if (binding.timesWeek.indexSelected != -1 ) {(binding.timesWeek.indexSelected + 1).toString()} else "0")
                    .withSpendInEachSession(if (binding.timeSession.indexSelected != -1) {(binding.timeSession.indexSelected + 1).toString()} else "0")
                    .withAvgStressLevel(if (binding.averageStress.indexSelected != -1) {(binding.averageStress.indexSelected + 1).toString()} else "0")

		// The outcome arrives through the loginInfo and readOnlyError observers registered in
		// initObservers.
		profileViewModel?.editProfile(account.userId, account.id, userInformation)
	}

	override fun onClick(v: View?) {
		when(v?.id) {
			R.id.height -> {
				// Each field is disabled while its dialog is open and enabled again on that
				// dialog's OK or close.
				binding.height.isEnabled = false
			   heightDialog.show()
			}
			R.id.weight -> {
				binding.weight.isEnabled = false
				weightDialog.show()
			}
			R.id.btn_ok -> {
				binding.height.isEnabled = true
				storeHeight()
			}
			R.id.btn_ok_weight -> {
				binding.weight.isEnabled = true
				// Copies the weight text from the dialog into the form field and hides the
				// keyboard before closing.
				binding.weight.text = weightDialogBinding.weight.text
				Utils.hideSoftKeyboard(activity!!, weightDialogBinding.weight)
				weightDialog.dismiss()
			}
			// The close id is shared by both dialogs, so both are dismissed and both fields
			// enabled again.
			R.id.close -> {
				binding.height.isEnabled = true
				binding.weight.isEnabled = true
				heightDialog.dismiss()
				weightDialog.dismiss()
			}
			R.id.btn_birthday -> showBirthdayDialog()
			R.id.confirm_delete -> deactivateProfile()
			R.id.cancel_delete -> {
				deleteAccountDialog?.dismiss()
				deleteAccountDialog = null
			}

			// Photo editing is handed to the parent listener.
			R.id.btn_edit_photo -> listener?.editProfilePhoto()
		}
	}


	private fun showBirthdayDialog() {
		// The field is disabled while the date picker opens and enabled again one second later by
		// the handler below.
		binding.birthday.isEnabled = false
		withContext {
			DatePicker(it, binding.birthday)
					.showCalendar(false)
		}

		// Prevent multiple clicks
		Handler().postDelayed({
			binding.birthday.isEnabled = true
		}, 1000)
	}

	private fun createHeightDialog() {
		// The feet and inches fields are prefilled from the values stored for this user id.
		withContext { context ->
			heightDialog = EvdeLioDialog(context, R.layout.select_height_dialog)
			heightDialogBinding = heightDialog.binding
			heightDialogBinding.listener = this@SettingsProfileFragment
			heightDialogBinding.feet.text = SharedPrefUtil.getUserFeet(context, account.userId).toString().toEditable()
			heightDialogBinding.inches.text = SharedPrefUtil.getUserInches(context, account.userId).toString().toEditable()
		}

        // The same listener is attached to both fields; OK is enabled only while the pair passes
        // ProfileUtil.checkHeight, and the error message shows otherwise.
        val heightListener: (String) -> Unit = {
            // We need this since we have multiple fields and we don't know which one is being changed
            val isValid = ProfileUtil.checkHeight(heightDialogBinding.feet, heightDialogBinding.inches)
            heightDialogBinding.showErrorMessage =  !isValid
            heightDialogBinding.btnOk.isEnabled = isValid
        }
		heightDialogBinding.feet.afterTextChanged(heightListener)
		heightDialogBinding.inches.afterTextChanged(heightListener)
	}

	private fun createWeightDialog() {
		withContext { context ->
			weightDialog = EvdeLioDialog(context, R.layout.weight_dialog)
		}
		// Built the same way as the height dialog: prefilled from the account weight, with OK
		// enabled only while checkWeight passes.
		weightDialogBinding = weightDialog.binding
		weightDialogBinding.listener = this@SettingsProfileFragment
		weightDialogBinding.weight.text = ProfileUtil.getWeightEditable(account.weight)
		weightDialogBinding.weight.afterTextChanged {
            val isValid = ProfileUtil.checkWeight(weightDialogBinding.weight)
            weightDialogBinding.showErrorMessage = !isValid
            weightDialogBinding.btnOkWeight.isEnabled = isValid
        }
	}

	private enum class Measure {
		FEET,
		INCHES
	}

	// OBSERVERS

	private fun initObservers() {
        // Both view models are created here, and every observer is tied to viewLifecycleOwner, so
        // it stops receiving updates once the view is destroyed.
        profileViewModel = ProfileViewModel.newInstance(this)
	    subscriptionViewModel = SubscriptionViewModel.newInstance(this)

        profileViewModel?.apply {
            loginInfo.observe(viewLifecycleOwner, LoginInfoObserver(this@SettingsProfileFragment))
            cloudinaryImage.observe(viewLifecycleOwner, CloudinaryImageObserver(this@SettingsProfileFragment))
            // A non-null result from deleting the profile runs ClearUserSessionAction.
            deleteProfile().observe(viewLifecycleOwner, Observer<LoginInfo> {
                if(it != null) {
					this@SettingsProfileFragment.withContext(false, ClearUserSessionAction)
                }
            })
            // On a read-only error, the completion handler from onAction is called if one was set,
            // releasing the caller that is waiting.
            readOnlyError().observe(viewLifecycleOwner, Observer {
                if (this@SettingsProfileFragment.isCompletionHandlerInitialized()) {
                    completionHandler.invoke()
                }
            })
        }

		subscriptionViewModel!!.apply {
			// Subscription errors are passed to NoOpStringObserver; a non-null cancelled
			// subscription runs SessionTimeoutAction.
			readOnlyError().observe(viewLifecycleOwner, NoOpStringObserver)
			cancelSubscription().observe(viewLifecycleOwner, Observer<Subscription> { subscription ->
				subscription?.let {
					this@SettingsProfileFragment.withContext(false, SessionTimeoutAction)
				}
			})
		}
	}

	// LISTENERS

	private fun deactivateProfile() {
		// The confirmation dialog is closed and cleared before the delete is sent; the result is
		// handled by the deleteProfile observer.
		deleteAccountDialog?.dismiss()
		deleteAccountDialog = null
		profileViewModel!!.deleteProfile(account.userId, account.id)
	}

	// CLEANUP

	override fun onDestroy() {
		super.onDestroy()
		// Removes the observers that the view models hold for this fragment.
		profileViewModel?.removeObservers(this)
        subscriptionViewModel?.removeObservers(this)
	}

	private fun storeHeight() {
		// Reached only from the height dialog's OK; it shows the pair as text such as 5'10" and
		// stores both numbers for this user id.
		val feet = heightDialogBinding.feet.text.toString()
		val inches = heightDialogBinding.inches.text.toString().toInt()

		binding.height.setText("$feet'$inches\"")
		withContext(false) { context ->
			SharedPrefUtil.setUserInches(context, inches, account.userId)
			SharedPrefUtil.setUserFeet(context, feet.toInt(), account.userId)
		}
		Utils.hideSoftKeyboard(activity!!, heightDialogBinding.inches)
		Utils.hideSoftKeyboard(activity!!, heightDialogBinding.feet)
		heightDialog.dismiss()
	}

	/**
	 * Parses text like 5'10" by turning the apostrophe into a dot and dropping the quote mark,
	 * giving "5.10" and then 5 * 12 + 10 = 70 inches. Blank text gives null, and a missing or
	 * unparsable part counts as 0.
	 */
	fun getHeight(height: String): Int? {
		return if (height.isNotBlank()) {
			val heightNumber = height.replace("'", ".").replace("\"", "").split(".")
			val toFeet = (heightNumber.getOrNull(0)?.toIntOrNull() ?: 0) * 12
			val toInch = (heightNumber.getOrNull(1)?.toIntOrNull() ?: 0)
			toFeet + toInch
		} else null
	}

	/**
	 * Inverse of getHeight: 70 inches gives 5 feet and 10 inches, which is shown as 5'10".
	 */
	private fun getHeightFeetInch(heightVal: Int) : String {
		val feet = heightVal / 12
		val inch = heightVal % 12

		return "$feet'$inch\""
	}

    fun hasDataToSave() : Boolean {

		// Returns true at the first form value that differs from the account. Both sides are
		// converted to the same form before comparing: height as feet-inch text, weight as a
		// number.
		val newFirstName = binding.firstName.getValue()
		val newLastName = binding.lastName.getValue()
		val newEmail = binding.email.getValue()
		val newGenderF1 = binding.gender.getValue().take(1).toUpperCase()
		val newGender = binding.gender.getValue()
		val newBirthday = binding.birthday.get(binding.birthday.getValue(), "yyy-MM-dd")!!
		// Blank or non-numeric weight counts as 0, so it matches a null account weight.
		val newWeight = binding.weight.getValue().toIntOrNull() ?: 0
		val newHeight = binding.height.getValue()
		val accHeight = account.height?.takeIf { it != 0 }?.let { getHeightFeetInch(it) } ?: ""

		val newQ1 = binding.fitnessLevel.selectedValue
		val newQ2 = binding.timesWeek.selectedValue
		val newQ3 = binding.timeSession.selectedValue
		val newQ4 = binding.averageStress.selectedValue

		// The stored answers are mapped to strings with getOrNull, so a missing or 0 answer
		// becomes null and matches a picker with no selection.
		val accQ1 = context?.resources?.getStringArray(R.array.profile_fitness_level)?.getOrNull((account.currentFitnessLevel?.value?.toInt() ?: 0) - 1)
		val accQ2 = context?.resources?.getStringArray(R.array.profile_times_week)?.getOrNull((account.moveWithUs?.value?.toInt() ?: 0) - 1)
		val accQ3 = context?.resources?.getStringArray(R.array.profile_session_time)?.getOrNull((account.spendInEachSession?.value?.toInt() ?: 0) - 1)
		val accQ4 = context?.resources?.getStringArray(R.array.profile_stress_level)?.getOrNull((account.avgStressLevel?.value?.toInt() ?: 0) -1)

		return when {
			account.givenName != newFirstName -> true
			account.familyName != newLastName -> true
            account.email != newEmail -> true
			// The stored gender may be the full value or only its initial
			account.gender != newGender && account.gender != newGenderF1 -> true
			account.birthDate != newBirthday -> true
			(account.weight ?: 0) != newWeight -> true
			accHeight != newHeight -> true
			accQ1 != newQ1 -> true
			accQ2 != newQ2 -> true
			accQ3 != newQ3 -> true
			accQ4 != newQ4 -> true
			else -> false
		}
	}
}
