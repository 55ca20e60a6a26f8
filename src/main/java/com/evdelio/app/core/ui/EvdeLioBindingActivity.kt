/*
 * Base activity that passes its layout id to EvdeLioActivity and then, after the superclass
 * onCreate has run, hands the same id to the subclass's createBinding.
 */
package com.evdelio.app.core.ui

import android.os.Bundle

import com.evdelio.error.Resolution
import com.evdelio.error.ResolvedScreenContract
import com.evdelio.error.UIResolution
import com.evdelio.error.UIResolver
import com.evdelio.ui.EvdeLioActivity

abstract class EvdeLioBindingActivity(private val layout: Int,
                                         private val isFullScreen: Boolean = true)
    : EvdeLioActivity(layout, isFullScreen, false), ResolvedScreenContract {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        createBinding(layout)
    }

    /**
     * Builds a new UIResolution wrapping this activity on every read of the property.
     */
    override val resolution: Resolution get() = UIResolution(UIResolver(this))

    abstract fun createBinding(layout: Int)

}
