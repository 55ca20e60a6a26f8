/*
 * Reacts to headset state changes during playback. It records whether a headset is connected and,
 * after a connect or disconnect, restores the player volume after a delay read from remote config.
 */
package com.evdelio.app.view.home

import android.os.Handler
import com.evdelio.core.bluetooth.HeadSetBluetooth
import com.evdelio.utils.FirebaseRemoteUtil

class HeadSetStateCallback(private val fragment: VideoPlayerFragment) :
  (HeadSetBluetooth.STATE) -> Unit {
  override fun invoke(state: HeadSetBluetooth.STATE) {
    // This is true only for the connected state; every other state clears it.
    fragment.isHeadSetSelected = (state == HeadSetBluetooth.STATE.connected)

    when (state) {
      HeadSetBluetooth.STATE.connected -> {

        // The configured delay is in seconds and is converted to milliseconds, so 1.5 becomes
        // 1500. If the config is missing, the volume is restored without delay.
        Handler().postDelayed({
          fragment.restoreVolume()
        }, ((FirebaseRemoteUtil.getRestoreVolumeDelayHeadset()?.after_connected ?: 0F) * 1000).toLong())

      }
      HeadSetBluetooth.STATE.disconnected -> {

        Handler().postDelayed({
          fragment.restoreVolume()
        }, ((FirebaseRemoteUtil.getRestoreVolumeDelayHeadset()?.after_disconnected ?: 0F) * 1000).toLong())

      }
      else -> {}
    }
  }
}
