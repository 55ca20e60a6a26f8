package com.evdelio.app.util

/** Whether the soft keyboard covers part of the window. */
enum class KeyboardStatus {
    OPEN,
    CLOSED
}
