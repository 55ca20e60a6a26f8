/*
 * Provides one shared Runnable whose run method does nothing when called.
 */
package com.evdelio.app.view.home

object HrGraphRunnable : Runnable {
  override fun run() {
  }
}
