// Stand-in for the UXCam session-recording SDK (not served here): records nothing.
package com.uxcam;

import android.util.Log;

public class UXCam {
    public static void startWithKey(String appKey) {
        Log.i("UXCam", "session recording is not available in this build");
    }
}
