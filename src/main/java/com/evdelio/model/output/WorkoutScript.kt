/*
 * Holds a workout script's id, file name, path and its script lines. Gson can read it from JSON,
 * and it can be passed between Android components as a Parcelable. getStationsMap builds a lookup
 * of the lines keyed by time the first time it is called and caches it in scriptLinesMap. That
 * cache is also written to the parcel and restored from it. writeToParcel and createFromParcel
 * must keep the same field order and presence flags.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WorkoutScript(
    @Expose
    @SerializedName(value="id")
    var id: Int? = null,
    @Expose
    @SerializedName(value="file_name")
    var fileName: String? = null,
    @Expose
    @SerializedName(value="path")
    var path: String? = null,
    @Expose
    @SerializedName(value="script_lines")
    var scriptLines: MutableList<ScriptLine> = mutableListOf(),
    var scriptLinesMap: MutableMap<Int, ScriptLine>? = null
) : Parcelable {

    fun getStationsMap(): MutableMap<Int, ScriptLine>
    {
        // Build the map once from the script lines, keyed by time, and keep it
        if(scriptLinesMap == null)
        {
            scriptLinesMap = mutableMapOf()
            for(item in scriptLines)
            {
                // A later line with the same time replaces an earlier one, so times 0, 30, 30 give
                // two entries. A line with a null time throws.
                scriptLinesMap!![item.time!!] = item
            }
        }
        return scriptLinesMap!!
    }

    companion object CREATOR : Parcelable.Creator<WorkoutScript> {
        override fun createFromParcel(parcel: Parcel): WorkoutScript {
            return WorkoutScript(
                if(parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                MutableList(parcel.readInt()) { ScriptLine.createFromParcel(parcel) },
                if(parcel.readInt() != 0)
                    MutableList(parcel.readInt()) {
                        Pair(parcel.readInt(), ScriptLine.createFromParcel(parcel))
                    }.toMap(LinkedHashMap())
                else
                    null
            )
        }

        override fun newArray(size: Int): Array<WorkoutScript?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(id != null)
        {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        else
        {
            parcel.writeInt(0)
        }

        parcel.writeString(fileName)
        parcel.writeString(path)
        // The count comes first so the reader knows how many lines to read.
        parcel.writeInt(scriptLines.size)
        for(item in scriptLines)
        {
            item.writeToParcel(parcel, 0)
        }
        if(scriptLinesMap != null)
        {
            parcel.writeInt(1)
            parcel.writeInt(scriptLinesMap!!.size)
            for(mapItem in scriptLinesMap!!.entries)
            {
                parcel.writeInt(mapItem.key)
                mapItem.value.writeToParcel(parcel, 0)
            }
        }
        else
        {
            parcel.writeInt(0)
        }
    }
}
