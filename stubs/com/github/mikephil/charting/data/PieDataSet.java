// Stand-in for MPAndroidChart (not served here), a chart renderer: it keeps what the app gives
// it and draws nothing.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float selectionShift = 18f, sliceSpace;

    public PieDataSet(List<PieEntry> entries, String label) { super(entries, label); }

    public float getSelectionShift() { return selectionShift; }

    public void setSelectionShift(float shift) { selectionShift = shift; }

    public float getSliceSpace() { return sliceSpace; }

    public void setSliceSpace(float space) { sliceSpace = space; }
}
