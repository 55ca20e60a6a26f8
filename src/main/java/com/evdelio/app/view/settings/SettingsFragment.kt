/*
 * Runs the settings screen: a side menu, a list of profiles, and one details pane that shows one
 * child settings fragment at a time through setDetailsFragment. newInstance or setUserAccount must
 * supply the account before createBinding runs. createBinding builds the binding, registers the
 * ProfileViewModel observers, fills the profile list and opens the requested section. Menu clicks
 * go to onClick, which highlights the item, resizes the main container, shows or hides the action
 * buttons and swaps the child. A photo goes from the camera intent through onActivityResult to the
 * view model upload, and its observers turn the result into a profile edit.
 */
package com.evdelio.app.view.settings

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.evdelio.app.R
import com.evdelio.app.core.ui.EvdeLioDetailsFragment
import com.evdelio.app.core.ui.EvdeLioMasterFragment
import com.evdelio.app.databinding.ItemProfileSettingsBinding
import com.evdelio.app.databinding.SettingsFragmentBinding
import com.evdelio.app.util.IOUtils
import com.evdelio.app.util.Utils
import com.evdelio.app.util.withContext
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.app.view.settings.listener.SettingsMasterListener
import com.evdelio.app.viewmodel.ProfileViewModel
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.input.UserInformationInput
import com.evdelio.model.output.Account
import com.evdelio.model.output.Subscription
import com.evdelio.model.output.VideoInfo
import com.evdelio.ui.dialog.ButtonDialog
import com.evdelio.utils.ErrorUtils
import com.evdelio.utils.FirebaseAnalyticsUtil

import java.io.File
import java.io.UnsupportedEncodingException
import java.security.NoSuchAlgorithmException
import kotlin.jvm.internal.Ref

/**
 * Master fragment whose details pane is R.id.detailsRoot. It implements SettingsMasterListener and
 * Settings so child fragments can call back into it, and most callbacks are forwarded to the
 * HomeListener.
 */
