/*
 * Runs code on the main thread: at once when already on it, otherwise posted to a Handler on the
 * main Looper.
 */
package cydavan.example.sdk.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Utils for threading.
 */
public class ThreadUtils {

    private static Handler sUiHandler = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        if (Thread.currentThread() == sUiHandler.getLooper().getThread()) {
            runnable.run();
        } else {
            sUiHandler.post(runnable);
        }
    }
}
