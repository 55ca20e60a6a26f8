// Stand-in for MPAndroidChart (not served here), a chart renderer: it keeps what the app gives
// it and draws nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase { }
