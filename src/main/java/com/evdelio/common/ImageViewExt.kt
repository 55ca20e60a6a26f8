package com.evdelio.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.widget.ImageView
import com.evdelio.theme.R

fun ImageView.showDefaultThumbnail() {
    val thumbnail = BitmapFactory.decodeResource(context.resources, R.drawable.bg_video_thumbnail)

    setImageBitmap(thumbnail)
    scaleType = ImageView.ScaleType.CENTER_CROP
}

/**
 * Draws topImage1 over a copy of bottomImage1 using the given PorterDuff mode; a null bitmap
 * throws.
 */
fun ImageView.Blend(topImage1: Bitmap?, bottomImage1: Bitmap?, Type: PorterDuff.Mode?): Bitmap {
    // Copy both source bitmaps into mutable ARGB_8888 bitmaps
    val image1 = Bitmap.createBitmap(topImage1!!).copy(Bitmap.Config.ARGB_8888, true)
    val image2 = Bitmap.createBitmap(bottomImage1!!).copy(Bitmap.Config.ARGB_8888, true)

    /* work with actual dimensions of images*/
    val imageHeight = image2.height
    val imageWidth = image2.width

    // Output size follows the bottom image, so the top image is stretched to fit it.
    val rect = Rect(0, 0, imageWidth, imageHeight)

    /*We need mutability on canvas by creating temp bitmap and create mutable
      canvas on that bitmap for draw method to draw two pictures*/
    val output = BitmapFactory.Options()
    output.inPreferredConfig = Bitmap.Config.ARGB_8888
    // Drawing goes into the bottom copy, so the caller's source bitmaps stay unchanged.
    val tempBitmap = image2

    // Ensure that the temp is an ARGB bitmap for blending to work.
    tempBitmap.setHasAlpha(true)

    val canvas = Canvas(tempBitmap)

    val paint = Paint()
    paint.xfermode = PorterDuffXfermode(Type)
    paint.isFilterBitmap = true

    canvas.drawBitmap(image1, null, rect, paint)

    return tempBitmap
}
