/*
 * Builds a Glide request for a bundled thumbnail drawable, tied to the given view. Whether the
 * load succeeds or fails, the listener sets the view to center-crop. The load only starts once the
 * caller adds a target such as into(view).
 */
package com.evdelio.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evdelio.theme.R

class GlideUtils {

    companion object {

        fun defaultVideoThumbnail(view: ImageView): RequestBuilder<Drawable> {
            return Glide.with(view)
                .load(R.drawable.bg_video_thumbnail)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        view.scaleType = ImageView.ScaleType.CENTER_CROP
                        // Returning false in both callbacks lets Glide still show the resource or
                        // error drawable on the target itself.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        view.scaleType = ImageView.ScaleType.CENTER_CROP
                        return false
                    }

                })
        }
    }

}
