/*
 * Shows the signed-in user's stored profiles after checking the subscription, and signs a chosen
 * profile in. createBinding inflates the layout, registers the observers once and asks
 * SubscriptionViewModel to load the subscription. Its observer stores the result in
 * `subscription`, toggles the renewal banner and requests the profile list. The profile-list
 * observer saves every profile and builds one card per stored profile, plus an add card. Tapping a
 * card calls performSignIn, which either opens account settings (inactive plan, master profile
 * only) or writes the profile into SharedPreferences through retrieveUserData and then calls
 * startHome. `subscription` must be assigned before getUserList or openSettings run, and that
 * observer chain ensures it.
 */
package com.evdelio.app.view.onboarding

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdelio.app.R
import com.evdelio.app.databinding.ForgotPasswordDialogBinding
import com.evdelio.app.databinding.ItemProfileListBinding
import com.evdelio.app.databinding.ItemProfileListLoginBinding
import com.evdelio.app.databinding.LoginFragmentBinding
import com.evdelio.app.util.AccountUtils
import com.evdelio.app.util.BrazeUtil
import com.evdelio.app.util.SharedPrefsAuthStorage
import com.evdelio.app.util.Utils
import com.evdelio.app.util.withContext
import com.evdelio.app.view.onboarding.listener.OnBoardingListener
import com.evdelio.app.viewmodel.ProfileViewModel
import com.evdelio.app.viewmodel.SubscriptionViewModel
import com.evdelio.common.SharedPrefUtil
import com.evdelio.core.extension.addFragmentToActivity
import com.evdelio.model.extension.from
import com.evdelio.model.input.UserInformationInput
import com.evdelio.model.output.Account
import com.evdelio.model.output.Subscription
import com.evdelio.ui.EvdeLioDialog
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.ui.fragment.ChooseWifiFragment
import com.evdelio.utils.ErrorUtils
import com.evdelio.utils.FirebaseAnalyticsUtil
import java.util.Date

/**
 * The fragment is its own binding click listener, and onClick only reacts to the renewal banner.
 */
class LoginFragment : EvdeLioFragment<OnBoardingListener>(R.layout.login_fragment), View.OnClickListener {

    companion object {

        /**
         * Fragment's Name
         */
        const val tag = "LoginFragment"

        /**
         * Static instance
         *
         * @return Fragment instance
         */
        fun newInstance() = LoginFragment().apply {
            // Arguments are set to an empty Bundle, and nothing in this fragment reads values from
            // it.
            val args = Bundle()
            arguments = args
        }
    }

    /**
     * Fragment's Binding Object
     */
    private lateinit var binding: LoginFragmentBinding

    /**
     * Dismissed by the forgotPassword observer when an error response arrives, which also resets
     * loadingForgotPassword.
     */
    private lateinit var forgotPasswordDialog: EvdeLioDialog<ForgotPasswordDialogBinding>
    private var loadingForgotPassword = false

    /**
     * Also acts as the marker that observers are already registered: createBinding only calls
     * initObservers while this is null.
     */
    private var profileViewModel: ProfileViewModel? = null
    /**
     * Set by performSignIn just before retrieveUserData, which reads it with `!!`. signIn falls
     * back to profile 0 when it is null.
     */
    private var selectedAccount: Account? = null

    /**
     * Set to true only by a card's edit button, then passed to startHome along with the chosen
     * account.
     */
    private var showSettings = false
    /**
     * Assigned only in the subscription observer, so reading it earlier throws
     * UninitializedPropertyAccessException. getUserList, openSettings and the profile-list
     * observer all depend on that observer having fired first.
     */
    private lateinit var subscription: Subscription

    private var subscriptionViewModel: SubscriptionViewModel? = null

    override fun createBinding(
        @LayoutRes layout: Int,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): View {

        // The binding is recreated with each view while the view models persist, and the observers
        // read the `binding` property on every call, so they always write to the current one.
        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        binding.listener = this
        listener?.updateBackground(R.color.white)

        // Initialize the observers
        if (profileViewModel == null) {
            initObservers()
        }

        // Must follow `initObservers`; without `subscriptionViewModel` the load call does nothing and
        // the loader never hides.
        checkSubsStatus()

        showBackButton(false)

        FirebaseAnalyticsUtil.setCurrentScreen(this)

        return binding.root
    }

    override fun onClick(v: View?) {
        // Hides the keyboard before any action. `activity!!` throws if the fragment is detached.
        Utils.hideSoftKeyboard(activity!!)

        when (v?.id) {
            R.id.rl_error -> {
                // The banner is made visible only by the subscription observer after
                // `subscription` is set, so openSettings can read it here.
                openSettings()
            }
        }
    }

