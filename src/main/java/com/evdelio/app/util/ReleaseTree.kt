/*
 * Timber tree that sends only WARN and ERROR messages to Logcat, dropping every other priority.
 * When a throwable is attached, it is also recorded in Crashlytics.
 */
package com.evdelio.app.util

import android.annotation.SuppressLint
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class ReleaseTree : Timber.Tree() {
    @SuppressLint("LogNotTimber")
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        when (priority) {
            Log.WARN -> {
                t?.let {
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
                Log.w(tag, message, t)
            }
            Log.ERROR -> {
                t?.let {
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
                Log.e(tag, message, t)
            }
            else -> {
            }
        }
    }
}
