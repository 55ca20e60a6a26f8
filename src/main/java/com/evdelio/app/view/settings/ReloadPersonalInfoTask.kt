package com.evdelio.app.view.settings

// Asks the settings listener to reload the personal info.
internal class ReloadPersonalInfoTask(private val parent: LoginInfoObserver) : Runnable {
    override fun run() {
        // Does nothing when the fragment has no listener attached.
        parent.fragment.listener?.reloadPersonalInfo()
    }
}
