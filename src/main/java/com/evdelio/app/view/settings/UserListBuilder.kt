/*
 * Fills the settings screen's profile container with one row for each stored account in slots 0 to
 * 4, then adds an add-user row if slots remain. It marks onboarding finished and reads the account
 * map once before building any rows. Unless the screen is view-only, each account row gets a click
 * listener that makes its account the active one. The listener writes that account to shared
 * preferences, reloads the UI through the fragment's listener and rebuilds the list two seconds
 * later. If the profile child has unsaved edits, the switch waits for the unsaved-changes dialog's
 * callback.
 */
package com.evdelio.app.view.settings

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evdelio.app.R
import com.evdelio.app.databinding.ItemProfileSettingsBinding
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.output.Account

/**
 * set user profiles
 */
class UserListBuilder(
    private val fragment: SettingsFragment,
) : (Context) -> Unit {

    override fun invoke(context: Context) {
        SharedPrefUtil.setFinishedOnBoarding(context, true)
        val accountMap = SharedPrefUtil.getAccountsMap(context)
        var nullAccountsCount = 0
        // The inclusive range gives five slots, and map keys outside it are never shown. Example:
        // a map with keys 0 and 3 yields two rows, slot 0 first and then slot 3.
        for (i in 0..4) {
            if (accountMap.containsKey(i)) {
                val account: Account = accountMap[i]!!

                val loginItemBinding: ItemProfileSettingsBinding = fragment.createLoginItem(
                    context,
                    account
                )
                // In view-only mode account rows get no listener, so tapping them does nothing.
                if (!SettingsFragment.viewAccountOnly) {
                    loginItemBinding.listener = View.OnClickListener {
                        // execute validation for unsaved changes when click on account
                        val actualChild = fragment.actualChild
                        // When the profile child holds unsaved edits, the switch runs only inside
                        // the callback passed to showUnsavedDialog, not straight away.
                        if (actualChild is SettingsProfileFragment && actualChild.hasDataToSave()) {
                            fragment.showUnsavedDialog {
                                // Accounts with a null or blank given name are never switched to.
                                if (!account.givenName.isNullOrBlank()) {
                                    // Tapping the profile that is already active skips the
                                    // preference writes and reloads, but the content below is
                                    // still refreshed or opened.
                                    if (fragment.account.profileNumber != i) {
                                        loginItemBinding.loader.visibility = View.VISIBLE
                                        // set shared pref
                                        fragment.account = account
                                        // The stored account, profile number, id and photo URL are
                                        // updated together, and a null photo URL is stored as an
                                        // empty string.
                                        SharedPrefUtil.setAccount(context, fragment.account)
                                        SharedPrefUtil.setUserProfileNumber(
                                            context,
                                            account.profileNumber
                                        )
                                        SharedPrefUtil.setUserProfileId(context, account.id)
                                        SharedPrefUtil.setUserPhotoUrl(
                                            context,
                                            account.photoUrl ?: ""
                                        )
                                        // reload UI
                                        fragment.listener?.reloadCurrentAccount(fragment.account)
                                        fragment.listener?.reloadPersonalInfo()
                                        fragment.toggleDeleteButton()
                                        // The whole list is rebuilt through getUserList 2000 ms
                                        // later instead of at once.
                                        Handler().postDelayed(
                                            { fragment.getUserList() },
                                            2000
                                        )
                                    }

                                    // If the profile screen is already shown, its content is
                                    // reloaded; otherwise it is opened.
                                    if (fragment.actualChild is SettingsProfileFragment) {
                                        fragment.reloadContent()
                                    } else {
                                        fragment.showSettingsProfileFragment()
                                    }
                                    fragment.toggleSelection(null)
                                }
                            }
                            // This returns only from the listener lambda, so the immediate path
                            // below is skipped when the dialog handles the switch.
                            return@OnClickListener
                        }

                        // continue if no unsaved changes
                        if (!account.givenName.isNullOrBlank()) {
                            // These are the same steps as in the dialog callback, run at once
                            // because there is nothing unsaved.
                            if (fragment.account.profileNumber != i) {
                                loginItemBinding.loader.visibility = View.VISIBLE
                                // set shared pref
                                fragment.account = account
                                SharedPrefUtil.setAccount(context, fragment.account)
                                SharedPrefUtil.setUserProfileNumber(
                                    context,
                                    account.profileNumber
                                )
                                SharedPrefUtil.setUserProfileId(context, account.id)
                                SharedPrefUtil.setUserPhotoUrl(context, account.photoUrl ?: "")
                                // reload UI
                                fragment.listener?.reloadCurrentAccount(fragment.account)
                                fragment.listener?.reloadPersonalInfo()
                                fragment.toggleDeleteButton()
                                Handler().postDelayed({ fragment.getUserList() }, 2000)
                            }

                            if (fragment.actualChild is SettingsProfileFragment) {
                                fragment.reloadContent()
                            } else {
                                fragment.showSettingsProfileFragment()
                            }
                            fragment.toggleSelection(null)
                        }
                    }
                }
                // The row of the active profile gets the selected check icon and the selected text
                // colour.
                if (fragment.account.profileNumber == i) {
                    loginItemBinding.ivProfileSelected.visibility = View.VISIBLE
                    loginItemBinding.tvProfileName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.menu_item_selected
                        )
                    )
                }

                // Initials replace the photo only when the account's photo URL is null or empty.
                if (account.photoUrl.isNullOrEmpty()) {
                    loginItemBinding.txtProfileInitials.visibility = View.VISIBLE
                    loginItemBinding.txtProfileInitials.text = account.accountInitials
                }

                // Using childCount as the index appends the row after the existing children, which
                // keeps slot order.
                fragment.binding.profileContainer.addView(
                    loginItemBinding.root,
                    fragment.binding.profileContainer.childCount
                )
            } else {
                nullAccountsCount += 1
            }
        }

        // The add-user row appears only when the fragment reports free slots.
        if (fragment.areAvailableSlots()) {
            val newProfile: ViewDataBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_profile_settings,
                    fragment.binding.profileContainer,
                    false
                )
            // The cast holds because the inflated layout is item_profile_settings, the layout
            // behind this binding type.
            val addProfileBinding: ItemProfileSettingsBinding =
                newProfile as ItemProfileSettingsBinding

            addProfileBinding.ivProfile.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.avatar_placeholder
                )
            )
            addProfileBinding.ivNewProfileSelected.visibility = View.VISIBLE
            addProfileBinding.ivNewProfileSelected.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_new_user
                )
            )

            // Placeholder account holding the add-user text in familyName and an empty givenName.
            addProfileBinding.account = Account(
                familyName = fragment.getString(R.string.add_user),
                givenName = ""
            )

            // The add-user row is appended after the account rows added above.
            fragment.binding.profileContainer.addView(
                addProfileBinding.root,
                fragment.binding.profileContainer.childCount
            )

            // Outside view-only mode, tapping the add-user row calls addUser.
            if (!SettingsFragment.viewAccountOnly) {
                addProfileBinding.listener = View.OnClickListener {
                    fragment.addUser()
                }
            }
        }
    }
}
