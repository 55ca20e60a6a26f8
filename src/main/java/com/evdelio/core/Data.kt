package com.evdelio.core

/**
 * A generic class that holds a value with its loading status.
 */
sealed class Data<out R> {

    data class Success<out T>(val data: T) : Data<T>()
    data class Error(val exception: Throwable) : Data<Nothing>()
    object Loading : Data<Nothing>()

    /**
     * Loading is an object, so this when is exhaustive without an else branch.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            Loading -> "Loading"
        }
    }
}
