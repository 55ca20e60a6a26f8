// Stand-in for the Applandeo material calendar view (not served here): a plain frame with the
// calendar's header and weekday labels (layout sdk_calendar_view), and no day grid.
package com.applandeo.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import com.evdelio.app.R;

public class CalendarView extends LinearLayout {
    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.sdk_calendar_view, this, true);
    }
}
