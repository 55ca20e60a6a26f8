// Stand-in for MPAndroidChart (not served here), a chart renderer: it keeps what the app gives
// it and draws nothing.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase extends ComponentBase {
    private float granularity = 1f, gridLineWidth = 1f;
    private int gridColor = Color.GRAY;

    public void setDrawLabels(boolean enabled) { }

    public void setDrawGridLines(boolean enabled) { }

    public void setDrawAxisLine(boolean enabled) { }

    public float getGranularity() { return granularity; }

    public void setGranularity(float granularity) { this.granularity = granularity; }

    public int getGridColor() { return gridColor; }

    public void setGridColor(int color) { gridColor = color; }

    public float getGridLineWidth() { return gridLineWidth; }

    public void setGridLineWidth(float width) { gridLineWidth = width; }
}
