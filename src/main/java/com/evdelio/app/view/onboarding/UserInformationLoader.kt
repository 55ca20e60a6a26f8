/*
 * Reads the saved user profile from shared preferences into caller-owned Ref holders, so the
 * caller sees the values once invoked.
 */
package com.evdelio.app.view.onboarding

import android.content.Context
import com.evdelio.common.SharedPrefUtil
import kotlin.jvm.internal.Ref

class UserInformationLoader (
    private val name: Ref.ObjectRef<String>,
    private val familyName: Ref.ObjectRef<String>,
    private val pass: Ref.ObjectRef<String?>,
    private val photoUrl: Ref.ObjectRef<String?>
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // Any missing value is stored as an empty string, so the holders never end up null after
        // this runs.
        name.element = SharedPrefUtil.getUserGivenName(context) ?: ""
        familyName.element = SharedPrefUtil.getUserFamilyName(context) ?: ""

        pass.element = SharedPrefUtil.getMasterPassword(context) ?: ""

        photoUrl.element = SharedPrefUtil.getUserPhotoUrl(context) ?: ""
    }
}
