package com.evdelio.app.util

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.util.TypedValue.applyDimension

/**
 * System resources ignore configuration overrides applied to the app's own resources.
 */
val displayMetrics: DisplayMetrics
    get() = Resources.getSystem().displayMetrics

/**
 * The px value.
 *
 * @return The converted value.
 * @see TypedValue.TYPE_DIMENSION
 * @see TypedValue.COMPLEX_UNIT_PX
 *
 * @see DisplayMetrics.density
 * @see DisplayMetrics.scaledDensity
 */
val Int.px: Float
    get() = applyDimension(TypedValue.COMPLEX_UNIT_PX, toFloat(), Resources.getSystem().displayMetrics)

/**
 * The dip value.
 *
 * @return The converted value.
 * @see TypedValue.TYPE_DIMENSION
 * @see TypedValue.COMPLEX_UNIT_DIP
 *
 * @see DisplayMetrics.density
 */
val Int.dp: Float
    get() = applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)

/**
 * The sp value.
 *
 * @return The converted value.
 * @see TypedValue.TYPE_DIMENSION
 * @see TypedValue.COMPLEX_UNIT_SP
 *
 * @see DisplayMetrics.density
 * @see DisplayMetrics.scaledDensity
 */
val Int.sp: Float
    get() = applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics)

/**
 * The px value.
 *
 * @return The converted value.
 * @see TypedValue.TYPE_DIMENSION
 * @see TypedValue.COMPLEX_UNIT_PX
 *
 * @see DisplayMetrics.density
 * @see DisplayMetrics.scaledDensity
 */
val Float.px: Float
    get() = applyDimension(TypedValue.COMPLEX_UNIT_PX, toFloat(), Resources.getSystem().displayMetrics)

/**
 * The dip value.
 *
 * @return The converted value.
 * @see TypedValue.TYPE_DIMENSION
 * @see TypedValue.COMPLEX_UNIT_DIP
 *
 * @see DisplayMetrics.density
 */
val Float.dp: Float
    get() = applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)

/**
 * The sp value.
 *
 * @return The converted value.
 * @see TypedValue.TYPE_DIMENSION
 * @see TypedValue.COMPLEX_UNIT_SP
 *
 * @see DisplayMetrics.density
 * @see DisplayMetrics.scaledDensity
 */
val Float.sp: Float
    get() = applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics)

/**
 * The dp value.
 *
 * @return the converted value.
 *
 * @see DisplayMetrics.density
 */
val Float.px2dp: Float
    get() {
        // Inverse of dp: at density 2.0, 32f gives 16f.
        return this / Resources.getSystem().displayMetrics.density
    }

/**
 * The sp value.
 *
 * @return The converted value.
 *
 * @see DisplayMetrics.scaledDensity
 */
val Float.px2sp: Float
    get() {
        // Uses scaledDensity, so the result follows the user's font scale.
        return this / Resources.getSystem().displayMetrics.scaledDensity
    }

/**
 * Zero prints as "--", the same as null, so a real zero is never shown.
 */
val Int?.orPlaceholder: String
    get() {
        return if (this == null || this == 0) {
            "--"
        } else {
            this.toString()
        }
    }

val Long?.orPlaceholder: String
    get() {
        return if (this == null || this == 0L) {
            "--"
        } else {
            this.toString()
        }
    }

val Float?.orPlaceholder: String
    get() {
        return if (this == null || this == 0F || this.isNaN()) {
            "--"
        } else {
            // Rounds to two decimals in Float precision; rint ties to even and trailing zeros are
            // dropped: 3.14159f gives "3.14", 2.5f gives "2.5".
            val v = this * 100
            (Math.rint(v.toDouble()).toFloat() / 100).toString()
        }
    }

val Double?.orPlaceholder: String
    get() {
        return if (this == null || this == 0.0 || this.isNaN()) {
            "--"
        } else {
            // Same rounding in Double: 0.125 becomes 12.5, rint gives 12, so the result is "0.12".
            val v = this * 100
            (Math.rint(v) / 100).toString()
        }
    }
