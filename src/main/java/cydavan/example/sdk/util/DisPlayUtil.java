package cydavan.example.sdk.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DisPlayUtil {
    /** Whether the app may show windows over other apps (always before API 23). */
    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
