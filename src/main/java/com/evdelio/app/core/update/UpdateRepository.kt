/*
 * Detects an app update on launch and, on the first such launch, wipes appConfig and the cache
 * directory. The last seen version name and code and a first-launch flag live in updateConfig.
 * clearIfUpdate reads them, calls clearAppData, then records the current version.
 */
package com.evdelio.app.core.update

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast
import com.evdelio.app.BuildConfig

import java.io.File

private const val FIRST_LAUNCH = "FIRST_LAUNCH"
private const val LAST_VERSION = "LAST_VERSION"
private const val LAST_VERSION_CODE = "LAST_VERSION_CODE"
const val UPDATE_PREFS = "UPDATE_PREFS"

class UpdateRepository(
    private val appConfig: SharedPreferences,
    private val updateConfig: SharedPreferences
) {
    /**
     * if a pre-cleared flag is set to true, then it will delete all the data will fresh update
     * false will prevent any un-necessary flow data deletion
     */
    val clearRequired: Boolean
        get() = true

    val lastVersion: String?
        get() = updateConfig.getString(LAST_VERSION, null)

    /**
     * Returns -1 when nothing is stored, so a build with code 5 against the default -1 counts as
     * an update.
     */
    val lastVersionCode: Int
        get() = updateConfig.getInt(LAST_VERSION_CODE, -1)

    /**
     * Defaults to true and is only ever written false here, so clearIfUpdate can clear at most
     * once while updateConfig keeps that value.
     */
    val isFirstLaunch: Boolean
        get() = updateConfig.getBoolean(FIRST_LAUNCH, true)

    val currentVersion: String
        get() = BuildConfig.VERSION_NAME

    val currentVersionCode: Int
        get() = BuildConfig.VERSION_CODE

    fun clearIfUpdate(context: Context) {
        Log.i(
            "UpdateRepository",
            "isFirstLaunch: $isFirstLaunch, lastVersion: $lastVersion, lastVersionCode: $lastVersionCode, clearRequired: $clearRequired"
        )
        // clearRequired always returns true, so the decision rests on isUpdate() and
        // isFirstLaunch.
        if (isUpdate() && isFirstLaunch && clearRequired) {
            clearAppData(context)

            // Written after clearAppData so the record survives the clear. Nothing is written when
            // no clear happens.
            updateConfig.edit()
                .putString(LAST_VERSION, currentVersion)
                .putInt(LAST_VERSION_CODE, currentVersionCode)
                .putBoolean(FIRST_LAUNCH, false)
                .apply()
        }
    }

    private fun isUpdate(): Boolean {
        // Either a changed name or a changed code counts. For example, name "1.2" with code 12
        // against a stored code of 11 is an update.
        return currentVersion != lastVersion || currentVersionCode != lastVersionCode
    }

    /**
     * Clear all Preferenced app data and Cache
     */
    private fun clearAppData(context: Context) {
        // Any exception skips the remaining steps and is only logged, so clearIfUpdate still
        // records the new version.
        try {
            var message = "Clearing app data..."
            Log.i("UpdateRepository", message)
            tryToast(context, message)

            // clear all shared preference
            appConfig.edit().clear().commit()

            // clear all cache
            val cacheDir: File = context.cacheDir
            // deleteRecursively removes the directory itself and reports failure only through its
            // return value, which is not checked here.
            cacheDir.deleteRecursively()

            message = "App data cleared"
            Log.i("UpdateRepository", message)
            tryToast(context, message)
        } catch (e: Exception) {
            Log.e("UpdateRepository", "Could not delete app data", e)
        }
    }

    /**
     * Shows a long toast, and logs instead of throwing when Toast fails, for example when it is
     * called on a thread without a Looper.
     */
    private fun tryToast(context: Context, message: String) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Log.w("UpdateRepository", "Error showing toast ${e.message}", e)
        }
    }
}
