/*
 * Six on/off switches that Gson parses from a remote JSON string.
 */
package com.evdelio.utils

import java.io.Serializable

data class IncludeMyxMediaConfig(
    val trending: Boolean,
    val favorites: Boolean,
    val recommended: Boolean,
    val assessment: Boolean,
    val banner: Boolean,
    val history: Boolean,
) : Serializable
