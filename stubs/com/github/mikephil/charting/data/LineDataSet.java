// Stand-in for MPAndroidChart (not served here), a chart renderer: it keeps what the app gives
// it and draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

/**
 * The circle and fill switches ignore their arguments, and radius and line width are stored as
 * given, where MPAndroidChart converts them from dp and bounds them.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float circleRadius = 4f, lineWidth = 2.5f;
    private int fillAlpha = 85, fillColor;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public LineDataSet(List<Entry> entries, String label) { super(entries, label); }

    public void setDrawCircleHole(boolean enabled) { }

    public void setDrawFilled(boolean enabled) { }

    public void setDrawCircles(boolean enabled) { }

    public void setCircleColor(int color) { }

    public float getCircleRadius() { return circleRadius; }

    public void setCircleRadius(float radius) { circleRadius = radius; }

    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float width) { lineWidth = width; }

    public int getFillAlpha() { return fillAlpha; }

    public void setFillAlpha(int alpha) { fillAlpha = alpha; }

    public int getFillColor() { return fillColor; }

    public void setFillColor(int color) { fillColor = color; }

    public YAxis.AxisDependency getAxisDependency() { return axisDependency; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }
}
