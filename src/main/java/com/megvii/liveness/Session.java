package com.megvii.liveness;

import android.content.Context;

/**
 * The detection session SdkCore opens for a verified request; its results go out through uploader.
 */
public class Session {
    public LoadingCallback uploader;
    public Context context;

    public void init(Context context) {
        this.context = context;
    }
}
