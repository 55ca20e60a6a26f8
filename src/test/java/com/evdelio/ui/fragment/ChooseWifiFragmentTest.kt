/*
 * Starts onboarding under Robolectric while offline, with a faked Wi-Fi scan, and drives the
 * picker as a user would. It checks that the connect button registers one network callback, and
 * that firing onAvailable stores the SSID and brings up WelcomeFragment. The main looper is idled
 * after each step so posted work and broadcasts land before the next check.
 */
package com.evdelio.ui.fragment

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evdelio.app.view.onboarding.OnboardingActivity
import com.evdelio.app.view.onboarding.WelcomeFragment
import com.evdelio.common.SharedPrefUtil
import com.evdelio.theme.R
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowScanResult

/** Offline at start, onboarding shows the Wi-Fi picker; a network scanned and joined is stored. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class ChooseWifiFragmentTest {

    /**
     * Advances the paused main looper ten times by 100 ms, so work posted with delays of up to
     * about a second also runs, not just what is due now.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(100, MILLISECONDS) }

    @Test
    fun offlineTheTabletScansJoinsANetworkStoresItsSsidAndGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before the activity starts, since Android ties Wi-Fi scan results to location
        // access.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Two rows are expected from these four: the empty SSID is dropped and the two Home access
        // points count as one network, leaving Home and Cafe.
        shadowOf(app.getSystemService(WifiManager::class.java)).setScanResults(listOf(
            ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "[WPA2-PSK]", -50, 2412),
            ShadowScanResult.newInstance("Home", "00:11:22:33:44:56", "[WPA2-PSK]", -70, 2412),
            ShadowScanResult.newInstance("", "00:11:22:33:44:57", "", -60, 2412),
            ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:58", "", -80, 5180)))

        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("ChooseWifiFragment")!!.requireView()
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) // the scan ends
        idle()
        val list = picker.findViewById<RecyclerView>(R.id.network_list)
        assertEquals(2, list.adapter!!.itemCount) // one row a named network
        // RecyclerView creates its row views only during layout, so the list is laid out by hand
        // before its first child is read.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).findViewById<android.view.View>(R.id.radio_btn).performClick()
        picker.findViewById<EditText>(R.id.wifi_password).setText("hunter22")
        val before = shadowOf(connectivity).networkCallbacks.toSet()
        picker.findViewById<android.view.View>(R.id.connectWifiButton).performClick()
        idle()

        // The device joins the network: every callback hears of it.
        val network = ShadowNetwork.newInstance(7)
        assertEquals(1, (shadowOf(connectivity).networkCallbacks - before).size)
        // toList walks a copy, so a callback that unregisters inside onAvailable cannot change the
        // collection being iterated.
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(network) }
        idle()
        assertEquals("Home", SharedPrefUtil.getCurrentSsid(app))
        assertEquals(WelcomeFragment::class.java, activity.supportFragmentManager.findFragmentById(R.id.root)!!.javaClass)
    }
}
