/*
 * Builds an overlay of live line charts showing player statistics for an ExoPlayer and adds it to
 * a given view. The constructor inflates the layout and sets up the charts, and the with* methods
 * connect data sources: bandwidth samples, buffered-duration samples from a CustomLoadControl, and
 * player analytics events. These sources either append chart points or write text into the
 * binding. withBandwidth must run before startPlayerStats or stopPlayerStats, because it creates
 * the Handler those methods use. startPlayerStats starts two self-reposting ticks that replot
 * speed and network activity from fields the bandwidth listener keeps updating.
 */
package com.evdelio.app.util

import android.graphics.Color
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.evdelio.app.R
import com.evdelio.app.databinding.ViewVideoStatsBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The root must be a ViewGroup, since the constructor casts it to one in order to add the overlay
 * to it.
 */
class VideoStatsHelper(val player: ExoPlayer, val root: View) {
    /**
     * The two message codes tell the ticks apart on the shared Handler, so each tick can be
     * removed or reposted on its own.
     */
    val MSG_UPDATE_STATS = 10005
    val MSG_UPDATE_STATS_NW_ONLY = 10006
    /**
     * Running total of dropped frames, added to on each analytics event and never reset.
     */
    private var droppedFrame: Int = 0
    private var droppedFrameTime: Int = 0
    private var analyticsListener: AnalyticsListener? = null
    private var bandwidthMeter: DefaultBandwidthMeter? = null
    /**
     * Last bitrate sample in bits per second; it is read by every speed tick until the next sample
     * replaces it.
     */
    private var bitrateEstimate: Long = 0
    /**
     * Bytes from the latest sample. It is cleared after each plot, so a tick with no new sample
     * plots 0.
     */
    private var byteDownloaded: Long = 0
    /**
     * Cached so each speed tick can write it back into the binding.
     */
    private var videoSize: String = ""

    private lateinit var mUiUpdateHandler: Handler

    private lateinit var binding: ViewVideoStatsBinding

    init {
        val inflater = LayoutInflater.from(root.context)
        // The layout is inflated with attachToRoot false and added explicitly at the end of init.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_video_stats,
            root as ViewGroup,
            false
        )

        // Each stat chart gets an empty LineData here, so updateStatChart's null check passes and
        // the first update creates the data set.
        binding.playerStatsNwChart.also {
            initStatChart(it)
        }

        binding.playerStatsSpeedChart.also {
            initStatChart(it)
        }

        binding.playerStatsHealthChart.also {
            initStatChart(it)
        }

        // The dropped-frames chart is configured like the others but by hand, and it gets an empty
        // LineData.
        binding.playerDroppedFrames.description.isEnabled = false
        binding.playerDroppedFrames.legend.textColor = Color.WHITE
        binding.playerDroppedFrames.setTouchEnabled(false)
        binding.playerDroppedFrames.isDragEnabled = false
        binding.playerDroppedFrames.setScaleEnabled(false)
        binding.playerDroppedFrames.setDrawGridBackground(false)
        binding.playerDroppedFrames.setPinchZoom(false)
        binding.playerDroppedFrames.setBackgroundColor(Color.TRANSPARENT)
        binding.playerDroppedFrames.xAxis.isEnabled = false
        binding.playerDroppedFrames.setData(LineData())

