/*
 * Handles heart-rate connection failures. It shows the device as disconnected, shows an error, and
 * logs an unavailable event to analytics.
 */
package com.evdelio.app.view.home

import com.evdelio.app.R
import com.evdelio.app.core.EvdeLioApp
import com.evdelio.app.core.comm.HeartRateConnector
import com.evdelio.app.util.HrEvent
import com.evdelio.utils.ErrorUtils
import com.evdelio.utils.FirebaseAnalyticsUtil

class HrConnectErrorCallback(private val fragment: VideoPlayerFragment) :
  HeartRateConnector.ConnectErrorCallback {
  /**
   * The error message itself is not used.
   */
  override fun onError(message: String) {
    fragment.activity?.runOnUiThread {
      fragment.hrDeviceDisconnected()

      // The dialog is kept on the fragment so it can be dismissed later.
      fragment.hrErrorDialog = ErrorUtils.showError(
        fragment.binding.root, R.string.hr_connection_error
      )
    }

    // This runs on the calling thread and is sent even when the fragment has no activity.
    FirebaseAnalyticsUtil.hrEvent(
      EvdeLioApp.instance,
      HrEvent.UNAVAILABLE.name,
      fragment.selectedBTDevice,
      fragment.video,
      fragment.isHeadSetSelected,
      VideoPlayerFragment::class.java
    )
  }
}
