// Stand-in for MPAndroidChart (not served here), a chart renderer: it keeps what the app gives
// it and draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * setDrawValues and notifyDataChanged do nothing here, while MPAndroidChart passes the first on to
 * every set and recomputes bounds in the second.
 */
public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData() { dataSets = new ArrayList<>(); }

    public LineData(ILineDataSet... dataSets) { this.dataSets = new ArrayList<>(Arrays.asList(dataSets)); }

    public LineData(List<ILineDataSet> dataSets) { this.dataSets = dataSets; }

    public ILineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public void addDataSet(ILineDataSet dataSet) { dataSets.add(dataSet); }

    public void addEntry(Entry entry, int dataSetIndex) {
        ILineDataSet set = getDataSetByIndex(dataSetIndex);
        if (set != null) set.addEntry(entry);
    }

    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : dataSets) count += set.getEntryCount();
        return count;
    }

    public void setDrawValues(boolean enabled) { }

    public void notifyDataChanged() { }
}
