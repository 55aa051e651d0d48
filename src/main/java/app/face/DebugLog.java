package app.face;

import android.util.Log;

/** Debug log lines of the face helpers, written to logcat. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
