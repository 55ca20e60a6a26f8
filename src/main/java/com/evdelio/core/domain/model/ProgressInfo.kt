/*
 * Bundles three Long values as one immutable value; the class does not check that remaining
 * matches duration minus progress.
 */
package com.evdelio.core.domain.model

data class ProgressInfo(
    val progress: Long,
    val duration: Long,
    val remaining: Long
)
