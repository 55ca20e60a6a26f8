package com.evdelio.ui.custom

import androidx.databinding.BaseObservable

/**
 * An observable String: its callbacks hear of every change of the value.
 */
class BindableString : BaseObservable() {
    private var value: String? = null

    fun get(): String? = value

    fun set(value: String?) {
        if (this.value != value) {
            this.value = value
            notifyChange()
        }
    }
}
