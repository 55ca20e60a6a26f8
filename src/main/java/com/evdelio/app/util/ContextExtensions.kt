/*
 * Adds Context and Fragment helpers: a color lookup through ResourcesCompat, and a way to run an
 * action with either the fragment's context or the application instance.
 */
package com.evdelio.app.util

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.evdelio.app.core.EvdeLioApp
import timber.log.Timber

fun Context.getColorCompat(@ColorRes id: Int, theme: Resources.Theme? = null): Int {
    return ResourcesCompat.getColor(this.resources, id, theme)
}

fun Fragment.withContext(forUI: Boolean = true, action: (Context) -> Unit) {
    if (forUI) {
        try {
            // requireContext throws when the fragment is detached; that and any exception from the
            // action are logged and swallowed.
            action(requireContext())
        } catch (e: Exception) {
            Timber.e(e)
        }
    } else {
        action(EvdeLioApp.instance)
    }
}
