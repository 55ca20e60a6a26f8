package com.evdelio.app.view.home

import androidx.lifecycle.Observer

/**
 * Ignores every value it receives.
 */
internal object NoOpStringObserver : Observer<String> {
    /**
     * Null and non-null values alike are discarded without side effects.
     */
    override fun onChanged(value: String?) {}
}
