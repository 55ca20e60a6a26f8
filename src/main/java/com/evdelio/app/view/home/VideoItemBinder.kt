/*
 * Binds one row of the video list. Each row shows the fragment's current video. The first row is
 * fully opaque and becomes the fragment's selected item, with its phase text uppercased. Later
 * rows are dimmed.
 */
package com.evdelio.app.view.home

import com.evdelio.app.databinding.ItemVideoListBinding
import com.evdelio.ui.viewholders.ViewHolderBinding
import java.util.Locale

class VideoItemBinder(private val setup: VideoListSetup) : (ViewHolderBinding<ItemVideoListBinding>, Int) -> Unit {
    override fun invoke(it: ViewHolderBinding<ItemVideoListBinding>, pos: Int) {
        it.binding?.video = setup.fragment.video
        // Rows after the first are drawn at 30% opacity and skip the selection and uppercase
        // steps.
        if (pos > 0) {
            it.binding?.videoProgressContainer?.alpha = 0.3f
            return
        } else {
            it.binding?.videoProgressContainer?.alpha = 1f
            // Throws if the row has no binding.
            setup.fragment.selectedItemVideo = it.binding!!
        }
        // Uses the default locale, so the uppercase result follows the device language.
        setup.fragment.selectedItemVideo?.phase?.text = setup.fragment.selectedItemVideo?.phase?.text.toString().uppercase(Locale.getDefault())
    }
}
