/*
 * Mirrors heart-rate monitor battery changes onto the player's battery indicator. The update runs
 * on the UI thread.
 */
package com.evdelio.app.view.home

import androidx.databinding.Observable
import androidx.databinding.ObservableInt

class HrBatteryCallback(
  private val fragment: VideoPlayerFragment
) : Observable.OnPropertyChangedCallback() {

  override fun onPropertyChanged(observable: Observable?, i: Int) {
    // The value is null if the changed property is not an ObservableInt.
    val battery = (observable as? ObservableInt)?.get()

    // If the fragment has no activity, the update is silently dropped.
    fragment.activity?.runOnUiThread {
      fragment.binding.videoComponents.setBatteryValue(battery)
      fragment.showHrBattery()
    }
  }
}
