/*
 * Groups one profile's id with that profile's list of score entries.
 */
package com.evdelio.core.domain.model

data class MyxScoreHistory(
    val profileId: Int,
    val scores: List<MyxScoreInfo>,
)
