/*
 * Maps raw score-history rows into a MyxScoreHistory domain object, taking the profile id from the
 * first row and turning each row into a MyxScoreInfo.
 */
package com.evdelio.model.output

import com.google.gson.annotations.SerializedName

import com.evdelio.core.isoMsDateFormat
import com.evdelio.core.toUTC
import com.evdelio.core.domain.model.MyxScoreHistory
import com.evdelio.core.domain.model.MyxScoreInfo

data class MyxScoreHistoryJson(
    val id: Int?,
    val latest_myx_score: Float?,
    val profile_id: Int?,
    val created: String?,
    val workout_id: Int?,
    @SerializedName("is_valid?") val is_valid: Boolean
)

fun List<MyxScoreHistoryJson>.toMyxScoreHistory(): MyxScoreHistory {
    /**
     * An empty list gives profile id 0 and no scores, and the profile ids of later rows are never
     * checked.
     */
    val profileId = firstOrNull()?.profile_id ?: 0

    val listItems = map { item ->
        MyxScoreInfo(
            id = item.id ?: 0,
            score = item.latest_myx_score ?: 0f,
            isValid = item.is_valid,
            created = runCatching {
                // A missing or unparseable created value leaves it null and does not fail the
                // whole list.
                isoMsDateFormat().toUTC().parse(item.created!!)
            }.getOrNull()
        )
    }

    return MyxScoreHistory(
        profileId = profileId,
        scores = listItems
    )
}
