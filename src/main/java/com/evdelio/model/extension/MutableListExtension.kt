/*
 * List lookups: an instructor id by full name, a scan result by SSID, and the script line current
 * at a given time.
 */
package com.evdelio.model.extension

import android.net.wifi.ScanResult
import com.evdelio.model.output.Instructor
import com.evdelio.model.output.ScriptLine

/**
 * Checks items one by one, recursing, and returns the first match's id, or null if name is null or
 * nothing matches.
 */
fun List<Instructor>.getId(name: String?, index: Int = 0): Int? =
    if (index < this.size && name != null) {
        if (this[index].fullName == name) {
            this[index].id
        } else {
            getId(name, index + 1)
        }
    } else {
        null
    }

fun List<ScanResult>.containsNet(value: ScanResult): Boolean {
    for (item in this) {
        if (item.SSID == value.SSID) {
            return true
        }
    }

    return false
}

/**
 * Returns the line with the greatest time not above time, or null before the first line. A null
 * time throws.
 */
fun List<ScriptLine>.getScriptLine(time: Int, maxTime: Int): ScriptLine? {
    if (isEmpty()){
        return null
    }

    val list = sortedBy { it.time }
    return if (time >= list[0].time!!) { list[closest(time, list)] } else { null }
}

/**
 * An exact match returns its own index and the first larger time returns the previous one. Running
 * off the end returns the last index. For times 0, 10, 20 and of 15, it returns 1.
 */
private fun closest(of: Int, list: List<ScriptLine>): Int {
    var closest = 0
    for (item in list) {
        if (of == item.time!!) return closest
        if (of < item.time!!) return (closest - 1)
        else closest++
    }
    return list.size - 1
}
