// Stand-in for the controller of the hardware live buttons (its SDK is not in this tree): with
// no such device it never initializes, so the app leaves it alone (BuildConfig.USE_LIVE_BUTTONS
// is off as well).
package com.evdelio.app.view.home;

import android.content.Context;

public class LiveButtonMainController {
    private static final LiveButtonMainController INSTANCE = new LiveButtonMainController();

    public static LiveButtonMainController getInstance() { return INSTANCE; }

    public boolean isInitialized() { return false; }

    public void exit(Context context) { }
}
