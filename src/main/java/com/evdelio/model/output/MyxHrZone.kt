/*
 * Gson model pairing an age with three Zone values read from the keys zone1, zone2 and zone3.
 */
package com.evdelio.model.output

import com.google.gson.annotations.SerializedName

data class MyxHrZone(
    @SerializedName("age") val age : Int,
    @SerializedName("zone1") val zone1 : Zone,
    @SerializedName("zone2") val zone2 : Zone,
    @SerializedName("zone3") val zone3 : Zone
)
