/*
 * Error type for assessment checks, built as a WorkoutError that passes true.
 */
package com.evdelio.core.domain.assessment

import com.evdelio.core.domain.workout.WorkoutError

class AssessmentError(message: String, cause: Throwable? = null): WorkoutError(
    message,
    cause,
    true
)
