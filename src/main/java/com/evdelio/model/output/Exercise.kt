/*
 * Holds one exercise record whose fields Gson fills from the JSON keys named in @SerializedName,
 * and flattens it into an Android Parcel. writeToParcel and the private Parcel constructor must
 * visit the fields in the same order: id, name, media, slug, origInstructor, phase, equipment,
 * position, resistanceType. A nullable id or nested object is preceded by an int flag, 1 when
 * present and 0 when null, and the reader checks that flag before reading more. The four nested
 * classes share one id-and-name layout and are written inline into the parent's stream, so their
 * CREATORs read from that same stream.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so Gson can build an instance when any JSON key
 * is absent, and Kotlin code can call Exercise() with no arguments.
 */
data class Exercise(

    @SerializedName(value = "id")
    @Expose
    var id: Int? = null,

    @SerializedName(value = "name")
    @Expose
    var name: String? = null,

    @SerializedName(value = "media")
    @Expose
    var media: String? = null,

    @SerializedName(value = "slug")
    @Expose
    var slug: String? = null,

    @SerializedName(value = "orig_instructor")
    @Expose
    var origInstructor: String? = null,

    @SerializedName(value = "phase")
    @Expose
    var phase: Phase? = null,

    @SerializedName(value = "equipment")
    @Expose
    var equipment: Equipment? = null,

    @SerializedName("position")
    @Expose
    var position: Position? = null,

    @SerializedName("resistance_type")
    @Expose
    var resistanceType: ResistanceType? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Exercise> = object : Parcelable.Creator<Exercise> {
            // Hands the whole stream to the private constructor, which reads the fields back in
            // exactly the order writeToParcel wrote them.
            override fun createFromParcel(source: Parcel): Exercise = Exercise(source)
            // The array starts as all nulls, and the caller fills its slots.
            override fun newArray(size: Int): Array<Exercise?> = arrayOfNulls(size)
        }
    }

    // reading parcel object
    private constructor(parcel: Parcel) : this(

        id = if (parcel.readInt() != 0) parcel.readInt() else null,
        name = parcel.readString(),
        media = parcel.readString(),
        slug = parcel.readString(),
        origInstructor = parcel.readString(),
        phase = if (parcel.readInt() != 0) Phase.CREATOR.createFromParcel(parcel) else null,
        equipment = if (parcel.readInt() != 0) Equipment.CREATOR.createFromParcel(parcel) else null,
        position = if (parcel.readInt() != 0) Position.CREATOR.createFromParcel(parcel) else null,
        resistanceType = if (parcel.readInt() != 0) ResistanceType.CREATOR.createFromParcel(parcel) else null,
    )

    /**
     * Zero means no file descriptors or other special objects are stored in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A reader that skips or reorders any write here will read later values from the wrong
     * offsets. For example, id = 5 writes 1 then 5, while id = null writes only 0, and the reader
     * then skips straight to name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        if (id != null) {
            dest.writeInt(1)
            dest.writeInt(id!!)
        } else {
            dest.writeInt(0)
        }
        // writeString accepts null and readString returns it, so the strings need no presence
        // flag.
        dest.writeString(name)
        dest.writeString(media)
        dest.writeString(slug)
        dest.writeString(origInstructor)
        // The nested fields follow the flag inline in this same parcel, not as a separate
        // Parcelable, so Phase.CREATOR must be the reader on the other side.
        if (phase != null) {
            dest.writeInt(1)
            phase?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        if (equipment != null) {
            dest.writeInt(1)
            equipment?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        if (position != null) {
            dest.writeInt(1)
            position?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        if (resistanceType != null) {
            dest.writeInt(1)
            resistanceType?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * Equipment, Phase, Position and ResistanceType each write the same two values: a flagged id,
     * then a name string.
     */
    data class Equipment(

        @SerializedName(value = "id")
        @Expose
        var id: Int? = null,

        @SerializedName(value = "name")
        @Expose
        var name: String? = null

    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The layout is the flag, the id only if the flag is 1, then the name. It must match
         * createFromParcel below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (id != null) {
                dest.writeInt(1)
                dest.writeInt(id!!)
            } else {
                dest.writeInt(0)
            }
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Equipment> = object : Parcelable.Creator<Equipment> {
                // The flag check comes first, so the id is read only when a 1 was written. Kotlin
                // evaluates the arguments left to right, which keeps the id before the name.
                override fun createFromParcel(source: Parcel): Equipment = Equipment(
                    if (source.readInt() != 0) source.readInt() else null,
                    source.readString()
                )

                override fun newArray(size: Int): Array<Equipment?> = arrayOfNulls(size)
            }
        }
    }

    data class Phase(
        @SerializedName(value = "id")
        @Expose
        var id: Int? = null,

        @SerializedName(value = "name")
        @Expose
        var name: String? = null

    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The layout matches Equipment: a 1 and the id or a lone 0, then the name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (id != null) {
                dest.writeInt(1)
                dest.writeInt(id!!)
            } else {
                dest.writeInt(0)
            }
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Phase> = object : Parcelable.Creator<Phase> {
                // The read order mirrors writeToParcel above. A 0 flag leaves id null without
                // consuming another int.
                override fun createFromParcel(source: Parcel): Phase {
                    return Phase(
                        if (source.readInt() != 0) source.readInt() else null,
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<Phase?> = arrayOfNulls(size)
            }
        }
    }


    data class Position(
        @SerializedName(value = "id")
        @Expose
        var id: Int? = null,

        @SerializedName(value = "name")
        @Expose
        var name: String? = null

    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This writes the same flagged-id-then-name sequence as the other nested classes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (id != null) {
                dest.writeInt(1)
                dest.writeInt(id!!)
            } else {
                dest.writeInt(0)
            }
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Position> = object : Parcelable.Creator<Position> {
                // The flag is read before the id and the name is read last, matching
                // writeToParcel.
                override fun createFromParcel(source: Parcel): Position {
                    return Position(
                        if (source.readInt() != 0) source.readInt() else null,
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<Position?> = arrayOfNulls(size)
            }
        }
    }

    data class ResistanceType(
        @SerializedName(value = "id")
        @Expose
        var id: Int? = null,

        @SerializedName(value = "name")
        @Expose
        var name: String? = null

    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The flagged id is followed by the name, the same layout as the three sibling classes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (id != null) {
                dest.writeInt(1)
                dest.writeInt(id!!)
            } else {
                dest.writeInt(0)
            }
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResistanceType> = object : Parcelable.Creator<ResistanceType> {
                // This mirrors writeToParcel. The flag decides whether a second int is read as the
                // id.
                override fun createFromParcel(source: Parcel): ResistanceType {
                    return ResistanceType(
                        if (source.readInt() != 0) source.readInt() else null,
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<ResistanceType?> = arrayOfNulls(size)
            }
        }
    }
}
