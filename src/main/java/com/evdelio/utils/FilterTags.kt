/*
 * Groups six filter key strings as constants in a companion object.
 */
package com.evdelio.utils

class FilterTags {

    companion object {
        @JvmStatic
        val TYPE = "type"
        @JvmStatic
        val INSTRUCTOR = "instructor"
        @JvmStatic
        val MUSIC = "music"
        @JvmStatic
        val LEVEL = "level"
        @JvmStatic
        val CATEGORY = "category"
        @JvmStatic
        val DURATION = "duration"
    }
}