        root.addView(binding.root)
    }

    fun withBandwidth(bandwidthMeter: BandwidthMeter): VideoStatsHelper {
        // The callback handles only the two tick codes and returns true for every message. Because
        // the bandwidth listener is registered with this Handler, its samples are delivered
        // through the same Handler. The cast below throws if the meter is not a
        // DefaultBandwidthMeter.
        mUiUpdateHandler = Handler { msg ->
            when (msg.what) {
                MSG_UPDATE_STATS -> depictPlayerStats()
                MSG_UPDATE_STATS_NW_ONLY -> depictPlayerNWStats()
            }
            true
        }
        (bandwidthMeter as DefaultBandwidthMeter).addEventListener(mUiUpdateHandler,
            object : BandwidthMeter.EventListener {
                override fun onBandwidthSample(
                    elapsedMs: Int,
                    bytes: Long,
                    bitrate: Long
                ) {// bits per second
                    // Each sample both updates the fields the ticks read and plots a point right
                    // away, so the speed and network charts get points from both sources.
                    bitrateEstimate = bitrate
                    byteDownloaded = bytes
                    // Bitrate is divided by 1000 and formatted to one decimal before plotting,
                    // e.g. 2,500,000 becomes "2500.0", which is parsed to 2500.0f.
                    var brEstimate = getFormattedDouble(
                        bitrateEstimate / Math.pow(10.0, 3.0), 1
                    )

                    binding.playerStatsSpeedChart.also {
                        updateStatChart(
                            it,
                            java.lang.Float.parseFloat(brEstimate),
                            Color.LTGRAY,
                            "Conn Speed: ${humanReadableByteCount(bitrateEstimate, true, true)}ps"
                        )
                    }

                    binding.playerStatsNwChart.also {
                        updateStatChart(
                            it,
                            (byteDownloaded / Math.pow(10.0, 3.0)).toFloat(),
                            Color.CYAN,
                            "Network Activity: ${humanReadableByteCount(byteDownloaded, true, false)}"
                        )
                    }

                    // Cleared so the next network tick does not plot this sample a second time.
                    byteDownloaded = 0
                }
            })

        return this
    }

    fun withBufferLog(loadControl: CustomLoadControl): VideoStatsHelper {
        // Each sample plots one point on the buffer-health chart; nothing else in this class reads
        // these samples.
        loadControl.setEventListener(object : CustomLoadControl.EventListener {
            override fun onBufferedDurationSample(bufferedDurationUs: Long) {
                // For example, 2,345,000 µs becomes 2.345 s, which the "#0.0" pattern rounds to
                // "2.3". That gives the label "Buffer Health: 2.3 s".
                val bufferHealth =
                    getFormattedDouble(
                        bufferedDurationUs / Math.pow(
                            10.0,
                            6.0
                        ), 1
                    ) // microseconds to seconds
                binding.playerStatsHealthChart.also {
                    updateStatChart(
                        it,
                        java.lang.Float.parseFloat(bufferHealth),
                        ColorTemplate.getHoloBlue(),
                        "Buffer Health: $bufferHealth s"
                    )
                }
            }
        })

        return this
    }

    /**
     * When dropped_frames is false, dropped-frame events are ignored but video-size changes are
     * still recorded. The player cast below throws if the player is not a SimpleExoPlayer.
     */
    fun withAnalytics(dropped_frames: Boolean): VideoStatsHelper {
        analyticsListener = object : AnalyticsListener {
            override fun onDroppedVideoFrames(
                eventTime: AnalyticsListener.EventTime,
                droppedFrames: Int,
                elapsedMs: Long
            ) {
                if (dropped_frames) {
                    droppedFrame += droppedFrames
                    // Integer division keeps whole seconds, e.g. 2500 ms becomes 2.
                    droppedFrameTime = (elapsedMs / 1000).toInt()
                    binding.droppedFrames = "Dropped Frames: $droppedFrame"
                }
            }

            override fun onVideoSizeChanged(
                eventTime: AnalyticsListener.EventTime,
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
                // The size is stored as well as bound, so that depictPlayerStats can rebind it on
                // every tick.
                videoSize = "Video : ${width}x${height}"
                binding.videoSize = videoSize
            }

        }

        (player as SimpleExoPlayer).addAnalyticsListener((analyticsListener)!!)

        return this
    }

    fun startPlayerStats() {
        // Pending ticks are removed first, so calling start again does not create a second pair of
        // repost loops.
        mUiUpdateHandler.removeMessages(MSG_UPDATE_STATS)
        mUiUpdateHandler.removeMessages(MSG_UPDATE_STATS_NW_ONLY)
        depictPlayerStats()
        depictPlayerNWStats()
    }

    /**
     * Ends the ticks that startPlayerStats began, which would otherwise repost themselves for
     * good and keep the overlay's views alive.
     */
    fun stopPlayerStats() {
        mUiUpdateHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Replots the last known bitrate every 500 ms, so the speed chart keeps advancing between
     * bandwidth samples.
     */
    protected fun depictPlayerStats() {
        var brEstimate = getFormattedDouble(bitrateEstimate / Math.pow(10.0, 3.0), 1)

        binding.playerStatsSpeedChart.also {
            updateStatChart(
                it,
                java.lang.Float.parseFloat(brEstimate),
                Color.LTGRAY,
                "Conn Speed: ${humanReadableByteCount(bitrateEstimate, true, true)}ps"
            )
        }

        binding.videoSize = videoSize

        mUiUpdateHandler.sendEmptyMessageDelayed(MSG_UPDATE_STATS, 500)
    }

    /**
     * Plots the bytes gathered since the previous plot, then clears them. The tick repeats every
     * 1100 ms.
     */
    protected fun depictPlayerNWStats() {
        binding.playerStatsNwChart.also {
            updateStatChart(
                it,
                (byteDownloaded / Math.pow(10.0, 3.0)).toFloat(),
                Color.CYAN,
                "Network Activity: ${humanReadableByteCount(byteDownloaded, true, false)}"
            )
        }

        byteDownloaded = 0

        mUiUpdateHandler.sendEmptyMessageDelayed(MSG_UPDATE_STATS_NW_ONLY, 1100)
    }

    /**
     * A precision of 1 or less gives one decimal, 2 gives two and anything higher gives three.
     * Locale.ROOT keeps '.' as the separator, because callers pass the result to Float.parseFloat.
     */
    private fun getFormattedDouble(value: Double, precision: Int): String {
        val decPrecision =
            if (precision <= 1) "0" else if (precision == 2) "00" else "000"

        val dFormat = DecimalFormat("#0.$decPrecision", DecimalFormatSymbols(Locale.ROOT))

        return dFormat.format(value)
    }

    /**
     * With si true the divisor is 1024 and prefixes come from "kMGTPE"; otherwise it is 1000 with
     * "KMGTPE" plus "i". String.format uses the default locale.
     */
    private fun humanReadableByteCount(bytes: Long, si: Boolean, isBits: Boolean): String {
        val unit = if (si) 1024 else 1000
        // Values below the unit return the raw count with "KB", e.g. 500 becomes "500 KB".
        if (bytes < unit) return "$bytes KB"
        // The exponent picks the prefix. For 2,500,000 with si true, log(2.5e6)/log(1024) ≈ 2.12,
        // so exp is 2 and the prefix is 'M'. The value is 2,500,000 / 1,048,576 ≈ 2.4, which gives
        // "2.4 Mb", and the caller's "ps" turns it into "2.4 Mbps".
        val exp = (Math.log(bytes.toDouble()) / Math.log(unit.toDouble())).toInt()
        val pre = ((if (si) "kMGTPE" else "KMGTPE")[exp - 1]).toString() + if (si) "" else "i"
        return if (isBits) String.format(
            "%.1f %sb",
            bytes / Math.pow(unit.toDouble(), exp.toDouble()),
            pre
        ) else String.format("%.1f %sB", bytes / Math.pow(unit.toDouble(), exp.toDouble()), pre)
    }

    /**
     * Turns off all touch, zoom and description, and draws the x axis and the right axis without
     * labels or grid lines. The left axis is hidden.
     */
    private fun initStatChart(chart: LineChart) {
        chart.description.isEnabled = false
        chart.legend.textColor = Color.WHITE
        chart.setTouchEnabled(false)
        chart.isDragEnabled = false
        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setPinchZoom(false)
        chart.setBackgroundColor(Color.TRANSPARENT)
        chart.xAxis.isEnabled = false

        val xAxis = chart.xAxis
        xAxis.setDrawLabels(false)
        xAxis.setDrawGridLines(false)
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.isEnabled = true

        val rightAxis = chart.axisRight
        rightAxis.setDrawLabels(false)
        rightAxis.setDrawGridLines(false)
        rightAxis.isEnabled = true

        val leftAxis = chart.axisLeft
        leftAxis.isEnabled = false

        val speed_data = LineData()
        chart.data = speed_data
    }

    /**
     * Appends y to the first data set, creating it on first use, so the colour passed on later
     * calls has no effect. Only the label is refreshed. The x value is the set's entry count, so
     * points fall at 0, 1, 2 and so on. The view shows at most 180 points and scrolls to the
     * newest one. A chart with null data is left untouched.
     */
    private fun updateStatChart(
        chart: LineChart,
        y: Float,
        color: Int,
        label: String
    ) {
        val data = chart.data
        if (data != null) {
            var set: ILineDataSet? = data.getDataSetByIndex(0)
            if (set == null) {
                set = createDataSetForChart(color)
                data.addDataSet(set)
            }
            set.label = label

            data.addEntry(Entry(set.entryCount.toFloat(), y), 0)
            data.notifyDataChanged()
            // let the chart know it's data has changed
            chart.notifyDataSetChanged()
            // limit the number of visible entries
            chart.setVisibleXRangeMaximum(180F)
            // move to the latest entry
            chart.moveViewToX(data.entryCount.toFloat())
        }
    }

    /**
     * The filled line has zero stroke width and no circles or values, and its fill alpha is 65 out
     * of 255.
     */
    private fun createDataSetForChart(color: Int): LineDataSet {
        val set = LineDataSet(null, "Dynamic Data")
        set.axisDependency = YAxis.AxisDependency.LEFT
        set.color = color
        set.setDrawFilled(true)
        set.setDrawCircles(false)
        set.lineWidth = 0f
        set.fillAlpha = 65
        set.fillColor = color
        set.setDrawValues(false)
        return set
    }
}
