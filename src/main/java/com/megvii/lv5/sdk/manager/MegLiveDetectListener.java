package com.megvii.lv5.sdk.manager;

import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;

/**
 * The host's listener of one detection: the pre-detect (config) result, the final result and the
 * liveness files.
 */
public interface MegLiveDetectListener {
    void onPreDetectFinish(int errorCode, String message);

    void onDetectFinish(int errorCode, String message, String bizToken);

    void onLivenessFileCallback(String livenessFile);

    void onLivenessLocalFileCallBack(MegliveLocalFileInfo fileInfo);
}
