package com.evdelio.app.util

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.atan2

/**
 * Gesture listener that turns a fling into one of four directions and hands it to onSwipe.
 */
open class OnSwipeListener : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (e1 == null) return false
        // Screen y grows downwards, so it is flipped to get the usual angle: 0 is right, 90 is up.
        val angle = Math.toDegrees(atan2((e1.y - e2.y).toDouble(), (e2.x - e1.x).toDouble()))
        return onSwipe(Direction.fromAngle((angle + 360) % 360))
    }

    open fun onSwipe(direction: Direction?): Boolean = false

    enum class Direction {
        UP, DOWN, LEFT, RIGHT;

        companion object {
            fun fromAngle(angle: Double): Direction = when (angle) {
                in 45.0..135.0 -> UP
                in 135.0..225.0 -> LEFT
                in 225.0..315.0 -> DOWN
                else -> RIGHT
            }
        }
    }
}
