/*
 * Holds one immutable entry made of a dataType string, integer time and countdown values, and a
 * slug.
 */
package com.evdelio.core.domain.model

data class ScriptLine(
    val dataType: String,
    val time: Int,
    val countdown: Int,
    val slug: String
)
