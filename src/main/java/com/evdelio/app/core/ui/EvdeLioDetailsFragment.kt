package com.evdelio.app.core.ui

import com.evdelio.ui.EvdeLioFragment

abstract class EvdeLioDetailsFragment<T>(var layout: Int) : EvdeLioFragment<T>(layout) {

    var hideAction: Boolean = false
    var fullScreen: Boolean = false

    lateinit var completionHandler: () -> Unit
        protected set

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
