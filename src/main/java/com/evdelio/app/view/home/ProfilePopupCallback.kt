package com.evdelio.app.view.home

import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.Observable

/**
 * Updates the profile popup whenever the profile loading state changes.
 *
 * @param fragment the [HomeFragment] we're trying to show/hide the profile
 * popup from
 */
class ProfilePopupCallback(
    private val fragment: HomeFragment
) : Observable.OnPropertyChangedCallback() {
    /**
     * The sender and property id are ignored; every notification re-reads loadingProfile.
     */
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // View changes have to happen on the UI thread
        fragment.activity?.runOnUiThread {
            // Runs on every change, so the popup follows both the start and the end of loading.
            fragment.binding.profilePopup.showLoadingProfile(fragment.loadingProfile.get())
        }
        // Hide the popup once loading has finished
        if (fragment.binding.profilePopup.isVisible && !fragment.loadingProfile.get()) {
            // activity!! throws if the fragment is detached when the change arrives.
            fragment.activity!!.runOnUiThread {
                fragment.binding.profilePopup.isVisible = false
                fragment.binding.profilePopup.visibility = View.GONE
            }
        }
    }
}
