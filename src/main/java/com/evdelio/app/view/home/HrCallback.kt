/*
 * Handles each new heart-rate reading. It publishes the reading for the calorie calculation and,
 * for positive readings, marks the monitor connected. It also tracks the session's minimum and
 * maximum heart rate on the UI thread.
 */
package com.evdelio.app.view.home

import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.evdelio.app.util.CaloriesCalculatorUtils
import kotlin.math.max
import kotlin.math.min

class HrCallback(
  private val fragment: VideoPlayerFragment
) : Observable.OnPropertyChangedCallback() {

  override fun onPropertyChanged(observable: Observable?, i: Int) {
    val hr = (observable as? ObservableInt)?.get() ?: 0
    // postValue is used so this works when the reading arrives off the main thread.
    CaloriesCalculatorUtils.hr.postValue(hr)

    fragment.activity?.runOnUiThread {
      if (hr > 0) {
        fragment.hrDeviceConnected()
        fragment.showHrBattery()

        // A stored value of 0 means it is unset. For example, with minHr 0 and hr 72, min gives 0,
        // so 72 is kept, and a later 65 then becomes the minimum.
        fragment.minHr = min(fragment.minHr, hr).takeIf { h -> h > 0 } ?: hr
        fragment.maxHr = max(fragment.maxHr, hr).takeIf { h -> h > 0 } ?: hr

        fragment.binding.setMinHrValue(fragment.minHr)
        fragment.binding.setMaxHrValue(fragment.maxHr)
      }
    }
  }
}
