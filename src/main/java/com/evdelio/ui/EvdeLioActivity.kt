package com.evdelio.ui

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.evdelio.error.Resolution
import com.evdelio.error.ResolvedScreenContract
import com.evdelio.error.UIResolution
import com.evdelio.error.UIResolver
import com.evdelio.utils.ConnectionHandler
import com.evdelio.utils.ConnectionStateMonitor

/**
 * Base of the activities that have no home app bar. It shows its layout, unless setContent is
 * false because a subclass binds the layout itself, full screen when asked, and follows the network
 * while it is in the foreground.
 */
abstract class EvdeLioActivity(
    private val layout: Int,
    private val isFullScreen: Boolean = true,
    private val setContent: Boolean = true
) : AppCompatActivity(), ConnectionHandler, ResolvedScreenContract {

    /** While false, the back key does nothing. */
    var onBackPressesEnabled = true

    private var alertDialogVisible = false

    override var connectionStateMonitor: ConnectionStateMonitor? = null
    override var mContext: Context? = null

    override val resolution: Resolution
        get() = UIResolution(UIResolver(this))

    fun isAlertDialogVisible(): Boolean = alertDialogVisible

    fun setAlertDialogVisible(visible: Boolean) {
        alertDialogVisible = visible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreen) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        if (setContent) {
            setContentView(layout)
        }
        mContext = this
        connectionStateMonitor = ConnectionStateMonitor(this)
    }

    override fun onResume() {
        super.onResume()
        connectionStateMonitor?.enable()
    }

    override fun onPause() {
        connectionStateMonitor?.disable()
        super.onPause()
    }

    override fun onBackPressed() {
        if (onBackPressesEnabled)
            super.onBackPressed()
    }

    override fun onConnectionLost() {
    }

    override fun onConnectionAvailable() {
    }
}
