/*
 * Saves the given image URL as the user's photo URL in shared preferences, and a null URL throws.
 */
package com.evdelio.app.view.settings

import android.content.Context
import com.evdelio.common.SharedPrefUtil

/**
 * save photo url
 */
class PhotoUrlSaver(
    private val imageUrl: String?
) : (Context) -> Unit {

    override fun invoke(context: Context) {
        SharedPrefUtil.setUserPhotoUrl(context, imageUrl!!)
    }
}
