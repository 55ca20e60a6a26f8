/*
 * Fills a tutorial item's binding with its data and click listener, then loads the thumbnail image
 * through Glide.
 */
package com.evdelio.app.view.home.viewholder

import android.content.Context
import android.view.View

import com.evdelio.app.databinding.ItemTutorialVideosNewBinding
import com.evdelio.app.util.GlideApp
import com.evdelio.app.util.IOUtils
import com.evdelio.model.output.TutorialInfo
import com.evdelio.ui.viewholders.ViewHolderBinding

class TutorialNewViewHolder(private val viewHolderBinding: ViewHolderBinding<ItemTutorialVideosNewBinding>) {

    fun configureView(context: Context, video: TutorialInfo, listener: View.OnClickListener) {
        val binding = viewHolderBinding.binding
        binding?.tutorialInfo = video
        binding?.listener = listener
        // The !! throws if the binding or its thumbnail view is null, although the two lines above
        // skip silently on a null binding.
        GlideApp.with(context).load(IOUtils.formatUrl(video.thumbnailImage))
            .into(binding?.videoThumbnail!!)
    }
}
