/*
 * Open exception base with only a message; FieldValidationError extends it.
 */
package com.evdelio.core.domain.shared

open class ValidationError(message: String) : Exception(message)
