package com.evdelio.app.core.ui

import android.content.Context
import com.evdelio.ui.EvdeLioFragment

abstract class EvdeLioDetailsFragment<T>(var layout: Int) : EvdeLioFragment<T>(layout) {

    var hideAction: Boolean = false
    var fullScreen: Boolean = false

    lateinit var completionHandler: () -> Unit
        protected set

    /**
     * A details screen recreated by the system has no listener handed in, so it takes its master
     * screen, the parent fragment, as the listener again instead of the activity.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        if (listener == null) listener = parentFragment as? T
        super.onAttach(context)
    }

    open fun onAction(completionHandler: () -> Unit) {
        this.completionHandler = completionHandler
    }

    /**
     * Check this before reading completionHandler, which throws until onAction has set it.
     */
    fun isCompletionHandlerInitialized(): Boolean = this::completionHandler.isInitialized

    open fun reloadContent() {

    }

    open fun onSettingsPause()  {}

}
