/*
 * Lets the user pick a Wi-Fi network from a scan and connect to it with a typed password, either
 * as a full screen or as a dialog-style overlay. Creating the view asks for the location
 * permissions and then scans. Results are filtered into a list whose row callback records the
 * chosen network. The connect button hands that network to WifiUtils, and the result comes back
 * through checkResult. On success the SSID is saved to shared preferences and to the companion's
 * shared ssidName, and a dialog instance removes itself from the back stack.
 */
package com.evdelio.ui.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.enum_.PasswordState
import com.evdelio.model.extension.containsNet
import com.evdelio.theme.R
import com.evdelio.theme.databinding.ChooseWifiLayoutBinding
import com.evdelio.theme.databinding.ItemWifiNetworkBinding
import com.evdelio.ui.MyxBaseActivity
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.ui.adapters.EvdeLioAdapter
import com.evdelio.ui.custom.BindableString
import com.evdelio.ui.viewholders.ChooseWifiViewHolder
import com.evdelio.ui.viewholders.ViewHolderBinding
import com.evdelio.utils.ErrorUtils
import com.evdelio.utils.PermissionUtils
import com.evdelio.utils.Utils
import com.thanosfisherman.wifiutils.WifiUtils

class ChooseWifiFragment : EvdeLioFragment<OnThemeFragmentListener>(R.layout.choose_wifi_layout),
    View.OnClickListener {

    private lateinit var binding: ChooseWifiLayoutBinding
    private lateinit var wifiAdapter: EvdeLioAdapter<ScanResult, ItemWifiNetworkBinding>
    /**
     * Position of the chosen row in the filtered list; -1 means nothing is chosen yet.
     */
    private var selectedItem = -1
    /**
     * Stays null until a row is tapped, and the connect button shows an error while it is null.
     */
    private var selectedScanResult: ScanResult? = null
    var isClosable = false
    var isDialog = false
    private var passwordState = PasswordState.HIDDEN

    override fun createBinding(layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): View {
        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        arguments?.let {
            // The current field values act as defaults, so values set by newInstance still apply
            // if the bundle lacks a key.
            isDialog = it.getBoolean(argIsDialog, isDialog)
            isClosable = it.getBoolean(argIsClosable, isClosable)
        }
        binding.listener = this
        binding.isDialog = isDialog
        // The close button shows only for a closable dialog, so the other modes give no way out
        // through it.
        binding.close.visibility = if (isClosable && isDialog) View.VISIBLE else View.GONE
        showLoading()
        (activity as? MyxBaseActivity)?.onBackPressesEnabled = isClosable
        // The lambda starts a scan; a later permission answer arrives in
        // onRequestPermissionsResult, which can also start one.
        PermissionUtils.requestPermission(this, rationale = null, requestCode = wifiPermission, permissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)){
            scanWifiNetworks()
        }

        if (isDialog) {
            binding.mainContainer.setBackgroundColor(resources.getColor(R.color.white))
            // 235 of 255 leaves the white background nearly opaque.
            binding.mainContainer.background.alpha = 235
        } else {
            showBackButton(isClosable)
        }
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.main_container -> Utils.hideSoftKeyboard(activity!!)
            R.id.connectWifiButton -> {
                // Buttons stay unclickable until checkResult reports failure or the no-selection
                // branch turns them back on, which blocks a second connect attempt.
                toogleButtons(enabled = false)
                val password = binding.wifiPassword.text.toString()

                if (selectedScanResult != null) {
                    Utils.hideSoftKeyboard(activity!!)
                    showLoading()
                    val wifiBuilder = WifiUtils.withContext(requireContext())
                    // Any pending automatic connection is cancelled first so it cannot compete
                    // with this one.
                    wifiBuilder.cancelAutoConnect()
                    wifiBuilder
                            .connectWith(selectedScanResult?.SSID!!, password)
                            .setTimeout(15000)
                            .onConnectionResult { isSuccess ->
                                checkResult(isSuccess)
                            }
                            .start()
                } else {
                    toogleButtons(enabled = true)
                    activity?.let {
                        ErrorUtils.showError(it, getString(R.string.select_wifi_network_error))
                    }
                }
            }
            R.id.close -> {
                binding.close.isEnabled = false
                if (activity is MyxBaseActivity)
                    (activity as MyxBaseActivity).isChooseWifiDialogVisible = false
                fragmentManager?.popBackStack()
                binding.close.isEnabled = true
            }
            R.id.togglePassword -> {
                passwordState = passwordState.changeState()
                binding.wifiPassword.inputType = when(passwordState){
                    PasswordState.VISIBLE -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    PasswordState.HIDDEN -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }

                // Puts the caret back after the last character once the input type has changed.
                binding.wifiPassword.setSelection(binding.wifiPassword.text.length)

                context?.apply {
                    assets?.apply {
                        // The font asset is applied again after each input type change.
                        binding.wifiPassword.typeface = Typeface.createFromAsset(this, "fonts/Poppins-Light.ttf")
                    }
                }
            }
        }
    }

    fun showWifiKeyboard() {
        binding.wifiPassword.requestFocus()
    }

    private fun toogleButtons(enabled: Boolean) {
        binding.connectWifiButton.isClickable = enabled
        // The close button is only touched in dialog mode, the only mode in which it can be
        // visible.
        if (isDialog)
            binding.close.isClickable = enabled
    }

    private fun checkResult(isSuccess: Boolean) {
        if (isSuccess) {
            handleSuccessfulConnection()
        } else {
            // Only failure turns the buttons back on; on success the password is cleared, and a
            // dialog closes itself.
            toogleButtons(enabled = true)
            handleInvalidConnection()
        }
    }

    /**
     * showScan and showLoading are always set as opposites, so exactly one of the scan view and
     * the spinner is shown.
     */
    private fun showLoading() {
        binding.showScan = false
        binding.showLoading = true
    }

    private fun hideLoading() {
        binding.showScan = true
        binding.showLoading = false
    }

    /**
     * If Wi-Fi is off, a toast is shown and Wi-Fi is switched on before the manager is returned.
     */
    private fun setupWifiManager(): WifiManager {
        val wifiManager = requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        if (!wifiManager.isWifiEnabled) {
            Toast.makeText(context, getString(R.string.wifi_is_disabled), Toast.LENGTH_LONG).show()
            wifiManager.isWifiEnabled = true
        }

        return wifiManager
    }

    private fun scanWifiNetworks() {
        showLoading()
        WifiUtils.withContext(requireContext())
                .scanWifi { getScanResults(it) }
                .start()
    }

    private fun getScanResults(results: List<ScanResult>) {
        // An empty scan hides the spinner but leaves the current list and selection as they were.
        hideLoading()
        if(results.isEmpty()) return

        val filteredResults = mutableListOf<ScanResult>()

        results.forEach {
            // Drops hidden networks with an empty SSID, and drops any result for which containsNet
            // finds a match in the list built so far.
            if (it.SSID.isNotEmpty() && !filteredResults.containsNet(it)) filteredResults.add(it)
        }

        // The adapter is only built while the view exists, because the scan callback can arrive
        // after the view is gone.
        if (view != null) {
            wifiAdapter = EvdeLioAdapter(requireContext(), filteredResults, R.layout.item_wifi_network) { item: ViewHolderBinding<ItemWifiNetworkBinding>, pos: Int ->
                item.binding?.scanResult = filteredResults[pos]
                with(ChooseWifiViewHolder(item)) {
                    // Tapping a row stores its position, refreshes the rows so each one redraws
                    // against the new selectedItem, and takes the ScanResult from the filtered
                    // list, not the raw results.
                    configureView(selectedItem, callback = {
                        selectedItem = it
                        wifiAdapter.notifyItemRangeChanged(0, results.size)
                        selectedScanResult = filteredResults[selectedItem]
                    })
                }
            }
            with(binding.networkList) {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = wifiAdapter
                overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
    }


    private fun handleInvalidConnection() {
        hideLoading()
        activity?.let { ErrorUtils.showError(it, getString(R.string.incorrect_password)) }
    }

    private fun handleSuccessfulConnection() {
        hideLoading()
        context?.apply {
            // The typed password is cleared after a successful connection.
            binding.wifiPassword.setText("")
            SharedPrefUtil.setCurrentSsid(this, selectedScanResult?.SSID)
            // ssidName lives in the companion, so every instance and anything bound to it sees the
            // new SSID.
            ssidName.set(selectedScanResult?.SSID)
        }

        // Only a dialog closes itself; the full-screen mode stays open after connecting.
        if (isDialog) {
            if (activity != null && activity is MyxBaseActivity)
                (activity as MyxBaseActivity).isChooseWifiDialogVisible = false

            fragmentManager?.apply {
                popBackStack()
                ErrorUtils.showSnackMessage(binding.root, getString(R.string.successfully_connected_network_with_name, selectedScanResult?.SSID))
            }

        }
    }

    override fun onDestroy() {
        (activity as? MyxBaseActivity)?.onBackPressesEnabled = true
        super.onDestroy()
    }

    companion object {
        const val tag = "ChooseWifiFragment"
        private const val wifiPermission = 7070
        private const val argIsDialog = "isDialog"
        private const val argIsClosable = "isClosable"
        /**
         * Holds the last SSID connected from this screen and is shared by all instances.
         */
        var ssidName = BindableString()

        /**
         * The flags go into the arguments bundle as well as the fields, so createBinding reads
         * them back after the fragment is recreated.
         */
        fun newInstance(isDialog: Boolean, closable: Boolean = false): ChooseWifiFragment {
            val fragment = ChooseWifiFragment()
            val args = Bundle()
            args.putBoolean(argIsDialog, isDialog)
            args.putBoolean(argIsClosable, closable)
            fragment.arguments = args
            fragment.isDialog = isDialog
            fragment.isClosable = closable
            return fragment
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            wifiPermission -> {
                // PERMISSION_GRANTED is 0 and a denial is -1, so the sum is 0 only when both
                // location permissions are granted; for example 0 + -1 = -1 leads to the error
                // branch.
                if (grantResults.isNotEmpty() && grantResults[0] + grantResults[1]  == PackageManager.PERMISSION_GRANTED) {
                    scanWifiNetworks()
                } else {
                    activity?.apply {
                        ErrorUtils.showError(this, getString(R.string.permissions_msg))
                    }
                }
                return
            }
        }
    }
}
