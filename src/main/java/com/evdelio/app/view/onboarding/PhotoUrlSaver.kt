/*
 * Saves the given photo URL to shared preferences when invoked.
 */
package com.evdelio.app.view.onboarding

import android.content.Context
import com.evdelio.common.SharedPrefUtil

class PhotoUrlSaver (private val imageUrl: String?) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // imageUrl must be non-null by this point, or !! throws.
        SharedPrefUtil.setUserPhotoUrl(context, imageUrl!!)
    }
}
