/*
 * Wraps a pie chart from a binding-inflated layout and shows it as a thin three-segment ring or a
 * solid placeholder disc. The four-argument constructor inflates and attaches the layout. It then
 * schedules a one-shot relayout of the chart and styles the chart. Finally it draws a single-slice
 * default donut. Callers then pass zone totals to setValues, which rebuilds the chart data and
 * decides between the ring and the disc.
 */
package com.evdelio.dashboard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.evdelio.dashboard.R
import com.evdelio.dashboard.databinding.DonutChartBinding

class DonutChart : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    /**
     * The other constructors all delegate here, so binding is assigned exactly once. It must be
     * set before fixChartSize and chartSettings, because both read it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        val inflater = LayoutInflater.from(context)
        binding = DonutChartBinding.inflate(inflater, this, false)
        addView(binding.root)
        fixChartSize()
        binding.donutChart.run {
            chartSettings(this)
            defaultDonut()
        }
    }

    /**
     * Registers a global layout listener that unregisters itself on its first call, so the chart
     * is relaid out once, after the root has its real size.
     */
    private fun fixChartSize() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // re-apply the chart's layout params once after the first layout pass
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Assigning the same params back goes through View.setLayoutParams, which requests
                // another layout pass for the chart.
                binding.donutChart.layoutParams = binding.donutChart.layoutParams
            }
        })
    }

    /**
     * Public, so owners can reach the inflated views directly.
     */
    val binding: DonutChartBinding

    /**
     * Placeholder shown until setValues runs: one slice filling the whole pie, with values and
     * labels hidden.
     */
    private fun defaultDonut() {
        binding.donutChart.run {
            setUsePercentValues(true)
            val xvalues = ArrayList<PieEntry>()
            xvalues.add(PieEntry(100F, "Zone"))
            val dataSet = PieDataSet(xvalues, "S")
            dataSet.setDrawValues(false)
            val data = PieData(dataSet)
            data.setValueFormatter(PercentFormatter())
            this.data = data

            isDrawHoleEnabled = true
            // The hole radius is a percentage of the pie radius, so 85 leaves a ring 15% of the
            // radius thick.
            holeRadius = 85f
            setHoleColor(ContextCompat.getColor(context, android.R.color.transparent))
            transparentCircleRadius = 0f
            data.setValueTextSize(0F)
            dataSet.selectionShift = 0f
            dataSet.sliceSpace = 0f

            invalidate()
        }
    }

    /**
     * Each call builds a new data set and replaces the chart's data, so nothing carries over from
     * earlier calls.
     */
    fun setValues(zones: Triple<Int, Int, Int>?, calories: Int) {
        binding.donutChart.run {
            val xvalues: List<PieEntry>
            val colors: List<Int>

            // A null triple, or a triple such as (0, 0, 0), falls into this branch. In that case
            // the pie gets a single 100 slice in the no-zones colour.
            if (zones == null || zones.toList().all { it == 0 }) {
                xvalues = listOf(PieEntry(100f, "Zone"))
                colors = listOf(ContextCompat.getColor(context, R.color.donut_no_zones))
                setHoleColor(ContextCompat.getColor(context, R.color.donut_no_zones))
                // With the hole radius at 0 and the hole in the slice colour, the placeholder
                // reads as a filled disc rather than a ring.
                holeRadius = 0f
            } else {
                setHoleColor(ContextCompat.getColor(context, android.R.color.transparent))
                holeRadius = 85f
                // Raw counts are passed as slice sizes, and the chart turns them into angles. For
                // example, (1, 1, 2) gives 90°, 90° and 180°.
                xvalues = listOf(
                    PieEntry(zones.first.toFloat(), "Zone 1"),
                    PieEntry(zones.second.toFloat(), "Zone 2"),
                    PieEntry(zones.third.toFloat(), "Zone 3")
                )
                colors = listOf(
                    ContextCompat.getColor(context, R.color.zone1),
                    ContextCompat.getColor(context, R.color.zone2),
                    ContextCompat.getColor(context, R.color.zone3)
                )
            }
            val dataSet = PieDataSet(xvalues, "")
            dataSet.setColors(colors)
            dataSet.setDrawValues(false)
            val data = PieData(dataSet)

            this.data = data
            invalidate()
        }
    }

    /**
     * Applies display options that setValues never changes: no description, legend, centre text,
     * entry labels, touch or rotation.
     */
    fun chartSettings(mChart: PieChart) {
        val offset: Float = -12f

        mChart.description = null

        // hide legend
        mChart.legend.isEnabled = false

        mChart.setDrawSlicesUnderHole(false)
        mChart.setDrawCenterText(false)
        mChart.setDrawEntryLabels(false)
        mChart.setTouchEnabled(false)

        // give pie chart an offset
        mChart.setExtraOffsets(offset, offset, offset, offset)
        mChart.isRotationEnabled = false
    }
}
