package com.megvii.lv5.sdk.listener;

/**
 * Answer of the host's config hook.
 */
public interface MegliveRequestFinishCallback {
    void onFinish(String data);
}
