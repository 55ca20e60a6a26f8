/*
 * Exception whose message falls back to "Session Error" when given null.
 */
package com.evdelio.core.domain.useraccount

class SessionException(message: String?) : Exception(message ?: "Session Error")
