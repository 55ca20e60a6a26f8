/*
 * A String observer that ignores every value it receives.
 */
package com.evdelio.app.view.home

import androidx.lifecycle.Observer

internal object EmptyStringObserver: Observer<String> {
    override fun onChanged(t: String?) {}
}
