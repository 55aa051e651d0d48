package com.megvii.liveness;

import android.content.Context;
import android.widget.Toast;

/**
 * Holds the agreement toast the grant screen builds once and reuses.
 */
public class LivenessSdkHelper {
    public static Toast toast;
    public final Context context;

    public LivenessSdkHelper(Context context) {
        this.context = context;
    }
}
