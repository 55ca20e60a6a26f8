/*
 * Data binding adapters that let layout XML set common view state: visibility, click callbacks,
 * formatted text for calories, minutes, dates, scores, categories and levels, and rounded images.
 * Each adapter takes the bound value and writes it straight onto the view, and most clear the text
 * or image when the value is null so a reused view does not keep an old value. The image adapters
 * load through Glide with rounded corners and switch to a placeholder drawable when the URL is
 * null or empty. The functions share no state, so they can run in any order.
 */
package com.evdelio.ui

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evdelio.core.domain.model.Badge
import com.evdelio.core.domain.model.Category
import com.evdelio.core.domain.model.Level
import com.evdelio.core.shortDate
import com.evdelio.core.shortDateText
import com.evdelio.core.shortDateTime
import com.evdelio.core.isToday
import com.evdelio.model.extension.formatUrl
import com.evdelio.theme.R
import com.evdelio.ui.badges.badgeDrawable
import com.evdelio.utils.CategorySlug

import java.util.Date

@BindingAdapter("visible")
fun visible(view: View, visible: Boolean) {
    // INVISIBLE hides the view but keeps its layout space, so siblings do not move; use present
    // when the space should collapse.
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("present")
fun present(view: View, present: Boolean) {
    // GONE drops the view from layout, so surrounding views reflow when present turns false.
    view.visibility = if (present) View.VISIBLE else View.GONE
}

@BindingAdapter("onClickFun")
fun onClickFun(view: Button, onClick: () -> Unit) {
    // Each rebind replaces the previous listener, so only the latest lambda runs on a click.
    view.setOnClickListener { onClick() }
}

@BindingAdapter("badgeImage")
fun badgeImageDrawable(view: ImageView, badgeImage: Badge) {
    view.setImageDrawable(badgeImage.badgeDrawable(view.context))
}

@BindingAdapter("calories")
fun caloriesText(view: TextView, calories: Int?) {
    if (calories == null) {
        view.text = null
    } else {
        val ctx = view.context
        // The first calories argument picks the plural form and the second fills the format
        // argument; for example, 1 picks the singular form and 250 picks the plural form with 250
        // inserted.
        view.text = ctx.resources.getQuantityString(R.plurals.calories, calories, calories)
    }
}

@BindingAdapter("minutes")
fun minutesText(view: TextView, minutes: Int?) {
    if (minutes == null) {
        view.text = null
    } else {
        // The suffix is a fixed literal rather than a resource, so 30 always shows as "30 MIN" in
        // every locale.
        view.text = "$minutes MIN"
    }
}

@BindingAdapter("videoDateShort")
fun videoDateShort(view: TextView, date: Date?) {
    view.text = date?.shortDate()
}

@BindingAdapter("dateTimeShort")
fun dateTimeShort(view: TextView, date: Date?) {
    view.text = date?.shortDateTime()
}

@BindingAdapter("dateTextShort")
fun dateTextShort(view: TextView, date: Date?) {
    view.text = date?.shortDateText()
}

@BindingAdapter("dateTextShortOrToday")
fun dateTextShortOrToday(view: TextView, date: Date?) {
    // Null clears the text, a date that falls on today shows the localized today string, and any
    // other date uses the short date text.
    view.text = when {
        date == null -> null
        date.isToday() -> view.context.getString(R.string.today)
        else -> date.shortDateText()
    }
}

/**
 * Text (as [androidx.databinding.BindingAdapter]) to show the myxScore
 */
@BindingAdapter("myxScoreValue")
fun myxScoreValue(view: TextView, myxScore: Int) {
    view.text = myxScore.toString()
}

/**
 * This overloads the same attribute by parameter type, and data binding picks the Int or Float
 * version from the type of the bound expression.
 */
@BindingAdapter("myxScoreValue")
fun myxScoreValueFloat(view: TextView, myxScore: Float) {
    // toInt truncates toward zero, so 87.9 shows as "87".
    view.text = myxScore.toInt().toString()
}

@BindingAdapter("videoCategory")
fun videoCategory(imageView: ImageView, category: Category?) {
    if (category == null) {
        imageView.setImageDrawable(null)
        return
    }
    // iconFor can return null for an unmapped category, and in that case the let is skipped and
    // the image is cleared.
    val iconId = CategorySlug.iconFor(category)
    imageView.setImageDrawable(iconId?.let { imageView.context.getDrawable(it) })
}

/**
 * This is the TextView version of videoCategory and shows the category name, or clears the text on
 * null.
 */
@BindingAdapter("videoCategory")
fun videoCategory(view: TextView, category: Category?) {
    view.text = category?.name
}

@BindingAdapter("videoLevel")
fun videoLevel(textView: TextView, level: Level?) {
    if (level == null) {
        textView.text = null
    } else {
        // The level name is inserted into the level_format string resource.
        textView.text = textView.context.getString(R.string.level_format, level.name)
    }
}

@BindingAdapter("roundedImage")
fun setRoundedImage(imageView: ImageView, url: String?) {
   // A null URL and an empty URL both go to the placeholder branch.
   if(url != null && url.isNotEmpty()) {
       val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
       Glide.with(imageView.context)
           .load(url.formatUrl())
           .transform(RoundedCorners(50  ))
           .apply(options)
           .into(imageView)
   } else {
       // The placeholder load does not apply the disk cache options used for remote URLs.
       Glide.with(imageView.context)
           .load(R.drawable.thumbnail_placeholder)
           .transform(RoundedCorners(50))
           .into(imageView)
   }
}

@BindingAdapter("roundedImageProfile")
fun setRoundedImageProfile(imageView: ImageView, url: String?) {
    if(url != null && url.isNotEmpty()) {
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        Glide.with(imageView.context)
            .load(url.formatUrl())
            .transform(RoundedCorners(50  ))
            .apply(options)
            .into(imageView)
    } else {
        Glide.with(imageView.context)
            .load(R.drawable.avatar_placeholder)
            .transform(RoundedCorners(50))
            .into(imageView)
    }
}

@BindingAdapter("roundedProfilePicture")
fun roundedProfilePicture(imageView: ImageView, url: String?) {
    // A 4 px corner radius goes in through RequestOptions, and the fallback sets the placeholder
    // directly without Glide, so the placeholder is not rounded.
    if(url != null && url.isNotEmpty()) {
        val requestOptions = RequestOptions().transform(RoundedCorners(4))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        Glide.with(imageView.context)
            .load(url.formatUrl())
            .apply(requestOptions)
            .into(imageView)
    } else
        imageView.setImageResource(R.drawable.thumbnail_placeholder)
}

@BindingAdapter("showInitials")
fun showInitials(textView: TextView, photoUrl: String?) {
    if (photoUrl.isNullOrEmpty()) {
        textView.visibility = View.VISIBLE
    } else {
        textView.visibility = View.GONE
    }
}
