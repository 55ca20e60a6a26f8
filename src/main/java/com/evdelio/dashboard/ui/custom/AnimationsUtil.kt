/*
 * Fades views in and out by animating their alpha with ValueAnimator, and converts dp values to
 * pixels. changeVisibility picks the fade direction and skips it when the view is already in the
 * target state. Both fade builders start from getAlphaAnimator, which writes each animated value
 * to the view's alpha. Unless justAlpha is set, they also switch visibility 100 ms after the fade
 * starts or ends. Fades last DURATION milliseconds unless another duration is passed.
 */
package com.evdelio.dashboard.ui.custom

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.view.View

/**
 * Scales by screen density and truncates, so 10 at density 2.75 gives 27.5, returned as 27.
 */
fun Int.toPixels(context: Context): Int {
    val scale: Float = context.resources.displayMetrics.density
    return (this * scale).toInt()
}

fun changeVisibility(view: View, visible: Boolean, justAlpha: Boolean = false) {
    // Both early returns need alpha and visibility to match the target, so a view at alpha 1 that
    // is INVISIBLE still fades in, restarting from alpha 0.
    if (view.alpha == 1F && visible && view.visibility == View.VISIBLE)
        return
    if (view.alpha == 0F && !visible && view.visibility == View.INVISIBLE)
        return
    // Here justAlpha defaults to false, unlike in the builders, so the visibility listener is
    // attached unless the caller asks otherwise.
    val animator =
        if (visible) getVisibleAlphaAnimator(view, justAlpha) else getInvisibleAlphaAnimator(
            view,
            justAlpha
        )
    animator.start()
}

fun getInvisibleAlphaAnimator(
    viewToAnimate: View,
    justAlpha: Boolean = true,
    duration: Long = DURATION
): ValueAnimator {
    val animator = getAlphaAnimator(viewToAnimate, 1f, 0f, duration)
    if (!justAlpha) {
        animator.addListener(object :
            Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // INVISIBLE is applied 100 ms after the fade ends, unless the view has faded in
                // again meanwhile; the view keeps its layout space.
                Handler().postDelayed({
                    if (viewToAnimate.alpha == 0f)
                        viewToAnimate.visibility = View.INVISIBLE
                }, 100)
            }
            override fun onAnimationCancel(animator: Animator) {
            }
            override fun onAnimationStart(animator: Animator) {
            }
        })
    }
    return animator
}

fun getVisibleAlphaAnimator(
    viewToAnimate: View,
    justAlpha: Boolean = true,
    duration: Long = DURATION
): ValueAnimator {
    val animator = getAlphaAnimator(viewToAnimate, 0f, 1f, duration)
    if (!justAlpha) {
        animator.addListener(object :
            Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }
            override fun onAnimationEnd(animator: Animator) {
            }
            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
                // VISIBLE is set 100 ms after the fade starts, so for that time the alpha climbs
                // while the view may still be hidden.
                Handler().postDelayed({
                    viewToAnimate.visibility = View.VISIBLE
                }, 100)
            }
        })
    }
    return animator
}

fun getAlphaAnimator(
    viewToAnimate: View,
    startValue: Float,
    endValue: Float,
    duration: Long = DURATION
): ValueAnimator {
    val alphaAnimator = ValueAnimator.ofFloat(startValue, endValue)
    alphaAnimator.duration = duration
    alphaAnimator.addUpdateListener {
        viewToAnimate.alpha = it.animatedValue as Float
    }
    return alphaAnimator
}

const val DURATION: Long = 300
