/*
 * Helpers that pull success values out of Data; Loading counts as a failure and throws a plain
 * Exception wherever a value is required.
 */
@file:JvmName("DataKt")

package com.evdelio.core

/**
 * `true` if [Data] is of type [Data.Success] & holds non-null [Success.data].
 */
val Data<*>.succeeded
    get() = this is Data.Success && data != null

fun <T> Data<T>.successOrNull(): Data.Success<T>? = this as? Data.Success<T>

fun <T> Data<T>.successDataOrNull(): T? = (this as? Data.Success<T>)?.data

fun <T> Data<T>.successDataOrThrow(): T = when (this) {
    is Data.Success -> this.data
    is Data.Error -> throw this.exception
    else -> throw Exception("Data is loading")
}

/**
 * Unlike successDataOrThrow, an Error is passed to onFailure instead of being thrown, while
 * Loading still throws.
 */
inline fun <R, T : R> Data<T>.dataOrElse(onFailure: (Throwable) -> R): R {
    return when (this) {
        is Data.Error -> onFailure(this.exception)
        is Data.Success -> this.data
        else -> throw Exception("Data is loading")
    }
}
