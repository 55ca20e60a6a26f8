/*
 * Validation error for one field; message is field, colon, comma-joined errors.
 */
package com.evdelio.core.domain.shared

class FieldValidationError(val field: String, val errors: List<String>) :
    ValidationError("$field: ${errors.joinToString(",")}")
