/*
 * Pairs one question with its answer, both as non-null strings.
 */
package com.evdelio.model.output

data class QAItem(
        val question: String,
        val answer: String
)
