/*
 * Pairs a Feature with the version name and code it applies from, as a Serializable value.
 */
package com.evdelio.utils

import java.io.Serializable

data class FeatureFlag(val since_version_name: String, val since_version_code: Long, val feature: Feature) : Serializable
