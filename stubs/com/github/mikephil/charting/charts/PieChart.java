// Stand-in for MPAndroidChart (not served here), a chart renderer: it keeps what the app gives
// it and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;

/**
 * Keeps the hole, circle and rotation values, but the percent, hole color, slice, center text and
 * entry label setters ignore their arguments, unlike MPAndroidChart's.
 */
public class PieChart extends Chart<PieData> {
    private boolean drawHoleEnabled = true, rotationEnabled = true;
    private float holeRadius = 50f, transparentCircleRadius = 55f;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setUsePercentValues(boolean enabled) { }

    public boolean isDrawHoleEnabled() { return drawHoleEnabled; }

    public void setDrawHoleEnabled(boolean enabled) { drawHoleEnabled = enabled; }

    public float getHoleRadius() { return holeRadius; }

    public void setHoleRadius(float percent) { holeRadius = percent; }

    public void setHoleColor(int color) { }

    public float getTransparentCircleRadius() { return transparentCircleRadius; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }

    public void setDrawSlicesUnderHole(boolean enabled) { }

    public void setDrawCenterText(boolean enabled) { }

    public void setDrawEntryLabels(boolean enabled) { }

    public boolean isRotationEnabled() { return rotationEnabled; }

    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
}
