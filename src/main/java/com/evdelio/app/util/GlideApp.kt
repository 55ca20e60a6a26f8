package com.evdelio.app.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Glide's entry point under the name the code calls. Glide's annotation processor generates this
 * class from an AppGlideModule; this build runs no processor, so it hands on to Glide directly.
 */
object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
