/*
 * FriendlyError for workout failures that notes whether the workout was an assessment.
 */
package com.evdelio.core.domain.workout

import com.evdelio.core.domain.shared.FriendlyError

open class WorkoutError(
  message: String,
  cause: Throwable? = null,
  val isAssessment: Boolean = false
) : FriendlyError(message, cause)
