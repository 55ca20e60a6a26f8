/*
 * Shows the personal settings screen for the current account: the profile photo or initials, the
 * stored Wi-Fi SSID and a delete control that only profile number 0 sees. createBinding inflates
 * the layout and then calls reloadContent, which reads the current user and SSID from
 * SharedPrefUtil into the binding. onClick sends taps to the listener or opens the speed test
 * dialog, the delete warning or the Wi-Fi chooser. The speed test dialog loads a web page in a
 * WebView and shows or hides an overlay view as the page makes certain requests.
 */
package com.evdelio.app.view.settings

import android.content.Context
import android.graphics.Color
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.evdelio.app.R
import com.evdelio.app.core.ui.EvdeLioDetailsFragment
import com.evdelio.app.databinding.SettingsPersonalFragmentBinding
import com.evdelio.app.databinding.SpeedtestDialogBinding
import com.evdelio.app.util.BindingAdapters
import com.evdelio.app.util.withContext
import com.evdelio.app.view.home.DeleteInformationFragment
import com.evdelio.app.view.home.HomeActivity
import com.evdelio.app.view.settings.listener.SettingsMasterListener
import com.evdelio.common.SharedPrefUtil
import com.evdelio.core.extension.addFragmentToActivity
import com.evdelio.model.extension.isNotDirty
import com.evdelio.model.output.Account
import com.evdelio.ui.MyxBaseActivity
import com.evdelio.ui.EvdeLioDialog
import com.evdelio.ui.fragment.ChooseWifiFragment
import com.evdelio.utils.FirebaseAnalyticsUtil

class SettingsPersonalFragment : EvdeLioDetailsFragment<SettingsMasterListener>(R.layout.settings_personal_fragment), View.OnClickListener, Settings {

    private lateinit var binding: SettingsPersonalFragmentBinding
    private lateinit var account: Account
    private lateinit var speedtestDialog: EvdeLioDialog<SpeedtestDialogBinding>

    val myx_url_test = "https://test-myx.speedtestcustom.com"

    override fun createBinding(layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): View {
        // account is set by newInstance; after recreation it is read from the stored current user.
        if (!this::account.isInitialized) {
            account = SharedPrefUtil.getCurrentUser(inflater.context)!!
        }
        // The binding gets this fragment as its listener, so taps on bound buttons reach onClick
        // below.
        binding = DataBindingUtil.inflate<SettingsPersonalFragmentBinding>(inflater, layout, container, attachToParent).apply {
            account = this@SettingsPersonalFragment.account
            listener = this@SettingsPersonalFragment
        }
        // This runs after the binding is assigned, because reloadContent writes into binding and
        // would fail on an uninitialized lateinit.
        reloadContent()

        FirebaseAnalyticsUtil.setCurrentScreen(this)

        return binding.root
    }

    override fun onAction(completionHandler: () -> Unit) {
        super.onAction(completionHandler)
    }

    private fun toggleDeleteButton() {
        // Only profileNumber 0 makes ivMaster visible. Any other number hides it, and it is
        // re-checked on every reloadContent.
        if (account.profileNumber == 0) {
            binding.ivMaster.visibility = View.VISIBLE
        } else {
            binding.ivMaster.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_edit_photo -> listener?.editProfilePhoto()
            R.id.btnStartTest -> showSpeedtestDialog()
            R.id.btnDeleteInformation -> showDeleteWarning()
            R.id.btnSelectNetwork -> showWifiFragment()
        }
    }

