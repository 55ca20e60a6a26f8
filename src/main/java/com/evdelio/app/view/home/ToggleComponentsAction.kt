package com.evdelio.app.view.home

import android.animation.ObjectAnimator
import android.content.Context
import android.view.ViewGroup

import com.evdelio.app.R

/**
 * Slides [view1] by the negative offset, then [view2] by the positive one,
 * and runs [doOnEndAnimation] when both are done.
 */
internal class ToggleComponentsAction(
    val view1: ViewGroup,
    val view2: ViewGroup,
    val doOnEndAnimation: () -> Unit
) : (@ParameterName(name = "context") Context) -> Unit {
    override fun invoke(context: Context) {
        // The offset is added to the current translationX, so each call shifts the view further.
        ObjectAnimator.ofFloat(
            view1, "translationX", view1.translationX + context.resources
                .getDimension(R.dimen.transation_x_negative)
        ).apply {
            duration = 300
            // The listener starts the view2 slide when this one ends, about 400 ms in all.
            addListener(CardAnimatorEndListener(this@ToggleComponentsAction, context))
        }.start()
    }
}
