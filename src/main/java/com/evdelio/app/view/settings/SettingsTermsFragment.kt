/*
 * Shows the signed-in account's avatar or initials above a WebView holding the
 * terms-and-conditions HTML. When the view is built, it registers observers on a ProfileViewModel,
 * asks it to fetch the terms, inflates the binding and fills it through reloadContent.
 * reloadContent first shows the terms copy stored in SharedPrefUtil, and the terms LiveData
 * observer replaces it with fetched HTML when a non-null value arrives. The observer lambdas read
 * binding only when they run, which follows its assignment in createBinding.
 */
package com.evdelio.app.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.evdelio.app.R
import com.evdelio.app.core.ui.EvdeLioDetailsFragment
import com.evdelio.app.databinding.SettingsTermsConditionsFragmentBinding
import com.evdelio.app.util.BindingAdapters
import com.evdelio.app.util.withContext
import com.evdelio.app.view.settings.listener.SettingsMasterListener
import com.evdelio.app.viewmodel.ProfileViewModel
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.extension.isNotDirty
import com.evdelio.model.output.Account
import com.evdelio.model.output.TermsAndConditions
import com.evdelio.utils.FirebaseAnalyticsUtil

class SettingsTermsFragment : EvdeLioDetailsFragment<SettingsMasterListener>(R.layout.settings_terms_conditions_fragment), View.OnClickListener, Settings {

    private var profileViewModel: ProfileViewModel? = null
    private lateinit var binding: SettingsTermsConditionsFragmentBinding
    private lateinit var account: Account

    override fun createBinding(layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): View? {
        // Observers are registered before the fetch is requested, so the fetched terms have an
        // observer to reach them.
        initObservers()
        profileViewModel?.getTermsAndConditions()
        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        binding.listener = this
        reloadContent()
        FirebaseAnalyticsUtil.setCurrentScreen(this)
        return binding.root
    }

    private fun toggleDeleteButton() {
        // ivMaster is visible only when profileNumber is 0, and gone for any other profile number.
        if (account.profileNumber == 0)
            binding.ivMaster.visibility = View.VISIBLE
        else
            binding.ivMaster.visibility = View.GONE
    }

    override fun reloadContent() {
        super.reloadContent()

        // The double-bang throws if SharedPrefUtil returns no current user, so this screen needs a
        // stored account.
        withContext(false) { account = SharedPrefUtil.getCurrentUser(it)!! }

        // If photoUrl fails isNotDirty, the rounded image is loaded from it and the initials are
        // hidden; otherwise a colour placeholder and accountInitials are shown.
        if (!account.photoUrl.isNotDirty()) {
            binding.txtProfileInitials.visibility = View.INVISIBLE
            binding.camera.let { BindingAdapters.setRoundedImage(binding.camera, account.photoUrl) }
        } else {
            binding.camera?.let { it.setImageResource(R.color.settings_profile_image) }
            binding.txtProfileInitials.visibility = View.VISIBLE
            binding.txtProfileInitials.text = account.accountInitials
        }

        // Text is drawn at 65 percent of normal size, the same value the terms observer uses.
        binding.terms.settings.textZoom = 65
        binding.terms.visibility = View.VISIBLE
        binding.terms.overScrollMode = ViewGroup.OVER_SCROLL_NEVER
        withContext {
            binding.terms.setBackgroundColor(ContextCompat.getColor(it, R.color.appBackground))
            val data = SharedPrefUtil.getTermsAndConditions(it)
            binding.terms.loadDataWithBaseURL(null, data, "text/html; charset=utf-8", "UTF-8", null)
        }
        toggleDeleteButton()
    }

    override fun onClick(v: View?) {
        // Only the edit-photo button is handled; a null view or any other id does nothing.
        when (v?.id) {
            R.id.btn_edit_photo -> listener?.editProfilePhoto()

        }
    }

    companion object {
        const val tag = "SettingsTermsFragment"
        /**
         * The listener and hideAction are set on the instance itself, so the arguments bundle
         * stays empty.
         */
        fun newInstance(parent: SettingsMasterListener): SettingsTermsFragment {
            val fragment = SettingsTermsFragment()
            val args = Bundle()
            fragment.arguments = args
            fragment.listener = parent
            fragment.hideAction = true
            return fragment
        }
    }

    private fun initObservers() {
        profileViewModel = ProfileViewModel.newInstance(this)
        profileViewModel!!.terms.observe(viewLifecycleOwner, Observer { termsAndConditions: TermsAndConditions? ->
            if (termsAndConditions != null) {
                val data = termsAndConditions.termsOfService
                binding.terms.settings.textZoom = 65
                binding.terms.visibility = View.VISIBLE
                binding.terms.loadDataWithBaseURL(null, data, "text/html; charset=utf-8", "UTF-8", null)
            }
        })
        // Errors from the view model are observed but not handled.
        profileViewModel!!.readOnlyError().observe(viewLifecycleOwner, Observer {
        })
    }
}
