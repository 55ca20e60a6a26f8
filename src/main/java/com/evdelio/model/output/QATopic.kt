/*
 * Groups question-and-answer items under one topic title, in list order.
 */
package com.evdelio.model.output

data class QATopic(
        val topic: String,
        val items: List<QAItem>
)
