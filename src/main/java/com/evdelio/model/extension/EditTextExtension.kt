/*
 * EditText helpers that turn TextWatcher and focus listeners into lambdas. checkEmail builds on
 * afterTextChanged. creditCardFormat adds its own watcher, which edits the text in place to group
 * digits.
 */
package com.evdelio.model.extension

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.EditText

fun EditText.getValue(): String = this.text.toString()

/**
 * Each call adds another listener, so calling it twice runs both callbacks. A null Editable is
 * passed on as an empty string.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable?.toString() ?: "")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    })
}

fun EditText.afterFocusChanged(callback: (Boolean) -> Unit) {
    this.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
        callback(b)
    }
}

/**
 * Checks the whole current text against Android's email pattern after every edit.
 */
fun EditText.checkEmail(valid: (Boolean) -> Unit) {
    this.afterTextChanged {
        valid(Patterns.EMAIL_ADDRESS.matcher(this.getValue()).matches())
    }
}

/**
 * Keeps digits in groups of four, split by single spaces. Typing 12345 reaches length 5 with a
 * digit last, so a space goes before it and the text becomes 1234 5. Deleting that 5 leaves a
 * trailing space at length 5, and the space is removed. The edits fire the watcher again, and it
 * stops there because the new length is not a multiple of 5.
 */
fun EditText.creditCardFormat() {
    addTextChangedListener(object : TextWatcher {
        private val space = ' '
        override fun afterTextChanged(s: Editable?) {

            s?.let {
                // Remove spacing char
                if (it.isNotEmpty() && (it.length % 5) == 0) {
                    val itemChar = it[it.length - 1]
                    if (itemChar == space) {
                        it.delete(s.length - 1, s.length)
                    }
                }
                // Insert char where needed.
                if (it.isNotEmpty() && (it.length % 5) == 0) {
                    var c: Char
                    c = it[it.length - 1]
                    // Only if its a digit where there should be a space we insert a space
                    if (Character.isDigit(c) && TextUtils.split(
                            it.toString(),
                            space.toString()
                        ).size <= 3
                    ) {
                        it.insert(it.length - 1, space.toString())
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    })
}
