/*
 * Binding adapters for filter labels and for the category and type indicators shown on videos. The
 * text adapters format option, duration and level names, while the icon adapters map a category or
 * type slug to a drawable through CategorySlug and TypeSlug. The icon prefers the type, then the
 * category, then a transparent drawable. The label asks VideoPlayerType, using filter options from
 * the hosting MyxBaseActivity, whether to show the type name or the category name. The
 * video-specific adapters only pull slugs and names out of VideoInfo.Video or Video and delegate
 * to these general adapters.
 */
package com.evdelio.ui

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.evdelio.core.VideoPlayerType
import com.evdelio.core.domain.model.Category
import com.evdelio.core.domain.model.Duration
import com.evdelio.core.domain.model.FilterOption
import com.evdelio.core.domain.model.Level
import com.evdelio.core.domain.model.Video
import com.evdelio.model.output.VideoInfo
import com.evdelio.theme.R
import com.evdelio.utils.CategorySlug
import com.evdelio.utils.TypeSlug

@BindingAdapter("filterOptionLabel")
fun filterOptionLabel(view: TextView, filterOption: FilterOption?) {
    view.text = filterOption?.name
}

@BindingAdapter("filterDuration")
fun filterDuration(view: TextView, duration: Duration?) {
    // A duration whose name is "30" becomes "30 MIN", and a null duration clears the text.
    view.text = duration?.name?.let{"$it MIN"}
}

@BindingAdapter("filterLevel")
fun filterLevel(view: TextView, level: Level?) {
    // A level named "2" shows as "LEVEL 2".
    view.text = level?.name?.let{"LEVEL $it"}
}

@BindingAdapter("filterCategoryInitial")
fun filterCategoryInitial(view: TextView, category: Category?) {
    // Only the first character is shown, and an empty name gives null, which clears the text.
    view.text = category?.name?.firstOrNull()?.toString()
}

@BindingAdapter("categoryIcon", "typeIcon")
fun showIconInVideo(view: ImageView, categorySlug: String?, typeSlug: String?) {
    val ctx = view.context ?: return
    // The transparent color is used as the fallback drawable so that an old icon is replaced
    // rather than left showing.
    val transparentBg = ContextCompat.getDrawable(ctx, R.color.transparent)
    val iconCategory = categorySlug?.let(CategorySlug::iconFor)?.let { ContextCompat.getDrawable(ctx, it) }
    // The type icon wins; if the type slug is null or unmapped, the category icon is used instead.
    val iconType = typeSlug?.let(TypeSlug::iconFor)?.let { ContextCompat.getDrawable(ctx, it) } ?: iconCategory
    view.setImageDrawable(iconType ?: transparentBg)
}

@BindingAdapter("videoIcon")
fun showVideoIcon(view: ImageView, video: VideoInfo.Video?) {
    showIconInVideo(
        view,
        video?.category?.slug,
        video?.type?.slug
    )
}

@BindingAdapter("setVideoIcon")
fun setVideoIcon(view: ImageView, video: Video?) {
    showIconInVideo(
        view,
        video?.category?.slug,
        video?.type?.slug
    )
}

@BindingAdapter("categorySlug", "categoryDisplayName", "typeDisplayName")
fun showCategoryTypeInVideo(view: TextView,
                    categorySlug: String?,
                    categoryDisplayName: String?,
                    typeDisplayName: String?) {
    // The safe cast yields null when the view's context is not a MyxBaseActivity, and getType then
    // receives null filter options.
    val activity = view.context as? MyxBaseActivity
    when (VideoPlayerType.getType(activity?.filterOptions, categorySlug)) {
        // These two player types prefer the type name, falling back to the category name and then
        // an empty string, while every other type shows only the category name.
        VideoPlayerType.DEFAULT_MYX_MEDIA,
        VideoPlayerType.MYX_CONTENT -> view.text = typeDisplayName ?: categoryDisplayName ?: ""
        else -> view.text = categoryDisplayName ?: ""
    }

}
@BindingAdapter("videoCategoryType")
fun showVideoCategoryType(view: TextView, video: VideoInfo.Video?) {
    // The type's name field is passed in as typeDisplayName.
    showCategoryTypeInVideo(
        view,
        video?.category?.slug,
        video?.category?.displayName,
        video?.type?.name
    )
}

@BindingAdapter("setVideoCategoryType")
fun setVideoCategoryType(view: TextView, video: Video?) {
    showCategoryTypeInVideo(
        view,
        video?.category?.slug,
        video?.category?.displayName,
        video?.type?.name
    )
}

@BindingAdapter("setTypeIcon")
fun setTypeIcon(view: ImageView, typeSlug: String?) {
    showTypeIcon(view, typeSlug)
}

@BindingAdapter("typeIcon")
fun showTypeIcon(view: ImageView, typeSlug: String?) {
    // The same fallback as showIconInVideo applies, but without the category step, so an unmapped
    // type ends up transparent.
    val ctx = view.context ?: return
    val transparentBg = ContextCompat.getDrawable(ctx, R.color.transparent)
    val iconType = typeSlug?.let(TypeSlug::iconFor)?.let { ContextCompat.getDrawable(ctx, it) }
    view.setImageDrawable(iconType ?: transparentBg)
}
