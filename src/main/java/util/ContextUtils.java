package util;

import android.content.Context;

/** Facts about the app the keyboard runs in. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** Whether the app has an icon of its own. */
    public static boolean hasIcon(Context context) {
        return context.getApplicationInfo().icon != 0;
    }
}
