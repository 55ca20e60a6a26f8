/*
 * Draws a history of integer scores as a bare line chart with dots, one point per entry, spaced
 * evenly by index. The constructor inflates the layout and keeps a reference to the line chart. It
 * then schedules a one-shot relayout and applies fixed styling once: hidden axes and labels, light
 * vertical grid lines and fixed content insets. setValues swaps in new data on each call. With
 * fewer than two scores, it clears the chart to a blank view.
 */
package com.evdelio.dashboard.ui

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.evdelio.dashboard.R
import com.evdelio.dashboard.databinding.MyxScoreChartBinding

class MyxScoreChart : FrameLayout {

    private val binding: MyxScoreChartBinding
    /**
     * The dot radius for each data point. line is the stroke width of the connecting line.
     */
    private val radius = 3f
    private val line = 0.8f
    /**
     * The content inset applied on all four sides of the chart's viewport.
     */
    private val offset = 6f

    /**
     * The same view as binding.myxScoreLineChart, kept as a shorter handle.
     */
    private val chart: LineChart

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    /**
     * chart must be assigned before setChartSettings, which reads it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        val inflater = LayoutInflater.from(context)
        binding = MyxScoreChartBinding.inflate(inflater, this, false)
        addView(binding.root)
        chart = binding.myxScoreLineChart
        fixChartSize()
        setChartSettings()
    }

    private fun fixChartSize() {
        // The listener removes itself on its first callback. Reassigning the params then requests
        // one more layout pass for the chart.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // re-apply the chart's layout params once after the first layout pass
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.myxScoreLineChart.layoutParams = binding.myxScoreLineChart.layoutParams
            }
        })
    }

    private fun defaultChart() {}

    /**
     * Sets values from MyxScore history list of MyxScores and updates view
     */
    fun setValues(myxScoreHistory: List<Int>) {
        // A single score cannot form a line, so sizes 0 and 1 both clear the data.
        when (myxScoreHistory.size) {
            in 0..1 -> {
                // With null data the chart shows its no-data text, which setChartSettings sets to
                // empty, so the view stays blank.
                chart.data = null
                chart.invalidate()
            }
            else -> {
                // The x value is the list index. For example, [40, 55, 52] becomes points (0,40),
                // (1,55) and (2,52).
                val scores = myxScoreHistory.mapIndexed { i, score -> Entry(i.toFloat(), score.toFloat()) }
                val dataset = setupDataset(LineDataSet(scores, "Myx Mark"))
                dataset.setDrawCircleHole(false)
                val lineData = LineData(dataset)
                lineData.setDrawValues(false)
                chart.data = lineData
                chart.invalidate()
            }
        }
    }

    private fun setupDataset(dataset: LineDataSet): LineDataSet {
        // Context.getColor(int) exists only from API 23. Older devices read the colour through
        // Resources instead.
        val chartColor = if (Build.VERSION.SDK_INT >= 23)
            context.getColor(R.color.new_design_blue)
        else
            context.resources.getColor(R.color.new_design_blue)
        dataset.setCircleColor(chartColor)
        dataset.setColor(chartColor)
        dataset.circleRadius = radius
        dataset.lineWidth = line

        return dataset
    }

    private fun setChartSettings() = binding.myxScoreLineChart.also {
        it.data = chart.lineData
        it.axisRight.isEnabled = false

        it.axisLeft.run {
            isEnabled = false
            // The left axis is hidden but still scales the data. Its 50% space top and bottom pads
            // the score range so the line sits in the middle band.
            spaceBottom = 50f
            spaceTop = 50f
        }

        it.xAxis.also {
            chart.setDrawBorders(false)
            it.setDrawAxisLine(false)
            it.setDrawLabels(false)
            chart.setDrawMarkers(false)
            it.setDrawGridLines(true)
            // Granularity 1 keeps grid lines on whole-index steps, one per score.
            it.granularity = 1f
            it.gridColor = Color.parseColor("#F0F0F0")
            it.gridLineWidth = 1.5f
        }

        it.description = null
        it.legend.isEnabled = false
        it.setDrawGridBackground(false)
        it.setDrawBorders(false)
        it.setTouchEnabled(false)
        // Fixed viewport offsets replace the chart's automatic margin calculation.
        it.setViewPortOffsets(offset, offset, offset, offset)
        it.setNoDataText("")
        it.invalidate()
    }
}
