/*
 * Email check: the string must be non-empty and fully match Android's Patterns.EMAIL_ADDRESS.
 */
package com.evdelio.app.util

import android.util.Patterns

fun String.isValidEmail(): Boolean = this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
