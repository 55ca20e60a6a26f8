// Stand-in for MPAndroidChart (not served here), a chart renderer: it keeps what the app gives
// it and draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class PieData {
    public PieData(PieDataSet dataSet) { }

    public void setValueFormatter(ValueFormatter formatter) { }

    public void setValueTextSize(float size) { }
}
