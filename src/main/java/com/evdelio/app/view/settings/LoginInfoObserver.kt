/*
 * Applies a successful profile update by copying the edited form fields of the settings profile
 * screen into its account object. It then saves that account, schedules a personal-info reload and
 * calls the completion handler. A null LoginInfo is ignored, so nothing is shown, copied or saved
 * for it.
 */
package com.evdelio.app.view.settings

import android.os.Handler
import androidx.lifecycle.Observer
import com.evdelio.app.R
import com.evdelio.app.util.withContext
import com.evdelio.model.extension.value
import com.evdelio.model.output.LoginInfo
import com.evdelio.model.output.VideoInfo
import com.evdelio.utils.ErrorUtils

internal class LoginInfoObserver(val fragment: SettingsProfileFragment) : Observer<LoginInfo> {
    override fun onChanged(it: LoginInfo?) {
        if (it != null) {

            ErrorUtils.showSnackMessage(
                fragment.binding.root,
                fragment.resources.getString(R.string.successful_update)
            )

            // A blank weight is stored as 0. Any other text is parsed with toInt, which throws
            // NumberFormatException on text such as "70.5".
            fragment.account.weight =
                if (fragment.binding.weight.value.isBlank()) {
                    0
                } else {
                    fragment.binding.weight.value.toInt()
                }
            fragment.account.height =
                fragment.getHeight(fragment.binding.height.value)
            // The birthday text is converted by the birthday field's own get with the given
            // pattern, and the !! makes a null result throw.
            fragment.account.birthDate = fragment.binding.birthday.get(
                fragment.binding.birthday.value,
                "yyy-MM-dd"
            )!!
            fragment.account.gender = fragment.binding.gender.value
            fragment.account.photoUrl = fragment.account.photoUrl!!
            fragment.account.givenName = fragment.binding.firstName.value
            fragment.account.familyName = fragment.binding.lastName.value
            // Each picker stores its selected value as name and its 1-based index as value, so index
            // 2 becomes "3".
            fragment.account.currentFitnessLevel = VideoInfo.FieldInfo(
                name = fragment.binding.fitnessLevel.selectedValue,
                value = (fragment.binding.fitnessLevel.indexSelected + 1).toString()
            )
            fragment.account.moveWithUs = VideoInfo.FieldInfo(
                name = fragment.binding.timesWeek.selectedValue,
                value = (fragment.binding.timesWeek.indexSelected + 1).toString()
            )
            fragment.account.spendInEachSession = VideoInfo.FieldInfo(
                name = fragment.binding.timeSession.selectedValue,
                value = (fragment.binding.timeSession.indexSelected + 1).toString()
            )
            fragment.account.avgStressLevel = VideoInfo.FieldInfo(
                name = fragment.binding.averageStress.selectedValue,
                value = (fragment.binding.averageStress.indexSelected + 1).toString()
            )
            fragment.account.email = fragment.binding.email.value
            // The save runs only after every field above has been copied, so it sees the edited
            // values.
            fragment.withContext(false, SaveAccountAction(this))
            // ReloadPersonalInfoTask runs 1000 ms later, on the looper of the thread that created
            // this Handler.
            Handler().postDelayed(ReloadPersonalInfoTask(this), 1000)
            // The completion handler is called only when the fragment reports it as set.
            if (fragment.isCompletionHandlerInitialized()) fragment.completionHandler()
        }
    }
}
