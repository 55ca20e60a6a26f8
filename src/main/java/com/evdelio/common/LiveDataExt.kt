package com.evdelio.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// NOTE: does not prevent access with reflection
val <T> MutableLiveData<T>.readOnly: LiveData<T>
    get() = this
