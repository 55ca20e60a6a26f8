// Stand-in for MPAndroidChart (not served here), a chart renderer: it keeps what the app gives
// it and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

/**
 * Keeps the axes and drag flag, but the scale, zoom, grid, border, marker, viewport and move
 * setters ignore their arguments, where MPAndroidChart applies them.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean dragEnabled = true;

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineData getLineData() { return getData(); }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { }

    public void setPinchZoom(boolean enabled) { }

    public void setDrawGridBackground(boolean enabled) { }

    public void setDrawBorders(boolean enabled) { }

    public void setDrawMarkers(boolean enabled) { }

    public void setViewPortOffsets(float left, float top, float right, float bottom) { }

    public void setVisibleXRangeMaximum(float range) { }

    public void moveViewToX(float x) { }
}
