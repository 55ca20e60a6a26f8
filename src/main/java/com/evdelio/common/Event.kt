package com.evdelio.common

import androidx.lifecycle.MutableLiveData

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
