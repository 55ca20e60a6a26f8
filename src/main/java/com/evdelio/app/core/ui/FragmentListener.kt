/*
 * Callback that receives a back-press event together with a tag string.
 */
package com.evdelio.app.core.ui

interface FragmentListener {
    fun onBackPressed(tag: String)
}
