/*
 * Declares one callback, showWifiKeyboard, for an implementing host to provide.
 */
package com.evdelio.ui.fragment

interface OnThemeFragmentListener {
    fun showWifiKeyboard()
}