    /**
     * Checks whether another account can still be added.
     * @return true if it is possible to add more accounts
     */
    fun areAvailableSlots(): Boolean {
        // Stays false if the withContext block does not run, so a missing context reports no free
        // slot.
        var available = false
        withContext(false) {
            val userAccounts = SharedPrefUtil.getAccountsMap(it)
            // The comparison is strict: when the number of stored accounts equals MAXSLOTSPERUSER
            // there is no room.
            if (userAccounts.size < Utils.MAXSLOTSPERUSER) {
                available = true
            }
        }
        return available
    }

    private fun showWifiFragment() {
        (activity as AppCompatActivity).addFragmentToActivity(
            ChooseWifiFragment.newInstance(true),
            com.evdelio.dashboard.R.id.root,
            "ChooseWifiFragment",
            true
        )
    }


    /**
     * Get the paired accounts and show them in a list form.
     */
    private fun getUserList(active_user: Boolean) {

        // If plan is active user can edit user account
        val canEditAccount = subscription.isAllowedToWatchVideos()

        // Marks onboarding as finished every time the list is built.
        withContext(false) {
            SharedPrefUtil.setFinishedOnBoarding(it, true)
            val userAccountsSaved = SharedPrefUtil.getAccountsMap(it)

            // Go through the saved user accounts
            for (i in 0..4) {
                // Profile numbers range from 0 to 4
                if (userAccountsSaved.containsKey(i)) {
                    // Keys are visited in ascending order, so the master profile 0 comes first and
                    // absent numbers leave no gap. Keys outside 0..4 are never shown.
                    val userAccount = userAccountsSaved[i]!!
                    // Display user's profile
                    val profileBinding = DataBindingUtil.inflate<ItemProfileListBinding>(
                        LayoutInflater.from(it),
                        R.layout.item_profile_list,
                        binding.profileContainer,
                        false
                    )

                    profileBinding.account = userAccount

                    // With an inactive plan, every profile except the master gets the disabled
                    // overlay, matching performSignIn, which ignores those profiles.
                    profileBinding.vDisabled.visibility = if (!active_user && userAccount.profileNumber > 0) View.VISIBLE else View.GONE

                    profileBinding.profileImage.setOnClickListener {
                        performSignIn(userAccount, active_user)
                    }

                    // If account is master account -> add the badge
                    if (userAccount.profileNumber == 0) {
                        profileBinding.badgeMasterAcc.visibility = View.VISIBLE
                    }

                    // Without a photo, the initials view is shown and given the same sign-in
                    // handler as the image.
                    if (userAccount.photoUrl.isNullOrEmpty()) {
                        profileBinding.txtProfileInitials.visibility = View.VISIBLE
                        profileBinding.txtProfileInitials.text = userAccount.accountInitials
                        profileBinding.txtProfileInitials.setOnClickListener {
                            performSignIn(userAccount, active_user)
                        }
                    }

                    // The edit overlay depends only on the plan allowing videos, not on
                    // active_user.
                    profileBinding.editDisabled.visibility = if ( canEditAccount ) View.GONE else View.VISIBLE

                    // The edit button does nothing unless the plan allows videos. Otherwise it
                    // sets showSettings before signing in, so startHome receives true.
                    profileBinding.btnEdit.setOnClickListener {
                        if (canEditAccount) {
                            showSettings = true
                            performSignIn(userAccount, active_user)
                        }
                    }

                    profileBinding.listener = View.OnClickListener {
                        performSignIn(userAccount, active_user)
                    }

                    // Add this account to the list of accounts
                    binding.profileContainer.addView(
                        profileBinding.root,
                        binding.profileContainer.childCount
                    )
                }
            }

            // Check if it possible to create a new profile
            if (areAvailableSlots()) {
                // Add one plus card
                val profileBinding =
                    DataBindingUtil.inflate<ItemProfileListLoginBinding>(
                        LayoutInflater.from(it),
                        R.layout.item_profile_list_login,
                        binding.profileContainer,
                        false
                    )

                // If user has not reached the maximum slot limit
                profileBinding.account = Account()
                // If account is inactive
                profileBinding.vDisabled.visibility = if (active_user && canEditAccount) View.GONE else View.VISIBLE
                // The add card is aligned to the top
                val layoutParams = profileBinding.root.layoutParams as LinearLayout.LayoutParams
                // The root params can be cast to LinearLayout.LayoutParams because inflate was
                // given profileContainer as parent, which assumes that container is a
                // LinearLayout.
                layoutParams.gravity = Gravity.TOP
                profileBinding.root.layoutParams = layoutParams
                // Appended after all profile cards, so the add card is always last.
                binding.profileContainer.addView(
                    profileBinding.root,
                    binding.profileContainer.childCount
                )

                // The add card only acts when the plan is active and allows editing, the same test
                // that hides its overlay.
                profileBinding.listener = View.OnClickListener {
                    if (active_user && canEditAccount) addUser()
                }
            }
        }
    }

