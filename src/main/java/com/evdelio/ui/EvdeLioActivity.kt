package com.evdelio.ui

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.evdelio.core.extension.addFragmentToActivity
import com.evdelio.error.Resolution
import com.evdelio.error.ResolvedScreenContract
import com.evdelio.error.UIResolution
import com.evdelio.error.UIResolver
import com.evdelio.ui.fragment.ChooseWifiFragment
import com.evdelio.utils.ConnectionHandler
import com.evdelio.utils.ConnectionStateMonitor
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import timber.log.Timber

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

    var isChooseWifiDialogVisible = false

    override var connectionStateMonitor: ConnectionStateMonitor? = null
    override var mContext: Context? = null

    override val resolution: Resolution get() = UIResolution(UIResolver(this))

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

    /** Adds the wifi chooser into container, unless it is showing already; as MyxBaseActivity does. */
    fun showChooseWifiDialog(container: Int, isDialog: Boolean = true, isClosable: Boolean = false) =
        runOnUiThread {
            if (isChooseWifiDialogVisible)
                return@runOnUiThread
            try {
                addFragmentToActivity(
                    ChooseWifiFragment.newInstance(isDialog, isClosable),
                    container,
                    "ChooseWifiFragment",
                    true
                )
                isChooseWifiDialogVisible = true
            } catch (t: Throwable) {
                Timber.w(t, "Could not show wifi dialog")
            }
        }

    override fun attachBaseContext(newBase: Context?) {
        // ViewPump gives the inflated views the app's default font.
        super.attachBaseContext(newBase?.let { ViewPumpContextWrapper.wrap(it) })
    }

    override fun onConnectionLost() {
    }

    override fun onConnectionAvailable() {
    }
}
