/*
 * A two-state visibility toggle, and changeState returns the opposite state.
 */
package com.evdelio.model.enum_

enum class PasswordState {
    VISIBLE,
    HIDDEN;

    fun changeState(): PasswordState = if (this == VISIBLE) HIDDEN else VISIBLE
}
