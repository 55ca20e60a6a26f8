/*
 * Master screen that keeps one details fragment at a time in its child container and tracks it in
 * actualChild. setDetailsFragment puts a new one on the back stack and has toggleButton slide the
 * action button when either screen hides its action. removeFragment pops the stack and re-reads
 * actualChild from the top entry.
 */
package com.evdelio.app.core.ui

import com.evdelio.app.util.withContext
import com.evdelio.app.view.settings.SettingsTutorialFragment
import com.evdelio.common.SharedPrefUtil
import com.evdelio.ui.EvdeLioFragment

import java.util.Date

abstract class EvdeLioMasterFragment<T>(var layout: Int, private val detailsContainer: Int) : EvdeLioFragment<T>(layout) {

    var actualChild: EvdeLioDetailsFragment<*>? = null
        protected set

    fun setDetailsFragment(fragment: EvdeLioDetailsFragment<*>, tag: String) {
        var previousHideAction = false
        // Passing the fragment already shown does nothing, so it is never stacked twice.
        if (actualChild != fragment) {
            if (actualChild is SettingsTutorialFragment) {
                (actualChild as SettingsTutorialFragment).onCompleteListener()
            }
            if (actualChild != null) {
                if (actualChild!!.hideAction) {
                    // Example: going from one hideAction screen to another calls
                    // toggleButton(-500f, false, fullScreen, false). Because previousHideAction
                    // becomes true, the call below is toggleButton(500f, true, fullScreen, false).
                    toggleButton(-500f, false, actualChild!!.fullScreen, !fragment.hideAction)
                    previousHideAction = actualChild!!.hideAction
                }
            }
            actualChild = fragment
            if (fragment.hideAction) {
                toggleButton(500f, true, fragment.fullScreen, !previousHideAction)
            }

            withContext(false) {
                SharedPrefUtil.setInactiveSessionTime(it, Date())
            }

            childFragmentManager.beginTransaction().apply {
                replace(detailsContainer, fragment, tag)
                addToBackStack(tag)
                commit()
            }
        }
    }

    fun removeFragment() {
        childFragmentManager.popBackStackImmediate()
        actualChild = if (childFragmentManager.backStackEntryCount > 0) getCurrentFragment() else null
    }

    protected abstract fun toggleButton(x: Float, toggle: Boolean, fullScreen: Boolean, hide: Boolean = true)

    private fun getCurrentFragment(): EvdeLioDetailsFragment<*> {
        // Relies on each entry being named with its fragment's tag, as addToBackStack(tag) does
        // above.
        val backStackEntry = childFragmentManager.getBackStackEntryAt(childFragmentManager.backStackEntryCount - 1)
        val tag = backStackEntry.name
        return childFragmentManager.findFragmentByTag(tag) as EvdeLioDetailsFragment<*>
    }
}
