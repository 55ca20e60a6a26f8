package com.evdelio.utils

import android.content.Context
import android.os.Bundle
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.extension.isNotDirty
import com.evdelio.model.output.Account
import java.util.Locale

private const val account_id = "account_id"

private const val account_email = "account_email"

private const val profile_birthdate = "profile_birthdate"

private const val profile_id = "profile_id"
private const val profile_name = "profile_name"

private const val profile_gender = "profile_gender"

private const val profile_email = "profile_email"


/**
 * account_email holds the master email from shared preferences, and profile_email holds this
 * profile's own email.
 */
fun Bundle.putProfileInfo(account: Account, context: Context) {
    val masterEmail = SharedPrefUtil.getMasterEmail(context) ?: "null"
    putString(account_id, account.userId.toString())
    putString(account_email, masterEmail)
    putString(profile_id, account.id.toString())
    putString(profile_email, account.email ?: "null")
    putString(profile_name, account.givenName + " " + account.familyName)

    // Uppercasing with Locale.ROOT lets "m", "Male" and "MALE" all map to M. Null or any other
    // value becomes "NA".
    val genders = when (account.gender?.toUpperCase(Locale.ROOT)) {
        "M", "MALE" -> "M"
        "F", "FEMALE" -> "F"
        else -> "NA"
    }
    putString(profile_gender, genders)
    putString(
        profile_birthdate,
        account.birthDate.takeIf { !it.isNotDirty() })

    // "yes" only when a workout exists and its myx_score is above 0. A null score counts as 0.
    putString("myx_score_active",
        if (account.workout == null || (account.workout?.myx_score ?: 0) <= 0) "no" else "yes")
}
