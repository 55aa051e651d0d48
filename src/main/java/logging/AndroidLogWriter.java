package logging;

import android.content.Context;
import android.util.Log;

/** Where the keyboard SDK's Logger writes: android.util.Log. One shared instance. */
public final class AndroidLogWriter {
    public static volatile AndroidLogWriter instance;
    public final Context context;

    public AndroidLogWriter(Context context) {
        this.context = context.getApplicationContext();
    }

    public void write(String tag, String message) {
        Log.d(tag, message);
    }
}
