// Stand-in for the Play services Tasks API (not served here): a task that is already complete,
// as the Remote Config stand-in does its work at once. Listeners run on the main thread, after
// the caller returns, as the real ones do.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    private final boolean successful;
    private final Exception exception;

    private Task(boolean successful, T result, Exception exception) {
        this.successful = successful;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(true, result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(false, null, exception);
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // a listener bound to an activity is dropped once that activity is gone
            if (!activity.isFinishing() && !activity.isDestroyed()) listener.onComplete(this);
        });
        return this;
    }
}