    /**
     * Check active subscription status
     */
    fun checkSubsStatus() {
        // The loader is hidden later by the profile-list or error observer. If
        // subscriptionViewModel is null, nothing clears it.
        binding.showLoading = true
        subscriptionViewModel?.loadSubscription()
    }

    /**
     * Performs the sign in if account is already saved.
     * If the subscription is inactive, only the master account can be
     * opened, and it goes to the account settings.
     *
     * @param account User's account that should be directed to.
     */
    fun performSignIn(account: Account, active_user: Boolean) {

        // An inactive plan only lets profile 0 through, and only to settings. Any other profile is
        // ignored.
        if (!active_user) {
            if( account.profileNumber == 0 ) {
                openSettings(account)
            }
        } else {

            withContext(false) {
                // Sends the chosen profile to Braze before the session is switched.
                BrazeUtil.setUserInfo(it, account)
            }


            // Must be assigned before retrieveUserData, which compares against it and reads it
            // with `!!`.
            selectedAccount = account
            retrieveUserData(account)
        }
    }

    private fun openSettings(account: Account? = null) {
        // Without an argument, falls back to the stored profile 0. If none is stored, nothing
        // opens.
        val acc : Account? = if( account != null ) {
            account
        } else {
            SharedPrefUtil.getAccountsMap(context!!)[0]
        }
        if( acc != null ) {
            listener?.startAccountSettings( acc, subscription )
        }
    }

    /**
     * Method gets called when the user click on the plus icon and
     * starts the AddUser fragment to sign in for a new/another user.
     */
    fun addUser() {
        if (areAvailableSlots()) {
            withContext(false) {
                // Clears the onboarding-finished flag before the add flow starts. getUserList and
                // retrieveUserData set it back to true.
                SharedPrefUtil.setFinishedOnBoarding(it, false)
            }
            listener?.startAddUserFragment()
        } else {
            val root = binding.root

            ErrorUtils.showError(root, getString(R.string.maximum_number_profiles))
        }
    }


