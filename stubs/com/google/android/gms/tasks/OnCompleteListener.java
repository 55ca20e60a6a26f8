// Stand-in for the Play services Tasks API (not served here), as the Remote Config stand-in uses it.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
