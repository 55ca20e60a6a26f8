/*
 * Takes each uploaded image emission, saves its secure URL locally through SavePhotoUrlAction run
 * with the fragment's context, then sends that URL alone as a user update.
 */
package com.evdelio.app.view.settings

import androidx.lifecycle.Observer
import com.evdelio.app.util.withContext
import com.evdelio.model.input.UserInformationInput
import com.evdelio.model.output.CloudinaryImage

internal class CloudinaryImageObserver(val fragment: SettingsProfileFragment) : Observer<CloudinaryImage> {
    override fun onChanged(it: CloudinaryImage?) {
        // Null emissions are ignored, so nothing is saved or sent.
        if (it != null) {
            val imageUrl = it.secureUrl
            fragment.withContext(false, SavePhotoUrlAction(imageUrl, this))

            // Send only the new photo URL to the user update
            val userInformationInput = UserInformationInput(
                photoUrl = imageUrl
            )
            // If profileViewModel is null, the URL is still saved locally, but no update is sent.
            fragment.profileViewModel?.updateUser(userInformationInput)
        }
    }
}
