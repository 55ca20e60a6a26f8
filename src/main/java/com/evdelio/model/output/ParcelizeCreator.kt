package com.evdelio.model.output

import android.os.Parcelable

/**
 * The CREATOR that @Parcelize adds to T when it compiles, which Kotlin source can't name.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Parcelable> parcelizeCreator(): Parcelable.Creator<T> =
    T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>
