/*
 * Turns a Badge into the drawable shown for it. Fixed milestone badges map to bundled drawables.
 * Ride-count badges draw their number in a themed font over a bitmap copy of the welcome badge.
 * Any slug not listed falls back to the welcome image.
 */
package com.evdelio.ui.badges

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.evdelio.core.domain.model.Badge
import com.evdelio.core.domain.model.BadgeType
import com.evdelio.theme.R

/**
 * Get a badge image from a badge entity type
 */
fun Badge.badgeDrawable(context: Context): Drawable? {
    // first_cross_training and first_cross_myx share the badge_crossmyx image.
    when (slug) {
        BadgeType.welcome -> {
            return ContextCompat.getDrawable(context, R.drawable.badge_welcome)
        }
        BadgeType.first_cross_training -> {
            return ContextCompat.getDrawable(context, R.drawable.badge_crossmyx)
        }
        BadgeType.first_cross_myx -> {
            return ContextCompat.getDrawable(context, R.drawable.badge_crossmyx)
        }
        BadgeType.first_mindful -> {
            return ContextCompat.getDrawable(context, R.drawable.badge_mindful)
        }
        BadgeType.first_floor -> {
            return ContextCompat.getDrawable(context, R.drawable.badge_floor)
        }
        BadgeType.first_ride -> {
            return ContextCompat.getDrawable(context, R.drawable.badge_ride)
        }
        // Number badges are built on demand: every call renders a fresh bitmap and loads the font
        // asset again, with nothing cached.
        BadgeType.fifth_ride -> {
            return context.getBadgeNumberImage("5")
        }
        BadgeType.tenth_ride -> {
            return context.getBadgeNumberImage("10")
        }
        BadgeType.fifteenth_ride -> {
            return context.getBadgeNumberImage("15")
        }
        BadgeType.twentieth_ride -> {
            return context.getBadgeNumberImage("20")
        }
        BadgeType.twenty_fifth_ride -> {
            return context.getBadgeNumberImage("25")
        }
        BadgeType.thirty_ride -> {
            return context.getBadgeNumberImage("30")
        }
        BadgeType.forty_ride -> {
            return context.getBadgeNumberImage("40")
        }
        BadgeType.fifty_ride -> {
            return context.getBadgeNumberImage("50")
        }
        BadgeType.sixty_ride -> {
            return context.getBadgeNumberImage("60")
        }
        BadgeType.seventy_ride -> {
            return context.getBadgeNumberImage("70")
        }
        BadgeType.seventy_fifth_ride -> {
            return context.getBadgeNumberImage("75")
        }
        BadgeType.eighty_ride -> {
            return context.getBadgeNumberImage("80")
        }
        BadgeType.ninety_ride -> {
            return context.getBadgeNumberImage("90")
        }
        BadgeType.one_hundred_ride -> {
            return context.getBadgeNumberImage("100")
        }
        BadgeType.placeholder -> {
            return ContextCompat.getDrawable(context, R.drawable.badge_placeholder)
        }
        else -> return ContextCompat.getDrawable(context, R.drawable.badge_welcome)
    }
}

/**
 * Always returns a drawable. If the base drawable is missing or getBitmap hits OutOfMemoryError,
 * bitmap and canvas are null, no text is drawn, and the BitmapDrawable wraps a null bitmap.
 */
private fun Context.getBadgeNumberImage(text: String?): Drawable {
    val dr = ContextCompat.getDrawable(this, R.drawable.badge_welcome)
    val bitmap = dr?.let { getBitmap(it) }
    val canvas = bitmap?.let { Canvas(it) }
    val paint = Paint()
    paint.apply {
        color = ContextCompat.getColor(this@getBadgeNumberImage, R.color.bold_text_color)
        // textSize is in pixels and is not scaled by density. The bitmap's size comes from the
        // density-scaled intrinsic size, so the number's size relative to the badge changes with
        // screen density.
        textSize = 28f
        textAlign = Paint.Align.CENTER
        typeface = Typeface.createFromAsset(assets, "fonts/Poppins-SemiBold.ttf")
    }
    // The text is centred horizontally. Its baseline sits at height / 1.45, about 69% of the way
    // down, so a 100 px tall bitmap puts the baseline near 69 px.
    canvas?.drawText(text, (canvas.width / 2).toFloat(), canvas.height / 1.45f, paint)
    return BitmapDrawable(null, bitmap)
}

/**
 * Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap. The drawable needs a
 * positive intrinsic width and height, because createBitmap rejects sizes of -1 or 0 with
 * IllegalArgumentException, and that exception is not caught here.
 */
private fun getBitmap(drawable: Drawable): Bitmap? {
    return try {
        val bitmap: Bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // A drawable paints only inside its bounds, so the bounds must cover the whole bitmap
        // before draw is called.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        bitmap
    } catch (e: OutOfMemoryError) {
        null
    }
}
