/*
 * Switches calorie tracking between heart-rate mode and estimate mode when the monitor's connected
 * flag changes.
 */
package com.evdelio.app.view.home

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import timber.log.Timber

class HrConnectedCallback(
  private val fragment: VideoPlayerFragment
) : Observable.OnPropertyChangedCallback() {
  override fun onPropertyChanged(observable: Observable?, i: Int) {
    val hrConnected = (observable as? ObservableBoolean)?.get()

    Timber.d("HR Connected %s", hrConnected)

    fragment.activity?.runOnUiThread {
      // A null value, from a non-boolean property, counts as disconnected.
      if (hrConnected == true) {
        // Connection success is flagged only after heart-rate calorie tracking is set up.
        fragment.setupCaloriesWithHRM()
        fragment.binding.hrConnectionSuccess = true
      } else {
        fragment.setupCaloriesWithoutHRM()
        fragment.hrDeviceDisconnected()
      }
    }
  }
}
