/*
 * Callback carrying a chosen video to a handler such as DashboardViewModel.
 */
package com.evdelio.dashboard

import com.evdelio.core.domain.model.Video

interface OpenVideoListener {
    fun openVideo(video: Video)
}
