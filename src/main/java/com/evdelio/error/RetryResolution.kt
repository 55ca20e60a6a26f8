/*
 * Handles a retry offer; callback is the action to retry.
 */
package com.evdelio.error

interface RetryResolution {
    fun onRetry(callback: () -> Unit)
}
