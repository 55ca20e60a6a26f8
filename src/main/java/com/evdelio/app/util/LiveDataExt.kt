package com.evdelio.app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// Read-only views of a MutableLiveData under the names the view models call (see also
// com.evdelio.common.readOnly).
fun <T> MutableLiveData<T>.readOnly(): LiveData<T> = this

fun <T> MutableLiveData<T>.getReadOnly(): LiveData<T> = this

val <T> MutableLiveData<T>.readOnlyOptional: LiveData<T>
    get() = this
