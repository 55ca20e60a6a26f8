package com.evdelio.app.view.settings

import android.content.Context
import com.evdelio.common.SharedPrefUtil

// Persists the uploaded profile image URL to shared preferences and the fragment's account.
internal class SavePhotoUrlAction(
    private val imageUrl: String?,
    private val parent: CloudinaryImageObserver
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        SharedPrefUtil.setUserPhotoUrl(context, imageUrl!!)
        SharedPrefUtil.setUserPhotoUrl(context, imageUrl)
        // The account gets the new URL before it is saved, so the stored account carries it.
        parent.fragment.account.photoUrl = imageUrl
        SharedPrefUtil.setAccount(context, parent.fragment.account)
    }
}
