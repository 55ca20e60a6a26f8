/*
 * Lists four kinds of statistic; each constant's ordinal follows the order in which it is
 * declared.
 */
package com.evdelio.core.domain.model

enum class StatType {
    WORKOUT_TOTALS,
    CALS_BURNED,
    WORKOUT_HOURS,
    POINTS
}
