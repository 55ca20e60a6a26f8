package com.evdelio.core.domain.model

data class WorkoutScript(
    val id: Int? = null,
    val fileName: String? = null,
    val path: String? = null,
    val scriptLines: List<ScriptLine> = emptyList()
) {

    // Script lines keyed by time, latest first, so the first key not after a given time
    // is the line in effect at that time.
    private val scriptLinesLookup: Map<Int, ScriptLine> by lazy { scriptLookup() }

    /**
     * For a repeated time, the last such line is kept.
     */
    private fun scriptLookup(): Map<Int, ScriptLine> {
        return scriptLines
            .sortedByDescending { it.time }
            .associateBy { it.time }
    }

    /**
     * Null if time precedes every line; lines at 0 and 30 give the 30 line for time 45.
     */
    fun findLine(time: Int): ScriptLine? {
        return scriptLinesLookup[time]
            ?: scriptLinesLookup.entries.firstOrNull { (key, _) -> time >= key }?.value
    }

}
