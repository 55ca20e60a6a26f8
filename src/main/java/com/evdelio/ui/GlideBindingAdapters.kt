/*
 * Glide image binding adapters. Each one loads a URL into an ImageView, with an optional
 * low-resolution thumbnail request shown first, a placeholder while loading, an error drawable on
 * failure, and in most cases a shape transform. With requireAll set to false, a layout can set
 * only the image attribute and the thumbnail arrives as null. Each call starts a fresh Glide
 * request on the view, which replaces whatever request was pending on it.
 */
package com.evdelio.ui

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.evdelio.common.showDefaultThumbnail
import com.evdelio.theme.R
import com.evdelio.utils.GlideUtils

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@BindingAdapter(value = ["circleImage", "thumbnail"], requireAll = false)
fun circleImage(view: ImageView,
                url: String?,
                thumbnail: String?) {
    // CenterCrop runs before CircleCrop, so the image first fills a square and is then clipped to
    // a circle.
    Glide.with(view)
        .load(url)
        .thumbnail(Glide.with(view).load(thumbnail))
        .placeholder(R.drawable.thumbnail_placeholder)
        .error(R.drawable.thumbnail_placeholder)
        .transform(CenterCrop(), CircleCrop())
        .into(view)
}


@BindingAdapter(value = ["roundedRectangleImage", "thumbnail"], requireAll = false)
fun roundedRectangleImage(view: ImageView,
                            url: String?,
                            thumbnail: String?) {

    // getDimension returns pixels as a float, and toInt truncates the value; for example, 12.75 px
    // becomes 12.
    val radius = view.context.resources.getDimension(R.dimen.image_corner_radius).toInt()

    Glide.with(view)
        .load(url)
        .thumbnail(Glide.with(view).load(thumbnail))
        .placeholder(R.drawable.thumbnail_placeholder)
        .error(GlideUtils.defaultVideoThumbnail(view))
        .transform(CenterCrop(), RoundedCorners(radius))
        .into(view)
}


@BindingAdapter(value = ["roundedTopImage", "thumbnail"], requireAll = false)
fun roundedTopImage(view: ImageView,
                            url: String?,
                            thumbnail: String?) {

    val radius = view.context.resources.getDimension(R.dimen.image_corner_radius).toInt()

    // A null URL skips Glide and shows the default thumbnail, while an empty string still goes
    // through Glide and ends on the error drawable.
    url?.let {
        Glide.with(view)
            .load(url)
            .thumbnail(Glide.with(view).load(thumbnail))
            .placeholder(R.drawable.bg_video_thumbnail)
            .error(GlideUtils.defaultVideoThumbnail(view))
            .transform(
                CenterCrop(),
                RoundedCornersTransformation(
                    radius,
                    0,
                    RoundedCornersTransformation.CornerType.TOP
                )
            )
            .into(view)
    } ?: view.showDefaultThumbnail()
}


@BindingAdapter(value = ["image", "thumbnail"], requireAll = false)
fun image(view: ImageView,
          url: String?,
          thumbnail: String?) {
    Glide.with(view)
        .load(url)
        .thumbnail(Glide.with(view).load(thumbnail))
        .placeholder(R.drawable.thumbnail_placeholder)
        .error(R.drawable.thumbnail_placeholder)
        .into(view)
}

/**
 * Without requireAll=false, data binding applies this adapter only when both attributes are set.
 * No placeholder is set, so the view shows nothing until the load or thumbnail finishes.
 */
@BindingAdapter("bannerImage", "thumbnail")
fun bannerImage(
    view: ImageView,
    url: String?,
    thumbnail: String?) {

    Glide.with(view)
        .load(url)
        .thumbnail(Glide.with(view).load(thumbnail))
        .error(R.drawable.thumbnail_placeholder)
        .into(view)
}
