package com.evdelio.utils

import android.util.Patterns

//  Extensions for basic validation of strings. Right now, included Email.

fun String.isValidEmail() =
        this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
