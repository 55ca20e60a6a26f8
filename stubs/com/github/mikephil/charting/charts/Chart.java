// Stand-in for MPAndroidChart (not served here), a chart renderer: it keeps what the app gives
// it and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

/**
 * Stores the data and description but draws nothing; the no-data text, touch and offset setters
 * ignore their arguments, unlike MPAndroidChart.
 */
public abstract class Chart<T> extends View {
    private T data;
    private Description description = new Description();
    private final Legend legend = new Legend();

    public Chart(Context context) { super(context); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public T getData() { return data; }

    public void setData(T data) { this.data = data; }

    public Description getDescription() { return description; }

    public void setDescription(Description description) { this.description = description; }

    public Legend getLegend() { return legend; }

    public void setNoDataText(String text) { }

    public void setTouchEnabled(boolean enabled) { }

    public void setExtraOffsets(float left, float top, float right, float bottom) { }

    public void notifyDataSetChanged() { invalidate(); }
}
