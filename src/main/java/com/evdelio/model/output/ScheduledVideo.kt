/*
 * Wraps a scheduled video from JSON and keeps the schedule time as the raw string. On each read it
 * derives the epoch millis, the today and seven-day flags, and the display strings from that
 * string. Every derived property goes through scheduleTimeMillis, which parses scheduleTimes with
 * the formatDt pattern at the bottom of the file. The Parcel code writes the id, then a 1/0
 * presence flag with the video, then the time string, and createFromParcel reads them back in that
 * order.
 */
package com.evdelio.model.output

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.evdelio.model.extension.toDateMillisUTC
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class ScheduledVideo(
    val id: Int,

    @SerializedName("video")
    @Expose
    var video: VideoInfo.Video? = null,

    @SerializedName("schedule_time")
    @Expose
    var scheduleTimes: String? = null
) : Parcelable {

    val isHighlighted: Boolean
        get() = DateUtils.isToday(scheduleTimeMillis)

    val scheduleTimeMillis: Long
        get() {
            // A null scheduleTimes gives 0, which the other properties then treat as the epoch
            // instant.
            return scheduleTimes?.toDateMillisUTC(formatDt) ?: 0
        }

    /**
     * True when the time falls between today with hour and minute set to 00:00 and the day seven
     * days ahead at 23:59, in the device zone. For example, checked on a Monday, a video on the
     * next Monday evening still counts.
     */
    val is7DaysFromToday: Boolean
        get() {
            val calendarToday = Calendar.getInstance().apply {
                this[Calendar.HOUR_OF_DAY] = 0
                this[Calendar.MINUTE] = 0
            }

            val calendarPlusSevenDays = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, 7)
                this[Calendar.HOUR_OF_DAY] = 23
                this[Calendar.MINUTE] = 59
            }

            val scheduleMillis = scheduleTimeMillis
            return (scheduleMillis >= calendarToday.timeInMillis && scheduleMillis <= calendarPlusSevenDays.timeInMillis)
        }

    val scheduleTimeFormatted: String
        get() {
            @SuppressLint("SimpleDateFormat")
            val videoDisplayDF = SimpleDateFormat("hh:mm a", Locale.US)
            // Formats in the default time zone with a 12-hour clock, so 14:05 becomes 02:05 PM.
            return videoDisplayDF.format(Date(scheduleTimeMillis))
        }

    val scheduleDateFormatted: String
        get() {
            @SuppressLint("SimpleDateFormat")
            val videoDisplayDF2 = SimpleDateFormat("EEE, MMM dd", Locale.US)
            // Any period in the formatted text is removed, giving output such as Mon, Jan 05.
            return videoDisplayDF2.format(Date(scheduleTimeMillis)).replace(".", "")
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        val video = this.video
        if (video != null) {
            parcel.writeInt(1)
            video.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(scheduleTimes)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScheduledVideo

        if (id != other.id) return false
        if (video != other.video) return false
        if (scheduleTimes != other.scheduleTimes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + (scheduleTimes?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<ScheduledVideo> {
        override fun createFromParcel(parcel: Parcel): ScheduledVideo {
            return ScheduledVideo(
                parcel.readInt(),
                if (parcel.readInt() != 0) parcelizeCreator<VideoInfo.Video>().createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScheduledVideo?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * The Z is quoted, so the pattern matches it as a literal character rather than as a zone field.
 */
private const val formatDt = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
