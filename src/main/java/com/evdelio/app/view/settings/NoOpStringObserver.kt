package com.evdelio.app.view.settings

import androidx.lifecycle.Observer

// Observer that ignores every emission.
internal object NoOpStringObserver : Observer<String> {
    /**
     * Lets a LiveData be observed without reacting to its values.
     */
    override fun onChanged(it: String?) {}
}