    /**
     * Save user account information to SharedPreferences and starts the home screen.
     *
     * @param account account to retrieve data from.
     */
    private fun retrieveUserData(account: Account) {

        // Check if selected user. - Should be, either way
        if (account.profileNumber == selectedAccount!!.profileNumber) {

            // Save all information into SharedPref and start Main Activity.
            val profileUrl = if (account.photoUrl == null) "" else account.photoUrl!!
            // Rebuilds the login session, keeping the stored auth key, admin flag, user id and
            // tokens, with account.id as the active profile. A missing auth key or token is stored
            // as an empty string. Both tokens are read from the same PREF_NAME file through
            // SharedPrefsAuthStorage.
            withContext(false) {
                SharedPrefUtil.createLoginSession(
                    it,
                    SharedPrefUtil.getAuthKey(it) ?: "",
                    SharedPrefUtil.getIsAdmin(it),
                    SharedPrefUtil.getUserId(it),
                    account.id,
                    SharedPrefsAuthStorage(
                        it.getSharedPreferences(
                            SharedPrefUtil.PREF_NAME,
                            Context.MODE_PRIVATE
                        )
                    ).accessToken
                        ?: "",
                    SharedPrefsAuthStorage(
                        it.getSharedPreferences(
                            SharedPrefUtil.PREF_NAME,
                            Context.MODE_PRIVATE
                        )
                    ).refreshToken
                        ?: ""
                )

                SharedPrefUtil.setFinishedOnBoarding(it, true)

                // givenName and familyName must be non-null. Otherwise `!!` throws, the remaining
                // writes are skipped and startHome is never reached.
                val firstName = account.givenName!!
                SharedPrefUtil.setUserGivenName(it, firstName)
                val familyName = account.familyName!!
                SharedPrefUtil.setUserFamilyName(it, familyName)
                SharedPrefUtil.setUserPhotoUrl(it, profileUrl)
                SharedPrefUtil.setAccount(it, account)
                SharedPrefUtil.setUserProfileNumber(it, account.profileNumber)

                account.birthDate?.let { bd ->
                    if (bd.isNotBlank()) {
                        try {
                            val now = Date()
                            // Parses the stored text with the pattern yyyy-MM-dd, for example
                            // 1990-04-12. A blank string skips this step entirely.
                            val birthDate = now.from(bd, "yyyy-MM-dd")
                            SharedPrefUtil.setUserBirthDate(it, birthDate, account.id)

                        } catch (e: Exception) {

                            // A parse failure is logged with the account email and id and recorded
                            // in Crashlytics. The sign-in continues without a birth date.
                            val message =
                                "Error while trying to set user's birthdate. account_email: ${account.email}; account_id: ${account.id}"

                            FirebaseCrashlytics.getInstance().log(message)
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }

                // Height is split by division and remainder by 12. For an integer height of 70,
                // that gives 5 feet and 10 inches, stored under account.userId.
                account.height?.let { height ->
                    var feet = height / 12
                    val inch = height % 12
                    SharedPrefUtil.setUserInches(it, inch, account.userId)
                    SharedPrefUtil.setUserFeet(it, feet, account.userId)
                }

            }
            // Runs only after the preference block has finished writing the new profile.
            listener?.startHome(account, showSettings)

            withContext(false) {
                FirebaseAnalyticsUtil.sendNewProfileSelected(it, account)
            }
        }
    }

    /**
     * Launch the loader and sign in the selected profile with the stored master email and password
     */
    private fun signIn() {

        // Stays disabled until the error observer or the profile-list observer re-enables it.
        binding.showLoading = true
        binding.login.isEnabled = false

        withContext(false) {
            val email: String? = SharedPrefUtil.getMasterEmail(it) ?: ""
            val password: String? = SharedPrefUtil.getMasterPassword(it) ?: ""
            // Without a selected account, the master profile 0 is used.
            val profileNumber: Int = selectedAccount?.profileNumber ?: 0

            if (email == null || password == null) {
                val message = it.getString(R.string.error_credentials)
                val root = binding.root

                ErrorUtils.showError(
                    root,
                    message,
                    R.string.sign_in
                ) {
                    // The callback supplied with the sign_in label logs the user out.
                    AccountUtils.logout(it)
                }
            }

            val userInfoInput = UserInformationInput()
                .withEmail(email!!)
                .withPassword(password!!)
                .withProfileNumber(profileNumber)

            // Failures come back through readOnlyError, whose observer hides the loader and
            // re-enables the button.
            profileViewModel?.signIn(userInfoInput)
        }
    }

    /**
     * Function to initialize the observers.
     */
    private fun initObservers() {
        profileViewModel = ProfileViewModel.newInstance(this)
        profileViewModel!!.apply {

            // Observe sign-in errors
            readOnlyError().observe(this@LoginFragment, Observer {
                // Any error hides the loader and re-enables login, whatever its content.
                binding.showLoading = false
                binding.login.isEnabled = true
            })

            // Observer when clicked on forgot password
            forgotPassword.observe(this@LoginFragment, Observer {
                // A null value is ignored. A response closes the dialog, shows the error and
                // clears the loading flag.
                it?.let { errorResponse ->
                    forgotPasswordDialog.dismiss()
                    val root = binding.root
                    ErrorUtils.showError(root, errorResponse)
                    loadingForgotPassword = false
                }
            })

            // Observe when we query the backend to get the user accounts
            profileList().observe(this@LoginFragment, Observer {
                it?.let { profileList ->
                    binding.showLoading = false
                    binding.login.isEnabled = true

                    profileList.forEach { profile ->
                        withContext(false) {
                            // Each returned profile is written to SharedPreferences before the
                            // cards are built, because getUserList reads the accounts map from
                            // there.
                            SharedPrefUtil.setAccount(it, profile)
                        }
                    }

                    // Profiles count as active only when the subscription needs no renewal or
                    // update.
                    getUserList(!subscription.needRenewalOrUpdate())
                }
            })
        }

        subscriptionViewModel = SubscriptionViewModel.newInstance(this)
        subscriptionViewModel?.getSubscription()?.observe(this@LoginFragment, Observer {
            if(it != null) {
                // Cleared on every emission so that repeated subscription updates do not stack
                // duplicate cards.
                binding.profileContainer.removeAllViews()
                subscription = it
                // The banner that leads to settings appears only when renewal or update is needed.
                if (subscription.needRenewalOrUpdate()) {
                    binding.rlError.visibility = View.VISIBLE
                } else {
                    binding.rlError.visibility = View.GONE
                }

                withContext(false) {
                    // The profile list is requested only after the subscription is known, so
                    // getUserList never reads an unassigned `subscription` through this path.
                    profileViewModel?.getProfileList(SharedPrefUtil.getUserId(it))
                }

            }
        })
    }

    override fun onDestroy() {
        // Removes the view model's observers for this owner before the fragment's own destruction
        // runs.
        profileViewModel?.removeObservers(this)

        super.onDestroy()
    }
}