    override fun reloadContent() {
        super.reloadContent()
        withContext {
            account = SharedPrefUtil.getCurrentUser(it)!!
            // The photo is loaded into camera with the initials hidden only when isNotDirty
            // returns false for photoUrl. Otherwise a solid colour and the account initials are
            // shown.
            if (!account.photoUrl.isNotDirty()) {
                binding.txtProfileInitials.visibility = View.INVISIBLE
                BindingAdapters.setRoundedImage(binding.camera, account.photoUrl)
            } else {
                binding.camera.setImageResource(R.color.settings_profile_image)
                binding.txtProfileInitials.visibility = View.VISIBLE
                binding.txtProfileInitials.text = account.accountInitials
            }
            // The SSID is read from WifiManager only when none is stored; it is saved without
            // surrounding quotes, and the unknown placeholder is not saved.
            if (SharedPrefUtil.getCurrentSsid(it).isEmpty()){
                val wifiManager : WifiManager = it.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val info = wifiManager.connectionInfo
                val ssid = info?.ssid?.removeSurrounding("\"")
                if (ssid != null && ssid != "<unknown ssid>") {
                    SharedPrefUtil.setCurrentSsid(it, ssid)
                }
            }

            // This publishes the stored SSID to ChooseWifiFragment's shared ssidName as well as
            // the binding. It can be empty when nothing was stored and WifiManager gave no usable
            // name.
            ChooseWifiFragment.ssidName.set(SharedPrefUtil.getCurrentSsid(it))
            binding.ssid = SharedPrefUtil.getCurrentSsid(it)
        }

        toggleDeleteButton()
    }

    private fun showSpeedtestDialog() {
        withContext() {
            // Each tap builds a new dialog and replaces speedtestDialog, and the close button and
            // show() below act on that instance.
            speedtestDialog = EvdeLioDialog(it, R.layout.speedtest_dialog, null, true)
        }
        val binding = speedtestDialog.binding

        binding.conectionUnavailable = false

        binding.close?.setOnClickListener {
            speedtestDialog.dismiss()
        }

        binding.speedtestWebview.settings.javaScriptEnabled = true
        binding.speedtestWebview.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }

            override fun shouldInterceptRequest(web: WebView?, request: WebResourceRequest?): WebResourceResponse? {

                // shouldInterceptRequest is called off the main thread, so visibility changes are
                // posted to the view rather than applied here. Both checks compare the full URL
                // string exactly.
                if (request?.url.toString() == "https://ipv6-api.speedtest.net/getip") {
                    binding.viewBlockLink.post {
                        binding.viewBlockLink.visibility = View.GONE
                    }
                }

                // The report page URL is myx_url_test followed by "/report". When it is requested,
                // the overlay view is shown again.
                if (myx_url_test + "/report" == request?.url.toString()) {
                    removeSocialLinks(binding.viewBlockLink, binding.speedtestWebview)
                }
                // The request is never replaced, so the WebView loads every resource normally.
                return super.shouldInterceptRequest(web, request)
            }
        }

        // A transparent background lets the dialog layout show behind the page while it loads,
        // until onPageFinished hides the progress bar.
        binding.speedtestWebview.setBackgroundColor(Color.TRANSPARENT)
        binding.speedtestWebview.loadUrl(myx_url_test)
        speedtestDialog.show()
    }

    // Shows the overlay view again so it covers the links on the report page
    internal fun removeSocialLinks(view: View, web: WebView) {
        view.post {
            view.visibility = View.VISIBLE
        }
    }

    private fun showDeleteWarning() {
        // as? gives null when the host activity is not a MyxBaseActivity, and then no warning is
        // added.
        val currentActivity = activity as? MyxBaseActivity
        if (currentActivity != null) {
            currentActivity.addFragmentToActivity(DeleteInformationFragment.newInstance { }, com.evdelio.dashboard.R.id.root, "DeleteInformationFragment", true)
        }
    }

    private fun showWifiFragment() {
        val currentActivity = activity as HomeActivity

        currentActivity.showChooseWifiDialog(com.evdelio.dashboard.R.id.root, false, true)
        // The flag is set after the chooser is requested, so HomeActivity can tell that the Wi-Fi
        // dialog is on screen.
        currentActivity.isChooseWifiDialogVisible = true
    }


    companion object {

        const val tag = "SettingsPersonalFragment"

        fun newInstance(
                account: Account,
                parent: SettingsMasterListener
        ): SettingsPersonalFragment {

            return SettingsPersonalFragment().apply {
                // The Bundle is empty. account and listener are set on the instance only, so a
                // recreated fragment gets its account from SharedPrefUtil in createBinding.
                arguments = Bundle().apply { }
                this.account = account
                this.listener = parent
            }
        }
    }
}
