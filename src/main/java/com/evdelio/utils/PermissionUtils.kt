package com.evdelio.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evdelio.theme.R
import com.evdelio.theme.databinding.YesNoPopupBinding
import com.evdelio.ui.dialog.PopupDialog

/**
 * Permission helpers; on devices below Android 6.0 (API 23) every permission counts as granted, so
 * nothing is ever requested there.
 */
object PermissionUtils {

    /**
     * Checks if permission was granted to Marshmallow or higher
     *
     */
    fun checkPermission(permission: String, context: Context) =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ContextCompat.checkSelfPermission(
                        context,
                        permission
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                // Older androids don't need to request permission
                true
            }

    /**
     * Checks if permissions were granted to Marshmallow or higher
     *
     */
    fun checkPermissions(context: Context, vararg permissions: String): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissions.forEach {
                // Stops at the first permission not granted, so the rest are not checked.
                if (context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            // An empty permissions list passes this check.
            return true
        } else {
            return true // Older androids don't need to request permission
        }
    }

    /**
     * Utility method for the common problem of permission not requested yet and trying to use it
     * It asks the user for permission.
     * If the permission has already been granted it simply calls the callback function
     * If the user denied this permission it shows a message explaining it and if the user ok's this permission it requests it
     *
     * @param rationale request rationale also shown to user
     * @param requestCode request code to use
     * @param permissions array for permissions to ask for
     * @param callback function to callback once permission is granted
     */
    fun requestPermission(
            context: Activity,
            rationale: String? = null,
            requestCode: Int,
            permissions: Array<String>,
            callback: () -> Unit
    ) {
        when {
            // The callback runs here only when everything is already granted; after a request the
            // answer arrives through onRequestPermissionsResult with requestCode instead.
            checkPermissions(context, *permissions) -> callback()
            // Below API 23 the first branch always matches, so this branch only runs on 23 and up.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                when {
                    // The rationale popup is skipped when no rationale is given or when the system
                    // reports no permission needing one; the request is then made directly.
                    rationale == null || !permissions.any { context.shouldShowRequestPermissionRationale(it) } -> context.requestPermissions(
                            permissions,
                            requestCode
                    )
                    else -> {
                        // The request is only made when the popup button is pressed.
                        showMessagePopup(
                                context,
                                "EvdeLio",
                                rationale,
                                context.getString(R.string.ok)
                        ) {
                            context.requestPermissions(
                                    permissions,
                                    requestCode
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Utility method to check for permissions from fragment.
     *
     * @param rationale request rationale also shown to user
     * @param requestCode request code to use
     * @param permissions array for permissions to ask for
     * @param callback function to callback once permission is granted
     */
    fun requestPermission(
            context: Fragment,
            rationale: String? = null,
            requestCode: Int,
            permissions: Array<String>,
            callback: () -> Unit
    ) {
        when {
            // Throws if the fragment is not attached to an activity.
            checkPermissions(context.activity!!, *permissions) -> callback()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                when {
                    // The fragment's own requestPermissions sends the result to this fragment's
                    // onRequestPermissionsResult.
                    rationale == null || !permissions.any { context.shouldShowRequestPermissionRationale(it) } -> context.requestPermissions(
                            permissions,
                            requestCode
                    )
                    else -> {
                        showMessagePopup(
                                context.requireContext(),
                                "EvdeLio",
                                rationale,
                                context.getString(R.string.ok)
                        ) {
                            context.requestPermissions(
                                    permissions,
                                    requestCode
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows popup with some title and text
     *
     */
    fun showMessagePopup(
            context: Context,
            title: String,
            message: String,
            closeText: String,
            onButtonClick: (() -> Unit)? = null
    ) {
        val mPopupDialog =
                PopupDialog<YesNoPopupBinding>(
                        context,
                        R.layout.yes_no_popup
                )
        mPopupDialog.binding.apply {
            this.title = title
            this.message = message
            this.textPositive = closeText
            this.isSingleButton = true
            this.listener = View.OnClickListener {
                // Only the single button reacts; clicks from other views do nothing.
                when (it.id) {
                    R.id.button_single -> {
                        // The popup closes before the callback runs.
                        mPopupDialog.dismiss()
                        onButtonClick?.invoke()
                    }
                }
            }
        }
        mPopupDialog.show()
    }
}
