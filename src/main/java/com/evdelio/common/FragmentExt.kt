/*
 * Extensions that hide the soft keyboard, switch to immersive full-screen mode, and ask the user
 * to turn on Bluetooth and grant location permissions.
 */
package com.evdelio.common

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * The same request code is passed to both the enable-Bluetooth activity and the permission
 * request.
 */
const val BT_REQUEST_CODE = 42

fun Fragment.hideSoftKeyboard() {
    val imm: InputMethodManager? = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Does nothing while the fragment has no view or window token.
    view?.windowToken?.let { token -> imm?.hideSoftInputFromWindow(token, 0) }
}

fun Fragment.hideSystemUI() {
    activity?.hideSystemUI()
}

fun Activity.hideSystemUI() {
    window?.decorView?.systemUiVisibility =
        (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide the nav bar and status bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
}

fun Activity.checkBT(){
    val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    // A null adapter means the device has no Bluetooth, so no enable prompt is shown, but the
    // location permissions below are still requested.
    if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled) {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        startActivityForResult(
            enableBtIntent,
            BT_REQUEST_CODE
        )
    }
    // Runtime permission requests exist only from API 23; older versions grant these at install.
    if (Build.VERSION.SDK_INT >= 23) {
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), BT_REQUEST_CODE
        )
    }
}
