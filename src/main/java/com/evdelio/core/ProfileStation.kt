/*
 * A serializable pair of a profile id and its skipped-station string.
 */
package com.evdelio.core

import java.io.Serializable

data class ProfileStation(val profileId:Int,val stationSkipped:String):Serializable
