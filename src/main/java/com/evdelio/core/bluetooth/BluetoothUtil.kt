/*
 * Helpers for headset Bluetooth work: checking whether a device is audio, removing a bond, logging
 * events to Timber and Firebase analytics, and showing popups with one or two buttons. log turns
 * an event into a short lowercase key before report sends it for the signed-in user. message and
 * confirm both fill the same yes/no popup layout. Each passes the user's choice to an optional
 * callback and then dismisses the popup.
 */
package com.evdelio.core.bluetooth

import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.evdelio.common.SharedPrefUtil
import com.evdelio.theme.R
import com.evdelio.theme.databinding.YesNoPopupBinding
import com.evdelio.ui.dialog.PopupDialog
import com.evdelio.utils.FirebaseAnalyticsUtil
import timber.log.Timber
import java.util.Locale

object BluetoothUtil {

    fun isAudioDevice(device: BluetoothDevice): Boolean {
        // True only for wearable headsets and headphones; every other device class returns false.
        return BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET == device.bluetoothClass.getDeviceClass() ||
                BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES == device.bluetoothClass.getDeviceClass()
    }

    fun unPairDevice(btDevice: BluetoothDevice): Boolean {
        return try {
            // removeBond is found by reflection; any failure or a non-Boolean result gives false.
            val m = btDevice.javaClass.getMethod("removeBond")
            (m.invoke(btDevice) as? Boolean) ?: false
        } catch (e: Exception) {
            false
        }
    }

    fun log(
        context: Context,
        tag: String,
        event: String,
        screen: String,
        deviceName: String?
    ) {
        Timber.tag(tag).d(event)
        // Example: "Device: Paired-OK >x" becomes "device_pairedok_x". The key is cut to 40
        // characters before it is lowercased.
        report(
            context,
            screen,
            event.replace(">", "")
                .replace("-", "")
                .replace(":", "")
                .replace(" ", "_")
                .take(40)
                .lowercase(Locale.getDefault()),
            deviceName
        )
    }


    fun report(
        context: Context,
        screen: String,
        log: String,
        deviceName: String?,
    ) {
        // Nothing is sent when no current user is stored. The event name is headset_ followed by
        // the lowercased screen.
        SharedPrefUtil.getCurrentUser(context = context)?.let {
            FirebaseAnalyticsUtil.sendHeadsetConnection(
                context = context,
                account = it,
                event = "headset_${screen.lowercase(Locale.getDefault())}",
                screen = screen,
                log = log.trim(),
                device = deviceName
            )
        }
    }

    fun message(
        context: Context,
        title: String,
        message: String,
        positiveBtn: String,
        onClickAction: (() -> Unit)? = null,
    ) {
        val mPopupDialog = PopupDialog<YesNoPopupBinding>(context, R.layout.yes_no_popup)
        val noActivityContainerBinder = mPopupDialog.binding
        noActivityContainerBinder.apply {
            this.title = title
            this.message = message
            isSingleButton = true
            textPositive = positiveBtn
            mainContainer.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.bg_popup
                )
            )
            // Only the positive button reacts, and the callback runs before the dialog is
            // dismissed.
            listener = View.OnClickListener {

                if (it.id == R.id.button_positive) {
                    onClickAction?.invoke()
                    mPopupDialog.dismiss()
                }

            }
        }

        mPopupDialog.show()
    }
    fun confirm(
        context: Context,
        title: String,
        message: String,
        positiveBtn: String,
        negativeBtn: String,
        onClickAction: ((Boolean) -> Unit)? = null,
    ) {
        val mPopupDialog = PopupDialog<YesNoPopupBinding>(context, R.layout.yes_no_popup)
        val noActivityContainerBinder = mPopupDialog.binding
        noActivityContainerBinder.apply {
            this.title = title
            this.message = message
            textPositive = positiveBtn
            textNegative = negativeBtn
            showCloseButton = true
            mainContainer.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.bg_popup
                )
            )
            // The positive button passes true, while the negative and close buttons both pass
            // false. Each of them then dismisses the dialog.
            listener = View.OnClickListener {

                if (it.id == R.id.button_positive) {
                    onClickAction?.invoke(true)
                    mPopupDialog.dismiss()
                }
                if (it.id == R.id.button_negative) {
                    onClickAction?.invoke(false)
                    mPopupDialog.dismiss()
                }
                if (it.id == R.id.dialog_close_button) {
                    onClickAction?.invoke(false)
                    mPopupDialog.dismiss()
                }
            }
        }

        mPopupDialog.show()
    }

}
