package com.megvii.liveness;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Names the device's active network for the SDK's requests: its type and subtype, or nothing
 * when there is none.
 */
public class NetworkInfoUtils {
    public static String getNetworkInfo(Context context) {
        if (context == null) {
            return "";
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }
        String subtype = info.getSubtypeName();
        return subtype == null || subtype.isEmpty() ? info.getTypeName() : info.getTypeName() + "/" + subtype;
    }
}
