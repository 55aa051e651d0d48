package com.megvii.lv5.sdk.manager;

import android.content.Context;

import com.megvii.liveness.LiveDetectController;

/**
 * The SDK's public entry: one manager per process, handing each detection to LiveDetectController.
 */
public class MegLiveManager {
    private static final MegLiveManager INSTANCE = new MegLiveManager();

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    public void startDetect(Context context, MegLiveDetectConfig config, MegLiveDetectListener listener) {
        LiveDetectController.SingletonHolder.INSTANCE.startDetect(context, config, listener);
    }
}
