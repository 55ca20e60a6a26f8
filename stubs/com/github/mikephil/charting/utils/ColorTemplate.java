// Stand-in for MPAndroidChart (not served here), a chart renderer: it keeps what the app gives
// it and draws nothing.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    /** Android's holo blue, #33B5E5. */
    public static int getHoloBlue() { return Color.rgb(51, 181, 229); }
}
