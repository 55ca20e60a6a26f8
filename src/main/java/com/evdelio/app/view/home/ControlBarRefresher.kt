/*
 * Hands a ControlBarRefreshTask to the fragment's activity UI thread, and does nothing while the
 * fragment has no activity.
 */
package com.evdelio.app.view.home

class ControlBarRefresher(val fragment: VideoPlayerFragment) : Runnable {
    override fun run() {
        fragment.activity?.runOnUiThread(ControlBarRefreshTask(this))
    }
}
