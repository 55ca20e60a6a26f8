/*
 * Handles a request to disconnect the heart rate monitor from the video player. During an
 * assessment it only shows an error on the fragment's activity. Otherwise it asks the user to
 * confirm through BluetoothUtil, and DisconnectConfirmationCallback receives the answer.
 */
package com.evdelio.app.view.home

import android.content.Context

import com.evdelio.app.R
import com.evdelio.core.VideoPlayerType
import com.evdelio.core.bluetooth.BluetoothUtil
import com.evdelio.utils.ErrorUtils

internal class ShowDisconnectConfirmationAction(private val fragment: VideoPlayerFragment) :
    (@ParameterName(name = "context") Context) -> Unit {
    override fun invoke(context: Context) {
        if (fragment.videoPlayerType == VideoPlayerType.ASSESSMENT) {
            // If the fragment is detached, activity is null, so no error is shown and the request
            // is dropped without feedback.
            fragment.activity?.let { ErrorUtils.showError(it, "You can't disconnect your heart rate monitor during the assessment.") }
        }
        else {
            // Otherwise the user must confirm, and DisconnectConfirmationCallback gets the answer.
            BluetoothUtil.confirm(context,
                context.getString(R.string.disconnect_heartrate_title),
                context.getString(R.string.disconnect_heartrate_confirmation),
                context.getString(R.string.confirm_disconnect),
                context.getString(R.string.cancel_disconnect),
                DisconnectConfirmationCallback(fragment))
        }
    }
}
