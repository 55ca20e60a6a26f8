/*
 * Builds a BadgeGridAdapter from the given badges and attaches it to the end-workout dialog's
 * badge list, using the supplied context.
 */
package com.evdelio.app.view.home

import android.content.Context
import com.evdelio.model.output.Badge

class LoadBadgesAction(
    private val badges: MutableList<Badge>,
    private val fragment: VideoPlayerFragment,
    private val badgesHistory: MutableList<String>
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        val adapter = BadgeGridAdapter(context)
        adapter.setBadges(badges)
        // If the dialog or its binding is null, the new adapter is simply dropped.
        fragment.endWorkoutDialog?.binding?.badgesList?.adapter = adapter
    }

}
