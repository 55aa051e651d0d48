package util;

import android.content.Context;
import android.content.res.Configuration;

/** Facts about the app the keyboard runs in. */
public final class ContextUtils {
    public static Context appContext;

    private ContextUtils() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static int dpToPx(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    /** Large or extra-large screen layout. */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Whether the app has an icon of its own. */
    public static boolean hasIcon(Context context) {
        return context.getApplicationInfo().icon != 0;
    }
}
