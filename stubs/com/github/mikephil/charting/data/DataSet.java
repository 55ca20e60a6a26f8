// Stand-in for MPAndroidChart (not served here), a chart renderer: it keeps what the app gives
// it and draws nothing.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * setDrawValues ignores its argument here, and addEntry only appends, without the min and max
 * upkeep MPAndroidChart does.
 */
public abstract class DataSet<T extends Entry> {
    protected final List<T> entries;
    private String label;
    private List<Integer> colors = new ArrayList<>();

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public String getLabel() { return label; }

    public void setLabel(String label) { this.label = label; }

    public int getEntryCount() { return entries.size(); }

    public boolean addEntry(T entry) { return entries.add(entry); }

    public int getColor() { return colors.get(0); }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) { this.colors = new ArrayList<>(colors); }

    public void setDrawValues(boolean enabled) { }
}
