/*
 * Links a property animator to a view resize. The resize animation starts on the seek-bar
 * container when the animator starts, so the two run side by side. The other animator events are
 * ignored.
 */
package com.evdelio.app.view.home

import android.animation.Animator
import android.view.View
import com.evdelio.app.util.animation.ResizeAnimation

class HideSeekBarAnimatorListener(
  private val seekBarContainer: View,
  private val resizeAnimation: ResizeAnimation
) :
  Animator.AnimatorListener {
  override fun onAnimationRepeat(animation: Animator?) {}

  override fun onAnimationEnd(animation: Animator?) {}

  override fun onAnimationCancel(animation: Animator?) {}

  override fun onAnimationStart(animation: Animator?) {
    seekBarContainer.startAnimation(resizeAnimation)
  }
}
