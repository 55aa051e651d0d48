/*
 * Wraps one Context, taking SdkCore's shared context when it is set and the context passed in
 * otherwise.
 */
package com.megvii.liveness;

import android.content.Context;

public class ContextHolder {
    public static String cachedValue;
    public static ContextHolder instance;
    public Context context;

    public ContextHolder(Context context) {
        if (SdkCore.getInstance().getContext() != null) {
            this.context = SdkCore.getInstance().getContext();
        } else {
            this.context = context;
        }
    }
}
