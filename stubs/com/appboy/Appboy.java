// Stand-in for the Braze (Appboy) SDK (not served here): the user and the custom events stay on
// the device and are written to the log instead of being sent to Braze.
package com.appboy;

import android.content.Context;
import android.util.Log;
import com.appboy.models.outgoing.AppboyProperties;

public class Appboy {
    static final String TAG = "Braze";
    private static Appboy instance;
    private AppboyUser currentUser;

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) instance = new Appboy();
        return instance;
    }

    public void changeUser(String userId) {
        if (currentUser == null || !currentUser.getUserId().equals(userId)) currentUser = new AppboyUser(userId);
    }

    public AppboyUser getCurrentUser() {
        return currentUser;
    }

    public void logCustomEvent(String eventName, AppboyProperties properties) {
        Log.i(TAG, "event " + eventName + " " + properties);
    }
}
