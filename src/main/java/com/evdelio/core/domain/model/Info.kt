/*
 * Holds a named entry with an integer id and a string value.
 */
package com.evdelio.core.domain.model

data class Info(val name: String, val id: Int, val value: String)
