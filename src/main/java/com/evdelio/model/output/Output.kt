/*
 * Contract for results with a success flag, an error string and a string map.
 */
package com.evdelio.model.output

interface Output {
    fun success(): Boolean
    fun error(): String
    fun map(): Map<String, String>
}
