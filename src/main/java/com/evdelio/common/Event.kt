package com.evdelio.common

import androidx.lifecycle.MutableLiveData

/**
 * A value sent once through a LiveData: getContentIfNotHandled hands it to the first caller only.
 */
open class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }
}

/**
 * Assigns value directly, so call only on the main thread.
 */
fun <T> MutableLiveData<Event<T>>.sendEvent(message: T) {
    value = Event(message)
}

/**
 * Callable from any thread; postValue delivers the event later on the main thread.
 */
fun <T> MutableLiveData<Event<T>>.postEvent(message: T) {
    postValue(Event(message))
}

fun MutableLiveData<Event<Unit>>.sendEvent() {
    value = Event(Unit)
}

fun <T> mutableLiveEvent(): MutableLiveData<Event<T>> {
    return MutableLiveData()
}