class SettingsFragment: EvdeLioMasterFragment<HomeListener>(R.layout.settings_fragment, R.id.detailsRoot),
    View.OnClickListener, SettingsMasterListener, Settings {
    internal lateinit var binding: SettingsFragmentBinding
    /**
     * Must be set by newInstance or setUserAccount, or createBinding loads it from the stored
     * current user. reloadPersonalInfo replaces it.
     */
    internal lateinit var account : Account
    /**
     * Null hides the subscription binding, turns the account menu click into a no-op, and makes
     * the ACCOUNT start option and the assessment branch throw at their !! reads.
     */
    private var subscription : Subscription? = null
    private var showSetting : SettingsOption? = null
    private var assessmentVideo: VideoInfo.Video? = null
    /**
     * Request code passed to startActivityForResult in showCamera and matched again in
     * onActivityResult.
     */
    private val imageCode = 9002
    /**
     * Set by the picture-intent callback just before the camera starts. onActivityResult ignores
     * the result while it is null.
     */
    private var imageFile : File? = null
    private var subscriptionDialog: ButtonDialog?= null
    /**
     * Built lazily on the first delete request and reused until deactivateProfile clears it.
     */
    private var deleteAccountDialog: ButtonDialog? = null
    private var profileViewModel: ProfileViewModel?= null
    /**
     * Tag value that marks the one highlighted menu TextView, so toggleSelection can find it again
     * with findViewWithTag.
     */
    private val selectedTag = "selectedOption"

    companion object{
        /**
         * Lives in the companion, so it is shared by every instance and each newInstance call
         * overwrites it. When true, closing, tutorials and the assessment option are blocked with
         * a payment error.
         */
        var viewAccountOnly = false
        /**
         * Also shared across instances. createBinding invokes it once, after the first details
         * child is shown.
         */
        private var doOnViewCreated: () -> Unit = {}
        fun newInstance(
            account: Account,
            subscription: Subscription?,
            showSetting: SettingsOption,
            assessment: VideoInfo.Video?,
            _viewAccountOnly: Boolean = false,
            doOnViewCreated: () -> Unit = {}
        ): SettingsFragment {
            // The arguments Bundle stays empty; account, subscription, option and assessment are
            // held only in fields, so they must be set here or through setUserAccount before
            // createBinding runs. A fragment recreated by the system reads the stored current user.
            val fragment = SettingsFragment()
            val args = Bundle()
            fragment.arguments = args
            fragment.account = account
            fragment.subscription = subscription
            fragment.showSetting = showSetting
            fragment.assessmentVideo = assessment
            this.viewAccountOnly = _viewAccountOnly
            this.doOnViewCreated = doOnViewCreated
            return fragment
        }

        /**
         * Key passed to listener.onBackPressed so the host knows which fragment asked to close.
         */
        const val tag = "SettingsFragment"
    }

    /**
     * Order matters here. The binding must exist before any field is bound. account must be
     * resolved before username, the delete button and the child fragments use it. Observers are
     * registered before getUserList and the initial child are shown.
     */
    override fun createBinding(layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): View {
        this.binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        binding.listener = this
        if (!this::account.isInitialized) {
            // This fallback for a fragment that never got an account throws if no current user is
            // stored.
            account = SharedPrefUtil.getCurrentUser(inflater.context)!!
        }
        binding.account = account
        binding.buildNumber = IOUtils.getBuildVersion()
        // The false argument is passed through to withContext. The serial falls back to "Unknown"
        // when IOUtils returns null.
        withContext(false) { context ->
            binding.devSerialNumber = IOUtils.getSerialNumber(context) ?: "Unknown"
        }
        subscription?.apply {
            binding.subscription = subscription
        }

        initObservers()

        // The name goes on one line only when both parts are shorter than 10 characters. For
        // example, parts of 4 and 6 characters give "given family", while a 10-character given
        // name puts the family name on a second line. reloadPersonalInfo repeats this rule.
        if (account.givenName!!.length < 10 && account.familyName!!.length < 10)
            binding.username = account.givenName!! + " " + account.familyName
        else
            binding.username = account.givenName!! + "\n" + account.familyName

        // Profile number 0 cannot be deleted, so its cancel/delete button starts disabled.
        // toggleDeleteButton applies the same rule later.
        if (account.profileNumber == 0)
            binding.actionCancel.isEnabled = false

        getUserList()

        // A null showSetting falls through to the profile section, the same as PROFILE. The
        // profile section selects no menu item, while every other option highlights its own
        // TextView.
        when(showSetting) {
            SettingsOption.ACCOUNT -> showAccountFragment(binding.accountOption, subscription!!)
            SettingsOption.HELP -> showSupportFragment(binding.helpOption)
            SettingsOption.PERSONAL -> showSettingsPersonalFragment(binding.settingsOption)
            SettingsOption.STATS -> showStatsFragment(binding.statsOption, assessmentVideo)
            SettingsOption.PROFILE -> showSettingsProfileFragment()
            SettingsOption.TUTORIALS -> showTutorialsFragment(binding.tutorialsOption)
            else -> showSettingsProfileFragment()
        }
        doOnViewCreated.invoke()
        FirebaseAnalyticsUtil.setCurrentScreen(this)
        return binding.root
    }

    /**
     * Clears the profile row container without requesting a layout pass, then hands the rebuild to
     * UserListBuilder. Callers use this after the account changes.
     */
    internal fun getUserList() {
        binding.profileContainer.removeAllViewsInLayout()
        withContext(true, UserListBuilder(this))
    }

    /**
     * Opens the add-user flow only when a slot is free. If the profile child has unsaved data, the
     * unsaved-changes dialog is shown first and the navigation runs only through its continue
     * callback.
     */
    internal fun addUser() {
        if(areAvailableSlots()) {
            if (actualChild is SettingsProfileFragment) {
                val current = actualChild as SettingsProfileFragment
                if (current.hasDataToSave()) {
                    showUnsavedDialog { listener?.showAddUserFragment() }
                    return
                }
            }
            listener?.showAddUserFragment()
        }
        else
            ErrorUtils.showError(binding.root, getString(R.string.maximum_number_profiles))
    }

    /**
     * The BooleanRef starts false and is written only by AvailableSlotsCheck. If the check never
     * sets it, the result is "no slots" and addUser shows the maximum-profiles error.
     */
    internal fun areAvailableSlots(): Boolean{
        val slotsAvailable = Ref.BooleanRef()
        withContext(false, AvailableSlotsCheck(slotsAvailable))
        return slotsAvailable.element
    }

    /**
     * Inflates with profileContainer only for layout params (attachToParent false), so the caller
     * must add the returned root to the container itself.
     */
    internal fun createLoginItem(context: Context, account: Account): ItemProfileSettingsBinding {
        val loginItemBinding = DataBindingUtil.inflate<ItemProfileSettingsBinding>(LayoutInflater.from(context), R.layout.item_profile_settings, binding.profileContainer, false)
        loginItemBinding.account = account
        return loginItemBinding
    }


    fun reloadContent(){
        actualChild?.reloadContent()
    }

    /**
     * Dispatches by view id. A null view or an unknown id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id){
            R.id.mainContainer -> Utils.hideSoftKeyboard(activity!!)
            R.id.settingsOption -> showSettingsPersonalFragment(v)
            R.id.accountOption -> subscription?.let { showAccountFragment(v, it) }
            R.id.statsOption -> showStatsFragment(v, assessmentVideo)
            R.id.termsAndContiditonsOption -> showTermsFragment(v)
            R.id.helpOption -> showSupportFragment(v)
            R.id.tutorialsOption -> showTutorialsFragment(v)
            R.id.close -> closeFragment()
            // Shows the loading state and lets the current child run its save. The child's
            // completion callback is the only place here that hides the loading state again.
            R.id.action -> {
                Utils.hideSoftKeyboard(activity!!)
                binding.showLoading = true
                actualChild?.onAction {
                    binding.showLoading = false
                }
            }
            R.id.action_cancel -> {
                Utils.hideSoftKeyboard(activity!!)
                showDeleteConfirmationDialog(v)
            }
            R.id.logoutOption -> {
                withContext(false, LogoutAction)
            }
            // Three cases are checked in order: an account-only session shows the payment error
            // with a jump to the account section; a missing assessment shows an error; otherwise
            // watching is allowed or a membership dialog is offered.
            R.id.assessmentOption -> {
                if(viewAccountOnly)
                    ErrorUtils.showError(view!!, getString(R.string.account_payment_not_processed), onButtonClick = {showAccountFragment(binding.accountOption, subscription!!)})
                else if (assessmentVideo == null)
                    ErrorUtils.showError(activity!!, "Assessment is not available, please go to Dashboard.")
                else{
                    if ( subscription!!.isAllowedToWatchVideos() )
                    {
                        // Pauses the current child before the host replaces the screen with the
                        // assessment.
                        actualChild?.onSettingsPause()
                        listener?.showAssessmentFragment(assessmentVideo!!, account.userId, account.id)
                    }
                    else {
                        withContext {
                            subscriptionDialog = ButtonDialog(it,
                                title = getString(R.string.activate_membership_title),
                                message = getString(R.string.activate_membership_confirmation),
                                textPositive = getString(R.string.confirm_activate_membership)
                            )
                        }
                        // Only the single-button id starts the subscription. Any other click
                        // routed here is ignored.
                        subscriptionDialog!!.binding.listener = View.OnClickListener {
                            if (it.id == R.id.button_single)
                                listener!!.startSubscription()
                        }
                        subscriptionDialog!!.show()
                    }
                }
            }
        }
    }

    /**
     * Leaving is refused while viewAccountOnly is set. A profile child with unsaved data first
     * gets the unsaved-changes dialog, and back is sent to the host only from its continue
     * callback.
     */
    private fun closeFragment(){
        if(viewAccountOnly) {
            ErrorUtils.showError(view!!, getString(R.string.account_payment_not_processed), onButtonClick = {
                showAccountFragment(
                    binding.accountOption,
                    subscription!!
                )
            })
            return
        }
        if(actualChild is SettingsProfileFragment){
            val current = actualChild as SettingsProfileFragment
            if(current.hasDataToSave()) {
                showUnsavedDialog { listener?.onBackPressed(SettingsFragment.tag) }
                return
            }
        }
        listener?.onBackPressed(SettingsFragment.tag)
    }

    /**
     * UnsavedDialogCallback receives onContinue, and callers rely on it to run their navigation
     * after the user confirms.
     */
    internal fun showUnsavedDialog(onContinue: () -> Unit){
        withContext(action = UnsavedDialogCallback(this,onContinue))
    }


    /**
     * This is the only section opener that returns early in account-only mode.
     */
    private fun showTutorialsFragment(v: View?) {
        if (viewAccountOnly) return
        collapseContainer(false)
        // Every menu opener casts v to TextView with !!, so it must be called with a non-null menu
        // TextView.
        toggleSelection(v!! as TextView)
        disableActionButton()
        setDetailsFragment(SettingsTutorialFragment.newInstance(account, this) as EvdeLioDetailsFragment<EvdeLioBaseSettings>, "SettingsTutorialFragment")
    }

    private fun showAccountFragment(v: View?, subscription: Subscription){
        collapseContainer(false)
        toggleSelection(v!! as TextView)
        disableActionButton()
        setDetailsFragment(SettingsAccountFragment.newInstance(account, this, subscription) as EvdeLioDetailsFragment<EvdeLioBaseSettings>, "SettingsAccountFragment")
    }

    private fun showSettingsPersonalFragment(v: View?){
        // true pins the main container between the onboarding limits; false stretches it to the
        // parent with margins, as described in collapseContainer.
        collapseContainer(true)
        toggleSelection(v!! as TextView)
        disableActionButton()
        setDetailsFragment(SettingsPersonalFragment.newInstance(account, this) as EvdeLioDetailsFragment<EvdeLioBaseSettings>, "SettingsPersonalFragment")
    }

    /**
     * Hides the whole button row with GONE, so the layout reclaims its space. Only the profile
     * section shows it again.
     */
    private fun disableActionButton() {
        binding.containerButtons.visibility = View.GONE
    }

    /**
     * With enableCancel false the cancel button becomes INVISIBLE, not GONE, so the action button
     * keeps its position.
     */
    private fun enableActionButton(enableCancel: Boolean = true) {
        binding.containerButtons.visibility = View.VISIBLE
        binding.action.visibility = View.VISIBLE
        binding.action.isEnabled = true
        binding.action.isClickable = true
        binding.actionCancel.visibility  = if(enableCancel) View.VISIBLE else View.INVISIBLE

        binding.actionCancel.isEnabled = enableCancel
        binding.actionCancel.isClickable = enableCancel
    }

    /**
     * Re-applies the rule from createBinding: profile number 0 cannot be deleted.
     */
    internal fun toggleDeleteButton() {
        binding.actionCancel.isEnabled = account.profileNumber != 0
    }

    /**
     * The only section that shows the action row. toggleDeleteButton runs after enableActionButton
     * so it overrides the cancel enable state that enableActionButton just set.
     */
    internal fun showSettingsProfileFragment(){
        collapseContainer(true)
        enableActionButton()
        toggleDeleteButton()
        setDetailsFragment(SettingsProfileFragment.newInstance(account, this) as EvdeLioDetailsFragment<EvdeLioBaseSettings>, "SettingsProfileFragment")
    }

    private fun showStatsFragment(v: View?, assessment: VideoInfo.Video?){
        collapseContainer(false)
        toggleSelection(v!! as TextView)
        disableActionButton()
        setDetailsFragment(SettingStatFragment.newInstance(account, this, subscription, assessment) as EvdeLioDetailsFragment<EvdeLioBaseSettings>, "SettingStatFragment")
    }

    private fun showTermsFragment(v: View?) {
        collapseContainer(true)
        toggleSelection(v!! as TextView)
        disableActionButton()
        setDetailsFragment(SettingsTermsFragment.newInstance(this) as EvdeLioDetailsFragment<EvdeLioBaseSettings>, "SettingsTermsFragment")
    }
    private fun showSupportFragment(v: View?){
        collapseContainer(false)
        toggleSelection(v!! as TextView)
        disableActionButton()
        setDetailsFragment(SettingsSupportFragment.newInstance(this) as EvdeLioDetailsFragment<EvdeLioBaseSettings>, "SettingsSupportFragment")
    }

    /**
     * Keeps one highlighted item. The previous one, found by selectedTag, has its tag set to ""
     * and its default color restored; then the new one is tagged and colored. Passing null only
     * clears the highlight.
     */
    internal fun toggleSelection(selected: TextView?){
        val root = binding.root
        withContext { context ->
            root.findViewWithTag<TextView>(selectedTag)?.apply {
                tag = ""
                setTextColor((ContextCompat.getColor(context, R.color.settings_text_color)))
            }

            selected?.apply {
                tag = selectedTag
                setTextColor((ContextCompat.getColor(context, R.color.menu_item_selected)))
            }
        }
    }

    /**
     * Opens purchase history in the details pane without changing the highlight or the button row.
     * onBackPressed checks its tag to slide the action button back.
     */
    override fun showPurchaseHistory() {
        setDetailsFragment(PurchaseHistoryFragment.newInstance(this) as EvdeLioDetailsFragment<EvdeLioBaseSettings>, "PurchaseHistoryFragment")
    }

    /**
     * Starting sections accepted by newInstance. createBinding maps each one to its opener.
     */
    enum class SettingsOption{
        PROFILE,
        PERSONAL,
        ACCOUNT,
        STATS,
        TUTORIALS,
        HELP
    }

    /**
     * Rebuilds only the start and end constraints of settingsMainContainer. collapse true attaches
     * them to onboarding_left_limit and onboarding_right_limit with margin 0; false attaches them
     * to mainContainer's edges with margin 150. The change is animated by the delayed transition
     * started just before applyTo.
     */
    private fun collapseContainer(collapse: Boolean) {
        val mainConstraint = ConstraintSet()
        mainConstraint.clone(binding.mainContainer)

        mainConstraint.clear(R.id.settingsMainContainer, ConstraintSet.START)
        mainConstraint.clear(R.id.settingsMainContainer, ConstraintSet.END)

        mainConstraint.connect(R.id.settingsMainContainer, ConstraintSet.START,if (collapse) R.id.onboarding_left_limit else R.id.mainContainer, ConstraintSet.START, if (collapse) 0 else 150)

        mainConstraint.connect(R.id.settingsMainContainer, ConstraintSet.END,if (collapse) R.id.onboarding_right_limit else R.id.mainContainer, ConstraintSet.END, if (collapse) 0 else 150)

        TransitionManager.beginDelayedTransition(binding.mainContainer)
        mainConstraint.applyTo(binding.mainContainer)
    }

    /**
     * When leaving purchase history, the action button first slides 500 px left; then the child is
     * removed.
     */
    override fun onBackPressed() {
        if (actualChild?.tag == "PurchaseHistoryFragment")
            toggleButton(-500f, false, false, true)

        removeFragment()
    }

    /**
     * Moves the action button by x, except when the button already sits past the screen width and
     * x is positive; then it moves by -x. Example: with the button at 1200, a screen width of 1080
     * and x 500, the target is 700. onBackPressed's -500 moves a button at 1500 to 1000.
     */
    override fun toggleButton(x : Float, toggle: Boolean, fullScreen : Boolean, hide : Boolean ){
        val xAnim= ObjectAnimator.ofFloat(
            binding.action,
            "x", binding.action.x + if (binding.action.x>Utils.getScreenWidth(activity!!) && x>0)
                -1*x else x
        )
        xAnim.duration = 300
        // In full screen, toggle stretches the main container to the parent's end; otherwise its
        // end is tied to the button's start and the slide waits 400 ms for that transition. Both
        // changes animate over 300 ms.
        if(fullScreen){
            val mainConstraint = ConstraintSet()
            val transition = AutoTransition()
            transition.duration = 300
            TransitionManager.beginDelayedTransition(binding.mainContainer, transition)

            if(toggle) {
                mainConstraint.clone(binding.mainContainer)
                mainConstraint.connect(binding.settingsMainContainer.id,ConstraintSet.END, binding.mainContainer.id, ConstraintSet.END)
                mainConstraint.applyTo(binding.mainContainer)
            }
            else{
                mainConstraint.clone(binding.mainContainer)
                mainConstraint.connect(binding.settingsMainContainer.id,ConstraintSet.END, binding.action.id, ConstraintSet.START)
                mainConstraint.applyTo(binding.mainContainer)
                xAnim.startDelay = 400
            }
        }

        // The slide runs only when hide is true. The constraint change above happens either way.
        if (hide)
            xAnim.start()

    }

    /**
     * Reloads the account through ReloadPersonalInfoCallback, rebinds it with the same
     * one-line/two-line name rule as createBinding, stores it, rebuilds the profile list and then
     * tells the host.
     */
    override fun reloadPersonalInfo() {
        val loaded = Ref.ObjectRef<Account?>()
        // account is read right after this call; if withContext does not run the action first,
        // reading it throws NullPointerException.
        withContext(false, ReloadPersonalInfoCallback(loaded))
        val account = loaded.element!!
        binding.account = account
        if (account.givenName!!.length < 10 && account.familyName!!.length < 10)
            binding.username = account.givenName!! + " " + account.familyName
        else
            binding.username = account.givenName!! + "\n" + account.familyName
        this.account = account
        getUserList()
        listener?.reloadPersonalInfo()
    }

    override fun editProfilePhoto() {
        showCamera()
    }

    override fun showStartWorkoutFragment(video: VideoInfo.Video, userId: Int?, profileId: Int?, isScheduled: Boolean) {
        listener?.showStartWorkoutFragment(video, userId, profileId, isScheduled)
    }

    override fun showAssessmentFragment(video: VideoInfo.Video, userId: Int, profileId: Int) {
        listener?.showAssessmentFragment(video, userId, profileId)
    }

    override fun startSubscription() {
        listener?.startSubscription()
    }

    /**
     * startPictureIntent provides both the intent and the target file. The file is kept so
     * onActivityResult can upload it after the camera returns.
     */
    private fun showCamera(){
        Utils.startPictureIntent(activity!!) { intent, file ->
            imageFile = file
            startActivityForResult(intent, imageCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only camera results for this fragment's request code, with a success result and a known
        // target file, are uploaded.
        if (requestCode == imageCode && resultCode == Activity.RESULT_OK && imageFile != null) {
            try {
                binding.showLoading = true
                // The upload is sent together with the stored user's current photo URL. The
                // loading state is cleared later by the cloudinaryImage or readOnlyError
                // observers.
                withContext(false) {
                    val currentUser = SharedPrefUtil.getCurrentUser(it)!!
                    profileViewModel?.uploadImage(it, imageFile!!, currentUser.photoUrl)
                }
            } catch (e: UnsupportedEncodingException) {
                ErrorUtils.showError(activity!!, R.string.error_io_error)
            } catch (e: NoSuchAlgorithmException) {
                ErrorUtils.showError(activity!!, R.string.error_io_error)
            }
        }
    }

    /**
     * Builds the edit-profile input from the current account and the photo URL stored in
     * preferences, falling back to an empty string when none is stored. info is lateinit, so
     * reading it throws UninitializedPropertyAccessException if withContext did not run the
     * lambda. The email must be non-null.
     */
    private fun getUserInformation(): UserInformationInput {
        lateinit var info: UserInformationInput
        withContext {
            info = UserInformationInput(
                account.givenName,
                account.familyName
            ).withEmail(account.email!!).withProfileNumber(account.profileNumber).withPhotoUrl(SharedPrefUtil.getUserPhotoUrl(it) ?: "")
        }
        return info
    }

    /**
     * Creates a new ProfileViewModel and observes it on the view lifecycle. Each createBinding
     * call therefore replaces the model and its observers for the new view.
     */
    fun initObservers() {

        profileViewModel = ProfileViewModel.newInstance(this)
        profileViewModel!!.cloudinaryImage.observe(viewLifecycleOwner, Observer { cl ->
            cl?.apply {
                binding.showLoading = false
                // On a successful upload, the secure URL is passed to PhotoUrlSaver before
                // getUserInformation builds the edit request, since that request reads the photo
                // URL from preferences.
                if (success) {
                    withContext(action = PhotoUrlSaver(secureUrl))
                    profileViewModel!!.editProfile(account.userId, account.id, getUserInformation())
                }
            }
        })

        profileViewModel!!.loginInfo.observe(viewLifecycleOwner, SettingsLoginInfoObserver(this))

        // Any non-null result from the delete stream clears the session through
        // ClearUserSessionAction.
        profileViewModel!!.deleteProfile().observe(viewLifecycleOwner, Observer {login ->
            login?.apply {
                withContext(false, ClearUserSessionAction)
            }
        })
        profileViewModel!!.readOnlyError().observe(viewLifecycleOwner, Observer {
            binding.showLoading = false
        })
    }

    /**
     * Looks up the name shown in the message through ShowDeleteConfirmationCallback and uses ""
     * when no account or given name comes back. The message is reset each time because the reused
     * dialog could still hold an older name.
     */
    private fun showDeleteConfirmationDialog(v: View?){
        val account = Ref.ObjectRef<Account?>()
        withContext(false, ShowDeleteConfirmationCallback(account))
        var username = ""
        if(account.element != null)
            username = account.element!!.givenName ?: ""
        if (deleteAccountDialog == null) {
            withContext {
                deleteAccountDialog = ButtonDialog(it,
                    title = getString(R.string.delete_profile_title),
                    message = getString(R.string.delete_profile_confirmation, username),
                    textPositive = getString(R.string.confirm_delete_profile),
                    textNegative = getString(R.string.cancel_delete_profile)
                )
            }
        }
        deleteAccountDialog?.binding?.apply {
            listener = View.OnClickListener{
               deactivateProfile()
            }

            message = getString(R.string.delete_profile_confirmation, username)
        }
        deleteAccountDialog?.show()
    }

    /**
     * Dismisses the dialog and drops it, so the next delete request builds a new one, then asks
     * the view model to delete this fragment's account profile.
     */
    private fun deactivateProfile(){
        deleteAccountDialog?.dismiss()
        deleteAccountDialog = null
        profileViewModel!!.deleteProfile(account.userId, account.id)
    }

    /**
     * Lets the host supply the account after construction. It must be called before createBinding,
     * or that method loads the stored current user instead.
     */
    fun setUserAccount(currentAccount: Account) {
        this.account = currentAccount
    }

}
