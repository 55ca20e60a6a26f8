/*
 * Data-binding adapters, each stateless and called by generated binding code when its layout
 * attribute is set. Image adapters show a local placeholder for a null or empty URL, and otherwise
 * pass the URL through IOUtils.formatUrl into a Glide request with automatic disk caching. Text
 * adapters format model values directly or look them up in XML-defined maps from
 * Utils.getMapResouce. The remaining adapters start property animations, tint compound drawables
 * and adjust layout params.
 */
package com.evdelio.app.util

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Build
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.evdelio.app.R
import com.evdelio.model.extension.asUTC
import com.evdelio.model.extension.videoDisplayDF
import com.evdelio.model.output.Category
import com.evdelio.model.output.FilterOptions
import com.evdelio.model.output.FilterOptions.Duration
import com.evdelio.model.output.FilterOptions.Level
import com.evdelio.model.output.VideoInfo.Video
import com.evdelio.utils.CategorySlug
import jp.wasabeef.glide.transformations.BlurTransformation
import java.util.Locale

/**
 *
 * <pre>
 * <!--Loading .png image-->
 * <ImageView
 * android:layout_width="match_parent"
 * android:layout_height="wrap_content"
 * app:imageUrl="@{viewModel.item.imageUrl}"
 * tools:src="@drawable/camera_icon"/>
 * <!--Loading gif-->
 * <ImageView
 * android:layout_width="match_parent"
 * android:layout_height="wrap_content"
 * app:gifLoader="@{viewModel.isLoading}"/>
</pre> *
 */
object BindingAdapters {
    @JvmStatic
    @BindingAdapter("gifLoader")
    fun setGifLoader(view: ImageView, loader: Boolean) {
        // Plays the bundled loader drawable as an animated GIF in the view.
        Glide.with(view.context)
            .asGif()
            .load(R.drawable.myx_logo_loader)
            .into(view)
    }

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun setImageUrl(imageView: ImageView, url: String?) {
        // A null or empty URL never reaches Glide; the placeholder is set directly.
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.profile_camera)
        } else {
            // fitCenter shows the whole image inside the view's bounds, and AUTOMATIC lets Glide
            // choose what to cache for each data source.
            val requestOption = RequestOptions()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(imageView.context)
                .load(IOUtils.formatUrl(url!!))
                .apply(requestOption)
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("trackArtwork")
    fun setTrackArtwork(imageView: ImageView, artwork: Bitmap?) {
        // Without artwork the ic_track icon is still loaded through Glide, so it goes through the
        // same request path as the bitmap branch.
        if (artwork == null) {
            Glide.with(imageView.context)
                .load(R.drawable.ic_track)
                .into(imageView)
        } else {
            val requestOption = RequestOptions()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(imageView.context)
                .load(artwork)
                .apply(requestOption)
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("blurryImage")
    fun setBlurryImage(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.profile_camera)
        } else {
            // BlurTransformation takes radius 25 and sampling 3, so the image is downscaled
            // threefold before blurring; this costs less work and gives a stronger blur.
            val requestOptions = bitmapTransform(BlurTransformation(25, 3))
            val requestOption = requestOptions
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(imageView.context)
                .load(IOUtils.formatUrl(url))
                .apply(requestOption)
                .into(imageView)
        }
    }

    @JvmStatic
    @Deprecated("Should use Level field from VideoInfo")
    @BindingAdapter("setDifficulty")
    fun setDifficulty(textView: TextView, difficulty: String?) {
        if (!difficulty.isNullOrEmpty()) {
            // The key is the difficulty lowercased in the default locale; a key absent from the
            // map sets the text to null.
            val difficultyMap = Utils.getMapResouce(textView.context, R.xml.difficulty_map)
            textView.text = difficultyMap!![difficulty.lowercase(Locale.getDefault())]
        }
    }

    @JvmStatic
    @BindingAdapter("videoDuration")
    fun videoDuration(
        textView: TextView,
        duration: Duration?
    ) {
        // A null value clears the text, so a reused view does not keep an earlier value.
        if (duration == null) {
            textView.text = null
            return
        }
        // Inserts the enum constant's name into min_duration_format.
        textView.text =
            textView.context.getString(R.string.min_duration_format, duration.name)
    }

    @JvmStatic
    @BindingAdapter("videoLevel")
    fun videoLevel(textView: TextView, level: Level?) {
        if (level == null) {
            textView.text = null
            return
        }
        // Inserts the enum constant's name into level_format.
        textView.text = textView.context.getString(R.string.level_format, level.name)
    }

    @JvmStatic
    @BindingAdapter("equipmentNeeded")
    fun equipmentNeeded(imageView: ImageView, video: Video?) {
        if (video == null) {
            return
        }

        // The first true flag in this order decides the icon; for example, a video with both
        // dumbbells and mat shows the dumbbell. With no flag set, the image is left unchanged.
        val equipmentIcon = when {
            video.miniBand -> R.drawable.ic_resistancebands
            video.dumbbells -> R.drawable.ic_dumbbell
            video.foam_roller -> R.drawable.ic_foam_roller
            video.kettlebell -> R.drawable.ic_kettlebell
            video.bike -> R.drawable.ic_bike
            video.mat -> R.drawable.ic_mat
            else -> null
        }
        equipmentIcon?.let {
            imageView.setImageResource(it)
        }
    }

    @JvmStatic
    @BindingAdapter("videoDate")
    fun videoDate(
        textView: TextView,
        publishedAt: String?
    ) {
        if (publishedAt == null) {
            textView.text = null
            return
        }
        // asUTC parses the string; if it returns null the text becomes null, otherwise
        // videoDisplayDF formats the date.
        textView.text = publishedAt.asUTC()?.let(videoDisplayDF::format)
    }

    @JvmStatic
    @BindingAdapter("labelMyxMedia")
    fun labelMyxMedia(
        textView: TextView,
        video: Video
    ) {
        // Blanks the label only when neither a type nor a non-empty category name exists.
        if (video.type == null && video.category?.name.isNullOrEmpty()) {
            textView.text = ""
            return
        }
        // The type name wins over the category name; for example, with type null and category name
        // "Yoga" the label is "Yoga".
        textView.text = video.type?.name ?: video.category?.name ?: ""
    }

    @JvmStatic
    @BindingAdapter("setPhase")
    fun setPhase(textView: TextView, phases: Category?) {
        if (phases != null) {
            // A null Category, or one with no sub-categories, leaves the text untouched.
            if (phases.categories.isNullOrEmpty()) return
            var result = ""
            val focusMap: Map<String, String> =
                Utils.getMapResouce(textView.context, R.xml.focus_map)!!
            // Each sub-category is lowercased, looked up in focus_map and joined with "/"; for
            // example, two entries a and b give "A/B", where A and B are their mapped values.
            for (sub in phases.categories!!) {
                if (result != "")
                    result += "/"
                result += focusMap[sub.lowercase(Locale.getDefault())]!!
            }
            // A slash means at least two entries, so the text shrinks to 7.5sp to fit.
            if (result.contains("/"))
                textView.textSize = 7.5F
            textView.text = result
        }
    }

    @JvmStatic
    @BindingAdapter("setCategory")
    fun setCategory(imageView: ImageView, category: FilterOptions.Category?) {
        // A null category or empty slug leaves the image unchanged, as does any slug not listed
        // below.
        if (category == null || category.slug.isEmpty()) return
        when (category.slug) {
            CategorySlug.FLOOR -> {
                imageView.setImageResource(R.drawable.ic_floor)
            }
            CategorySlug.BIKE -> {
                imageView.setImageResource(R.drawable.ic_bike)
            }
            CategorySlug.CROSS_TRAINING -> {
                imageView.setImageResource(R.drawable.ic_myxplus)
            }
            CategorySlug.RECOVERY -> {
                imageView.setImageResource(R.drawable.ic_mindful)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setGender")
    fun setGender(textView: TextView, gender: String?) {
        // Values longer than one character are shown as-is; null, empty or one-character values
        // are looked up in gender_map, so a one-letter code shows its mapped label.
        if (!gender.isNullOrEmpty() && gender.length > 1) {
            textView.text = gender
        } else {
            val genderMap = Utils.getMapResouce(textView.context, R.xml.gender_map)!!
            textView.text = genderMap[gender]
        }
    }

    @JvmStatic
    @BindingAdapter("instructorMyxMedia")
    fun setInstructorMyxMedia(textView: TextView, name: String?) {
        // The view is hidden for a null or empty name; a name of only spaces stays visible but
        // shows blank after trimming.
        textView.isVisible = !name.isNullOrEmpty()
        textView.text = name?.trim()
    }

    @JvmStatic
    @BindingAdapter("setHtml")
    fun setHtml(textView: TextView, text: String?) {
        // HTML parsing collapses raw newlines, so each one becomes <br />; null text is treated as
        // an empty string.
        val stringToFormat: String? = text?.replace("\n", "<br />") ?: ""
        // API 24 and later take an explicit mode; older versions use the deprecated one-argument
        // overload. SPANNABLE keeps the parsed styling spans editable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(
                Html.fromHtml(
                    stringToFormat,
                    Html.FROM_HTML_MODE_LEGACY
                ), TextView.BufferType.SPANNABLE
            )
        } else {
            @Suppress("DEPRECATION")
            textView.setText(Html.fromHtml(stringToFormat), TextView.BufferType.SPANNABLE)
        }
    }

    @JvmStatic
    @BindingAdapter("roundedImage")
    fun setRoundedImage(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.thumbnail_placeholder)
        } else {
            // CenterCrop fills the bounds and crops any overflow.
            val requestOptions = RequestOptions()
                .transforms(CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(imageView.context)
                .load(IOUtils.formatUrl(url))
                .apply(requestOptions)
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("roundedImageHome")
    fun setRoundedImageHome(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.avatar_placeholder)
        } else {
            // RoundedCorners(20) runs after the crop, giving 20-pixel corner radii on the cropped
            // result; the login variant below differs only in its placeholder.
            val requestOptions = RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(20))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(imageView.context)
                .load(IOUtils.formatUrl(url))
                .apply(requestOptions)
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("roundedImageLogin")
    fun setRoundedImageLogin(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.ic_new_user)
        } else {
            val requestOptions = RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(20))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(imageView.context)
                .load(IOUtils.formatUrl(url))
                .apply(requestOptions)
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("animateDeviceLoad")
    fun animateDeviceLoad(view: View, animate: Boolean) {
        if (animate.not()) return
        // Rotates a full turn every 1500 ms, restarting at 0 each cycle and repeating
        // indefinitely; when animate is false the view is left as it is.
        ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
            duration = 1500
            repeatCount = Animation.INFINITE
            repeatMode = android.animation.ValueAnimator.RESTART
        }.start()
    }

    @JvmStatic
    @BindingAdapter("animateFadeIn")
    fun animateFadeIn(view: View, animate: Boolean) {
        // The view is made visible before fading alpha from 0 to 1 over 500 ms; INVISIBLE rather
        // than GONE keeps its layout space.
        if (animate) {
            view.visibility = View.VISIBLE
            ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(500)
                .start()
        } else {
            view.visibility = View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("drawableOverlay")
    fun setDrawableOverlay(view: TextView, color: Int) {
        // SRC_ATOP paints the color only where the drawable has pixels, keeping its shape.
        setDrawableTintWithMode(view, color, PorterDuff.Mode.SRC_ATOP)
    }

    @JvmStatic
    @BindingAdapter("drawableTint", "drawableTintMode")
    fun setDrawableTintWithMode(view: TextView, color: Int, mode: PorterDuff.Mode) {
        // left, top, right, bottom
        val drawables = view.compoundDrawables
        // Each non-null drawable is wrapped with DrawableCompat so tinting works across API
        // levels; empty slots stay null.
        fun tintDrawable(index: Int) {
            drawables[index]?.let { drawable ->
                val wrappedDrawable = DrawableCompat.wrap(drawable)
                DrawableCompat.setTint(wrappedDrawable, color)
                DrawableCompat.setTintMode(wrappedDrawable, mode)
                drawables[index] = wrappedDrawable
            }
        }
        tintDrawable(0)
        tintDrawable(1)
        tintDrawable(2)
        tintDrawable(3)
        // The wrapped drawables replace the originals, so they must be set back on the view, which
        // resets them to their intrinsic bounds.
        view.setCompoundDrawablesWithIntrinsicBounds(
            drawables[0],
            drawables[1],
            drawables[2],
            drawables[3]
        )
    }

    @JvmStatic
    @BindingAdapter("custom_width")
    fun setLayoutWidth(view: View, width: Float) {
        // The view must already have layout params. The width is in pixels and truncated, so
        // 120.7f becomes 120; reassigning layoutParams triggers a new layout.
        val lp = view.layoutParams
        lp.width = width.toInt()
        view.layoutParams = lp
    }

    @JvmStatic
    @BindingAdapter("connectionSuccess")
    fun connectionSuccess(view: ProgressBar, isSuccess: Boolean) {
        // Tints the indeterminate spinner green on success and orange otherwise.
        view.indeterminateTintList = ColorStateList.valueOf(
            view.context.getColorCompat(
                if (isSuccess) {
                    R.color.green
                } else {
                    R.color.orange
                }
            )
        )
    }

    @JvmStatic
    @BindingAdapter("woPreviewMarginTop")
    fun woPreviewMarginTop(view: View, isMyxMedia: Boolean) {
        // getDimension returns pixels for the chosen dimen, which are truncated to an int below.
        val margin = view.context.resources.getDimension(
            if (isMyxMedia) {
                R.dimen.margin_top_labels_myx_media
            } else {
                R.dimen.margin_top_labels_wo_normal
            }
        )
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = margin.toInt()
            view.layoutParams = this
        }
    }
}
